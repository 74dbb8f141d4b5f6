/*
 * Binds one GameOption to a MaterialButton row. It shows the text and, while the option is
 * unanswered, enables the button, plays a scale animation and forwards clicks with the adapter
 * position.
 */
package com.vallaria.thearabic.ui.game.adapter

import android.view.View
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.entity.GameOption
import com.vallaria.thearabic.startScaleAnimation
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class OptionViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<GameOption>
) : BaseViewHolder<GameOption>(view) {

    override fun bind(model: GameOption) {
        super.bind(model)

        (itemView as MaterialButton).text = model.text
        (itemView as MaterialButton).isEnabled = !model.isAnswered

        if (!model.isAnswered) {
            itemView.startScaleAnimation()
        }

        // A new listener is set on every bind, so it always refers to the model bound last.
        itemView.setOnClickListener {
            // Clicks on an answered option are ignored here as well as by the disabled button.
            if (!model.isAnswered) {
                onItemClickListener.onItemClick(model, adapterPosition)
            }
        }
    }
}
