/*
 * Supplies ListenCategory rows to a list. Each row is inflated from item_listen, and every holder
 * it creates shares the click listener the adapter was built with.
 */
package com.vallaria.thearabic.ui.listen.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ListenAdapter(
    clickListener: OnItemClickListener<ListenCategory>,
    items: List<ListenCategory>,
) : BaseRecyclerViewAdapter<ListenCategory, ListenViewHolder>(clickListener, items) {

    override fun getItemResId(position: Int): Int = R.layout.item_listen

    /**
     * Returns the category's own id rather than its position, so the id follows the category and
     * not the slot it sits in.
     */
    override fun getItemId(position: Int): Long = items[position].id

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ListenCategory> {
        return ListenViewHolder(view, onItemClickListener)
    }

}
