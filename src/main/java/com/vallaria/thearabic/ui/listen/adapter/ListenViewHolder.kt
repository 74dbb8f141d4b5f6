/*
 * Fills one list row with a category's English and Arabic names, and on each bind sends taps to
 * the shared listener with the bound category and its adapter position.
 */
package com.vallaria.thearabic.ui.listen.adapter

import android.view.View
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class ListenViewHolder(
    view : View,
    private val onItemClickListener :OnItemClickListener<ListenCategory> ) : BaseViewHolder<ListenCategory>(view) {

    override fun bind(model: ListenCategory) {
        super.bind(model)
        itemView.findViewById<TextView>(R.id.text_view_title_en).text = model.nameEn
        itemView.findViewById<TextView>(R.id.text_view_title_ar).text = model.nameAr
        // Set again on every bind so that a recycled row reports the category it now shows, not
        // the one it held before.
        itemView.setOnClickListener { onItemClickListener.onItemClick(model, adapterPosition) }
    }

}
