/*
 * Base for ListAdapter subclasses that build each holder from a layout resource and bind it to the
 * item at its position in the submitted list. onCreateViewHolder passes the inflater, the parent
 * and the layout chosen by getItemResId to createViewHolder, then casts the result to VH.
 */
package com.vallaria.thearabic.ui._core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * getItemResId is called with the view type, so adapters whose view type is a layout return it.
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder<T>>(
    callback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(callback) {

    @LayoutRes
    abstract fun getItemResId(viewType: Int): Int

    abstract fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes itemResId: Int,
    ): BaseViewHolder<T>

    /**
     * Because of type erasure the cast is unchecked, so a holder of the wrong class fails later,
     * where it is used as VH, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context), parent, getItemResId(viewType)) as VH

    /**
     * getItem reads from the list last passed to submitList, which DiffUtil keeps in step with the
     * holder positions.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
