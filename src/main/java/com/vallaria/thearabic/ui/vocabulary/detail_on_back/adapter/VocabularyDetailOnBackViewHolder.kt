/*
 * Binds one Vocabulary to a row, showing its English and Arabic text, a speak icon and a heart
 * icon. Tapping the row and tapping the speak icon both go to onClick. onClick flips isTtsPlaying
 * on the model, redraws the speak icon and passes the item and its adapter position to the
 * listener. The heart flips isFavourite on the same object, which the adapter's list also holds,
 * and then reports the item through onHeartClick.
 */
package com.vallaria.thearabic.ui.vocabulary.detail_on_back.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VocabularyDetailOnBackViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<Vocabulary>,
    var onHeartClick: (item: Vocabulary) -> Unit
) : BaseViewHolder<Vocabulary>(view) {

    private fun updateImageViewHeart(item: Vocabulary) {
       itemView.findViewById<ImageView>(R.id.image_view_heart)
           .setImageResource(if (item.isFavourite) R.drawable.ic_heart else R.drawable.ic_heart_off)
    }

    private fun updateImageViewSpeak(item: Vocabulary) {
        itemView.findViewById<ImageView>(R.id.image_view_speak)
            .setImageResource(if (item.isTtsPlaying) R.drawable.ic_pause_white_32dp else R.drawable.ic_speak_32dp)
    }

    fun onClick() {
        // Throws if model was never set, so a click must come after bind.
        val item = model!!
        // The icon changes before the listener runs, so it shows the new state even if the
        // listener does nothing.
        item.isTtsPlaying = !item.isTtsPlaying
        updateImageViewSpeak(item)
        onItemClickListener.onItemClick(
            item,
            adapterPosition
        )
    }

    override fun bind(item: Vocabulary) {
        // super.bind runs first, so model holds this item before any listener can fire.
        super.bind(item)
        itemView.setOnClickListener { onClick() }
        itemView.findViewById<TextView>(R.id.text_view_en).text = item.valueEn
        itemView.findViewById<TextView>(R.id.text_view_ar).text = item.valueAr
        updateImageViewSpeak(item)
        updateImageViewHeart(item)
        // Each bind sets a new listener that captures this item, so a recycled row cannot toggle
        // the item it showed before.
        itemView.findViewById<ImageView>(R.id.image_view_heart).setOnClickListener {
            item.isFavourite = !item.isFavourite
            updateImageViewHeart(item)
            onHeartClick(item)
        }
        itemView.findViewById<ImageView>(R.id.image_view_speak).setOnClickListener { onClick() }
    }

}
