/*
 * Fills a history row with an entry's English and Arabic text and wires two taps. Tapping the row
 * goes to the shared click listener, and tapping the delete icon goes to the removal callback.
 */
package com.vallaria.thearabic.ui.translation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class HistoryViewHolder (
    view: View,
    private val onItemClickListener: OnItemClickListener<History>,
    val onRemoveItemClick: (model: History, position: Int) -> Unit
) : BaseViewHolder<History>(view) {

    override fun bind(model: History) {
        super.bind(model)
        itemView.findViewById<TextView>(R.id.text_view_english).text = model.eng
        itemView.findViewById<TextView>(R.id.text_view_arabic).text = model.arabic
        // Both listeners are set again on each bind, so a recycled view reports the model it now
        // shows. adapterPosition is read at tap time, which picks up moves made after binding.
        itemView.setOnClickListener {
            onItemClickListener.onItemClick(model, adapterPosition)
        }
        itemView.findViewById<ImageView>(R.id.image_view_delete).setOnClickListener {
            onRemoveItemClick(model, adapterPosition)
        }
    }

}
