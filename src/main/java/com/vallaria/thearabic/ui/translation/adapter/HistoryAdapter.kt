/*
 * Shows History entries in item_history rows. Each holder gets removeItem as its delete callback.
 * That callback takes the item out of the shared list, then calls onRemoveItemClick and animates
 * the row away, in that order.
 */
package com.vallaria.thearabic.ui.translation.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class HistoryAdapter (
    clickListener: OnItemClickListener<History>,
    items: List<History>,
    val onRemoveItemClick: (model: History, position: Int) -> Unit
) : BaseRecyclerViewAdapter<History, HistoryViewHolder>(clickListener, items) {

    private fun removeItem(model: History, position: Int) {
        // The contains check makes a second tap on an already removed item do nothing, so the
        // callback runs at most once per item.
        if (items.contains(model)) {
            items.remove(model)
            onRemoveItemClick(model, position)
            notifyItemRemoved(position)
        }
    }

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<History> {
        return HistoryViewHolder(view, onItemClickListener, ::removeItem)
    }

    override fun getItemId(position: Int): Long {
        // A History with a null id reports 0L as its item id.
        return items[position].id?:0L
    }

    override fun getItemResId(position: Int): Int {
        return R.layout.item_history
    }
}
