/*
 * Binds one conversation line: its text, a running number taken from the row position, and a
 * marker that depends on whether the line is current.
 */
package com.vallaria.thearabic.ui.conversation.detail.adapter

import android.view.View
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ConversationItem
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ConversationDetailViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<ConversationItem>,
    private val isArabicStyle: Boolean = false
) : BaseViewHolder<ConversationItem>(view) {

    override fun bind(model: ConversationItem) {
        super.bind(model)
        itemView.setOnClickListener { onItemClickListener.onItemClick(model, adapterPosition) }
        itemView.findViewById<TextView>(R.id.text_view_value)?.text = model.value
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
        val count = (adapterPosition + 1).toString() + "."
        // In Arabic style the number moves to the end view and the start view is hidden; the other
        // branch sets only the start text and leaves visibilities as they were.
        if (isArabicStyle) {
            itemView.findViewById<TextView>(R.id.text_view_count)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.text_view_count_end)?.text = count
            itemView.findViewById<TextView>(R.id.text_view_count_end)?.visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.text_view_count)?.text = count
        }
        // wrapper_current is hidden for the current line and shown for every other line.
        itemView.findViewById<View>(R.id.wrapper_current)?.visibility = if (model.isCurrent) View.GONE else View.VISIBLE
    }

}
