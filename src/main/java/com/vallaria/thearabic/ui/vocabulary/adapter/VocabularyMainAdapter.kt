/*
 * Shows vocabulary categories in a RecyclerView list and filters them by a text query matched
 * against the English or Arabic value. submitList first copies the incoming list into allList and
 * then hands it to the base adapter. The filter always searches allList and publishes its matches
 * through the base submitList, so filtering never shrinks allList. Clearing the query brings back
 * the full list. Each row is built by VocabularyViewHolder with the same click and heart
 * callbacks.
 */
package com.vallaria.thearabic.ui.vocabulary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.annotation.LayoutRes

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.ui._core.adapter.BaseListAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class VocabularyMainAdapter(
    private var clickListener: OnItemClickListener<VocabularyCategory>,
    private var onHeartClick: (category: VocabularyCategory) -> Unit
) : BaseListAdapter<VocabularyCategory, VocabularyViewHolder>(VocabularyItemCallback()),
    Filterable {

    /**
     * Built on first getFilter call with no locking, then reused for every query.
     */
    private val searchFilter by lazy(LazyThreadSafetyMode.NONE) { createFilter() }

    private fun createFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or all-blank constraint becomes an empty query. For example, " food " is
            // trimmed to "food", which matches a valueEn of "Food & Drink" because case is
            // ignored.
            val query = constraint?.toString()?.trim().orEmpty()
            val filtered = if (query.isEmpty()) {
                // An empty query returns every item in allList.
                allList
            } else {
                // Null English or Arabic values are treated as empty, so they never match a
                // non-empty query.
                allList.filter { category ->
                    category.valueEn.orEmpty().contains(query, ignoreCase = true) ||
                        category.valueAr.orEmpty().contains(query, ignoreCase = true)
                }
            }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results, or values of an unexpected type, publish an empty list.
            val filtered = (results?.values as? List<VocabularyCategory>).orEmpty()
            // bypass the override so allList keeps the full list
            super@VocabularyMainAdapter.submitList(filtered.toMutableList())
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): BaseViewHolder<VocabularyCategory> {
        // The passed inflater is not used; the row is inflated from the parent's context instead.
        return VocabularyViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            clickListener,
            onHeartClick
        )
    }

    /**
     * Every position uses the same row layout.
     */
    override fun getItemResId(position: Int): Int = R.layout.item_vocabulary

    override fun getFilter(): Filter {
        return searchFilter
    }

    override fun submitList(list: List<VocabularyCategory>?) {
        // Copies the items into a new list, so later changes to the caller's list do not alter
        // allList; a null list leaves allList empty.
        allList = mutableListOf<VocabularyCategory>().apply {
            addAll(list ?: emptyList())
        }

        super.submitList(list)
    }

    var allList: MutableList<VocabularyCategory> = mutableListOf()
}
