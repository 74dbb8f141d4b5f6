/*
 * Feeds a ViewPager2 with one page fragment per TrueOrFalseItem. updateItems diffs the current
 * list against the new one and stores a copy. It then dispatches the changes, so the pager only
 * rebinds pages that were added, removed or moved.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallaria.thearabic.entity.quiz.true_or_false.TrueOrFalseItem
import com.vallaria.thearabic.ui._core.adapter.BaseDiffCallback

class QuizTrueOrFalseAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var items: List<TrueOrFalseItem> = listOf()

    private fun diffCallback(
        oldItems: List<TrueOrFalseItem>,
        newItems: List<TrueOrFalseItem>,
    ) = object : BaseDiffCallback<TrueOrFalseItem>(oldItems, newItems) {
        // Items with equal id count as the same page, even if their texts differ.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(items: List<TrueOrFalseItem>) {
        // The diff must run before this.items is replaced, because the callback compares against
        // the old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback(this.items, items.toList()))
        // Copies the input, so later changes to the caller's list do not reach the adapter without
        // a notification.
        this.items = mutableListOf<TrueOrFalseItem>().apply { addAll(items) }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): QuizTrueOrFalseItemFragment =
        QuizTrueOrFalseItemFragment.createInstance(
            items[position].textPrimary,
            items[position].textSecondary,
        )

}
