/*
 * Fills one reading row with a title, a tappable card that reports the category and its adapter
 * position, a card colour that cycles through four colours by position, and a done mark for
 * completed categories.
 */
package com.vallaria.thearabic.ui.reading.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ReadingViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<ReadingCategory>
) : BaseViewHolder<ReadingCategory>(view) {

    override fun bind(model: ReadingCategory) {
        super.bind(model)

        itemView.findViewById<TextView>(R.id.text_view_heading).text = model.title

        val wrapperShare = itemView.findViewById<MaterialCardView>(R.id.wrapper_share)
        // A fresh listener replaces the previous one on every bind; adapterPosition is read when
        // the tap happens, so it reflects the row's place at that moment.
        wrapperShare.setOnClickListener {
            onItemClickListener.onItemClick(
                model,
               adapterPosition
            )
        }

        // Colours repeat every four rows: 0 red, 1 green, 2 pink, 3 blue, and position 5 gives
        // remainder 1, green again. A negative position gives a negative remainder, matching no
        // branch, so the colour is left as it was.
        if (position.rem(4) == 0) {
            wrapperShare.setCardBackgroundColor(context.resources.getColor(R.color.bg_reading_item_red))
        } else if (position.rem(4) == 1) {
            wrapperShare.setCardBackgroundColor(context.resources.getColor(R.color.bg_reading_item_green))
        } else if (position.rem(4) == 2) {
            wrapperShare.setCardBackgroundColor(context.resources.getColor(R.color.bg_reading_item_pink))
        } else if (position.rem(4) == 3) {
            wrapperShare.setCardBackgroundColor(context.resources.getColor(R.color.bg_reading_item_blue))
        }

        // The safe call skips the mark when the layout has no such view; GONE leaves no gap where
        // it would be.
        itemView.findViewById<AppCompatImageView>(R.id.image_view_done)?.apply {
           visibility = if (model.isCompleted) View.VISIBLE else View.GONE
        }
    }
}
