package com.vallaria.thearabic.ui._core.adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil

/**
 * Filters the last full list given to submitList; an empty search shows all of it.
 */
abstract class FilterableListAdapter<T>(
    callback: DiffUtil.ItemCallback<T>,
) : BaseListAdapter<T, BaseViewHolder<T>>(callback), Filterable {

    private var allItems: List<T> = emptyList()

    abstract fun filter(item: T, search: String): Boolean

    override fun submitList(list: List<T>?) {
        allItems = list?.toList() ?: emptyList()
        super.submitList(list)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val search = constraint?.toString().orEmpty()
            val filtered = allItems.filter { filter(it, search) }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            super@FilterableListAdapter.submitList(results?.values as? List<T>)
        }
    }
}
