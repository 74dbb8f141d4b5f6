/*
 * Lists the lines of one conversation in item_conversation_detail rows. The isArabicStyle flag is
 * fixed at construction and handed to every ConversationDetailViewHolder created here, which uses
 * it to place the line number.
 */
package com.vallaria.thearabic.ui.conversation.detail.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ConversationItem
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ConversationDetailAdapter(
    clickListener: OnItemClickListener<ConversationItem>,
    items: List<ConversationItem>,
    private val isArabicStyle: Boolean = false
) : BaseRecyclerViewAdapter<ConversationItem, ConversationDetailViewHolder>(clickListener, items) {

    override fun createViewHolder(view: View, viewType: Int) =
        ConversationDetailViewHolder(view, onItemClickListener, isArabicStyle)

    override fun getItemResId(position: Int) = R.layout.item_conversation_detail
    /**
     * The id is the Int hash of value widened to Long, so two items with equal value get equal
     * ids.
     */
    override fun getItemId(position: Int): Long =
        items[position].value.hashCode().toLong()
}
