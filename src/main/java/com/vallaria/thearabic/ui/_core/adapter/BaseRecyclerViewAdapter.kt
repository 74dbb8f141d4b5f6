/*
 * Base adapter that keeps its own mutable copy of the items and binds each holder to the item at
 * its position. It inflates a layout for each view type, and updateItems replaces the whole list
 * and redraws every row. The click listener is stored for subclasses to use.
 */
package com.vallaria.thearabic.ui._core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The view type is passed to getItemResId and the result inflated; by default the view type is
 * getItemResId(position).
 */
abstract class BaseRecyclerViewAdapter<T, VH : BaseViewHolder<T>>(
    protected val onItemClickListener: OnItemClickListener<T>,
    items: List<T>,
) : RecyclerView.Adapter<VH>() {

    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter.
     */
    val items: MutableList<T> = items.toMutableList()

    abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder<T>

    @LayoutRes
    abstract fun getItemResId(position: Int): Int

    override fun getItemViewType(position: Int): Int = getItemResId(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getItemResId(viewType), parent, false)
        return createViewHolder(view, viewType) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The list is cleared before the copy, so passing the adapter's own items list empties it.
     * notifyDataSetChanged then rebinds every visible row, with no item animations.
     */
    fun updateItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
