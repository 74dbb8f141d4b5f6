package com.vallaria.thearabic.ui._core.adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil

/**
 * Filters the full list given to submitList; an empty search shows all of it. While a search is
 * on, a list whose items all match it holds shown rows: they replace their matches in the full
 * list, and the rows the search hides stay.
 */
abstract class FilterableListAdapter<T : Any>(
    private val callback: DiffUtil.ItemCallback<T>,
) : BaseListAdapter<T, BaseViewHolder<T>>(callback), Filterable {

    private var allItems: List<T> = emptyList()
    private var search = ""

    abstract fun filter(item: T, search: String): Boolean

    override fun submitList(list: List<T>?) {
        val items = list?.toList() ?: emptyList()
        allItems = if (search.isEmpty() || items.any { !filter(it, search) }) items
        else allItems.mapNotNull { old -> items.find { callback.areItemsTheSame(old, it) } ?: old.takeUnless { filter(it, search) } }
        super.submitList(if (search.isEmpty()) list else items.filter { filter(it, search) })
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
            search = constraint?.toString().orEmpty()
            super@FilterableListAdapter.submitList(results?.values as? List<T>)
        }
    }
}
