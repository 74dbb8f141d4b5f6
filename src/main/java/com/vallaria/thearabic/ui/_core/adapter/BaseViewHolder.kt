package com.vallaria.thearabic.ui._core.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context
        get() = itemView.context

    /** The item of the last bind; null before the first one. */
    var model: T? = null

    open fun bind(model: T) {
        this.model = model
    }
}
