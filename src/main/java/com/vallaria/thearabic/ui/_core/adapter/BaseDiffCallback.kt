package com.vallaria.thearabic.ui._core.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Contents are the same when the two items are equal; subclasses say when items are the same.
 */
abstract class BaseDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
