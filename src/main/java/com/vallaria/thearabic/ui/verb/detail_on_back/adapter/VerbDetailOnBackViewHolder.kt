/*
 * Binds one verb row: the three English forms joined by " | ", the translation, and icons for the
 * checked, favourite and playing states. Taps change flags on the bound Verb object itself, redraw
 * the affected icon, and then notify the listener or heart callback. Because the state lives on
 * the model, a later bind of the same Verb redraws the toggled icons.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener


class VerbDetailOnBackViewHolder(
    view: View, private val onItemClickListener: OnItemClickListener<Verb>, var onHeartClick: ((Verb) -> Unit)
) : BaseViewHolder<Verb>(view) {
    /**
     * The flag is flipped and the icon redrawn before the listener runs, so the listener sees the
     * new isTtsPlaying value.
     */
    private fun onClick(verb: Verb) {
        verb.isTtsPlaying = !verb.isTtsPlaying
        updateImageViewSpeak(verb)
        onItemClickListener.onItemClick(verb, adapterPosition)
    }

    private fun updateCheckedStatus(verb: Verb) {
        itemView.findViewById<ImageView>(R.id.image_view_checked).setImageResource(if(verb.isChecked) R.drawable.ic_verified else R.drawable.ic_unverified)
    }

    private fun updateImageViewHeart(verb: Verb) {
        itemView.findViewById<ImageView>(R.id.image_view_heart).setImageResource(if (verb.isFavourite) R.drawable.ic_heart else R.drawable.ic_heart_off)
    }

    /**
     * The icon and the background tint both follow isTtsPlaying: a pause icon on colorPrimary
     * while playing, otherwise a speak icon on pairing_color.
     */
    private fun updateImageViewSpeak(verb: Verb) {
        itemView.findViewById<MaterialButton>(R.id.button_play).setIconResource(
            if (verb.isTtsPlaying) R.drawable.ic_pause_white_32dp else R.drawable.ic_speak_32dp
        )
        itemView.findViewById<MaterialButton>(R.id.button_play).backgroundTintList = AppCompatResources.getColorStateList(
            itemView.context, if (verb.isTtsPlaying) R.color.colorPrimary else R.color.pairing_color
        )
    }

    override fun bind(model: Verb) {
        super.bind(model)
        // Listeners are set again on every bind, so a recycled view acts on its current model and
        // not on an earlier one.
        itemView.setOnClickListener { onClick(model) }

        // For example, "go", "went" and "gone" display as "go | went | gone".
        val conjugatedFormattedString =
            model.infinitive + " | " + model.simplePast + " | " + model.pastParticiple
        itemView.findViewById<TextView>(R.id.text_view_english).text = conjugatedFormattedString
        itemView.findViewById<TextView>(R.id.text_view_ar).text =
            model.translation

        updateCheckedStatus(model)
        updateImageViewSpeak(model)
        updateImageViewHeart(model)
        itemView.findViewById<ImageView>(R.id.image_view_heart).setOnClickListener {
            model.isFavourite = !model.isFavourite
            updateImageViewHeart(model)
            onHeartClick.invoke(model)
        }
        // The play button and the whole row share the same toggle path.
        itemView.findViewById<MaterialButton>(R.id.button_play).setOnClickListener {
            onClick(model)
        }
    }
}
