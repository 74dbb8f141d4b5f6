/*
 * Binds one vocabulary category row. It sets the icon, the English and Arabic text, a play or
 * replay label and a verified icon taken from isChecked, and a heart icon taken from isFavourite.
 * Tapping the heart flips isFavourite on the bound model object itself, redraws only the heart,
 * and then passes the model to onHeartClick. Views are looked up with findViewById on each bind
 * and update.
 */
package com.vallaria.thearabic.ui.vocabulary.adapter

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.getIcon

class VocabularyViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<VocabularyCategory>,
    var onHeartClick: (category: VocabularyCategory) -> Unit
) : BaseViewHolder<VocabularyCategory>(view) {

    private fun updateImageViewChecked(item: VocabularyCategory) {
        // Declared nullable, so the label update is skipped when the layout has no button_play.
        val buttonPlay: Button? = itemView.findViewById<MaterialButton>(R.id.button_play)
        buttonPlay?.text =
            itemView.context.getString(if (item.isChecked) R.string.replay else R.string.play)

        val imageViewChecked = itemView.findViewById<AppCompatImageView>(R.id.image_view_checked)
        val iconFinished =
            if (item.isChecked) R.drawable.ic_verified else R.drawable.ic_unverified
        imageViewChecked.setImageResource(iconFinished)
    }

    private fun updateImageViewHeart(item: VocabularyCategory) {
        val imageViewHeart =
            itemView.findViewById<AppCompatImageView>(R.id.image_view_heart)

        val favIcon =
            if (item.isFavourite) R.drawable.ic_heart else R.drawable.ic_heart_off

        imageViewHeart.setImageResource(favIcon)
    }

    override fun bind(model: VocabularyCategory) {
        super.bind(model)

        // item click
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound.
            onItemClickListener.onItemClick(model, adapterPosition)
        }

        itemView.findViewById<AppCompatImageView>(R.id.image_view_icon)?.setImageResource(
            model.getIcon()
        )

        itemView.findViewById<AppCompatTextView>(R.id.text_view_english).text = model.valueEn
        itemView.findViewById<AppCompatTextView>(R.id.text_view_ar).text = model.valueAr

        updateImageViewChecked(model)
        updateImageViewHeart(model)


        // Each bind sets a new listener, so a recycled holder acts on the model it currently
        // shows.
        itemView.findViewById<AppCompatImageView>(R.id.image_view_heart)
            .setOnClickListener {
                // The flip happens before the callback, so onHeartClick sees the new value; for
                // example, false becomes true before it is called.
                model.isFavourite = !model.isFavourite

                updateImageViewHeart(model)
                onHeartClick(model)
            }
    }

}
