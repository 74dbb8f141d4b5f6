/*
 * Shows one VerbCategory as a button and reports taps on it; the row's root view must be a
 * MaterialButton, or the cast in bind fails.
 */
package com.vallaria.thearabic.ui.verb.adapter

import android.view.View
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VerbCategoryViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<VerbCategory>,
) : BaseViewHolder<VerbCategory>(view) {

    override fun bind(model: VerbCategory) {
        super.bind(model)
        val textView: MaterialButton = itemView as MaterialButton
        // adapterPosition is read when the tap happens, not when the row is bound.
        itemView.setOnClickListener { onItemClickListener.onItemClick(model, adapterPosition) }
        textView.text = model.title.trim()
    }
}
