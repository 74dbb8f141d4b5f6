/*
 * Binds one conversation category row, showing its two titles and passing taps to the listener the
 * adapter handed in.
 */
package com.vallaria.thearabic.ui.conversation.adapter

import android.view.View
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ConversationViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<ConversationCategory>
) : BaseViewHolder<ConversationCategory>(view) {

    override fun bind(model: ConversationCategory) {
        super.bind(model)
        itemView.findViewById<TextView>(R.id.title).text = "${model.title}\n${model.titleAr}"
        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so the reported
            // position stays current if rows shift after binding.
            onItemClickListener.onItemClick(model, adapterPosition)
        }
    }
}
