/*
 * Turns a list of QuizCategory into rows, choosing a locked or a normal layout for each item along
 * with a matching view holder, and both holders get the same onClick callback. getItemViewType
 * returns the layout id itself, createViewHolder compares against that id, and getItemResId passes
 * it through unchanged, so the three must stay in step.
 */
package com.vallaria.thearabic.ui.quiz.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.ui._core.adapter.BaseListAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

/**
 * Adapter to display list of QuizCategory.
 */
class QuizCategoryAdapter(private val onClick: (QuizCategory) -> Unit)
    : BaseListAdapter<QuizCategory, BaseViewHolder<QuizCategory>>(QuizCategoryItemCallback()) {
    
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isLocked) {
            R.layout.list_item_category_locked
        } else {
            R.layout.list_item_category
        }
    }
    
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes itemResId: Int): BaseViewHolder<QuizCategory> {
        // Any layout id other than the locked one falls through to the normal holder.
        return if (itemResId == R.layout.list_item_category_locked) {
            QuizCategoryLockedViewHolder(inflater.inflate(itemResId, parent, false), onClick)
        } else {
            QuizCategoryViewHolder(inflater.inflate(itemResId, parent, false), onClick)
        }
    }

    // The view type already is the layout resource id.
    override fun getItemResId(viewType: Int): Int = viewType
}
