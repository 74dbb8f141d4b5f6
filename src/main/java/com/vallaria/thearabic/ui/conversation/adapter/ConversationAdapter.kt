/*
 * Supplies the conversation category list. Each row inflates item_conversation and gets a
 * ConversationViewHolder that shares the adapter's click listener, while the base adapter holds
 * the items and calls these overrides.
 */
package com.vallaria.thearabic.ui.conversation.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ConversationAdapter(
    clickListener: OnItemClickListener<ConversationCategory>,
    items: List<ConversationCategory>,
) : BaseRecyclerViewAdapter<ConversationCategory, ConversationViewHolder>(clickListener, items) {

    override fun createViewHolder(view: View, viewType: Int) =
        ConversationViewHolder(view, onItemClickListener)

    override fun getItemResId(position: Int) = R.layout.item_conversation
    /**
     * Uses the category's own id, so a row's id follows its item rather than its position.
     */
    override fun getItemId(position: Int): Long =
        items[position].id
}
