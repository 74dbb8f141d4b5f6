/*
 * Feeds a ViewPager2 with one page fragment per quiz item, each showing that item's text.
 * updateItems diffs the held list against the new one by id and dispatches the changes, so pages
 * whose ids match are kept.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeItem

class QuizTimeAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var items: List<QuizTimeItem> = emptyList()

    private fun diffCallback(newItems: List<QuizTimeItem>) = QuizTimeDiffCallback(items, newItems)

    override fun getItemCount() = items.size

    fun updateItems(newItems: List<QuizTimeItem>) {
        // The diff runs before items is replaced because diffCallback reads the current items as
        // the old list. Swapping the lists first would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(diffCallback(newItems.toList()))
        // The list is copied so that later changes to the caller's list don't alter items.
        items = newItems.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): QuizTimeItemFragment =
        QuizTimeItemFragment.createInstance(items[position].text)
}
