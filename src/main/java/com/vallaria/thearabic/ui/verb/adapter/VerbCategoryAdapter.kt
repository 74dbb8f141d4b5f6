/*
 * Feeds a mutable list of VerbCategory items to the shared base RecyclerView adapter, with one row
 * layout for all positions and a VerbCategoryViewHolder per row that forwards taps to the click
 * listener.
 */
package com.vallaria.thearabic.ui.verb.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VerbCategoryAdapter(
    clickListener: OnItemClickListener<VerbCategory>,
    items: MutableList<VerbCategory>,
) : BaseRecyclerViewAdapter<VerbCategory, VerbCategoryViewHolder>(clickListener, items) {

    override fun createViewHolder(
        view: View,
        viewType: Int,
    ): BaseViewHolder<VerbCategory> {
        return VerbCategoryViewHolder(view, onItemClickListener)
    }

    override fun getItemId(position: Int): Long {
        // Uses the category's own id, so the id follows the item rather than its position.
        return items[position].id
    }

    override fun getItemResId(position: Int): Int {
        return R.layout.item_verb
    }
}
