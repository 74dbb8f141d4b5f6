/*
 * Adapts a mutable list of reading categories to item_reading rows, handing each row holder the
 * click listener kept by the base adapter.
 */
package com.vallaria.thearabic.ui.reading.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ReadingMainAdapter(
    clickListener: OnItemClickListener<ReadingCategory>,
    items: MutableList<ReadingCategory>
) :
    BaseRecyclerViewAdapter<ReadingCategory, ReadingViewHolder>(clickListener, items) {

    override fun createViewHolder(view: View, viewType: Int) = ReadingViewHolder(
        view,
        onItemClickListener
    )

    override fun getItemResId(position: Int) = R.layout.item_reading

    /**
     * Each row's id is its category's id, read from the base adapter's items at that position; an
     * out-of-range position throws.
     */
    override fun getItemId(position: Int) = items[position].id
}
