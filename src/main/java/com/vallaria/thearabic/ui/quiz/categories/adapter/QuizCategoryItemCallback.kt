package com.vallaria.thearabic.ui.quiz.categories.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vallaria.thearabic.entity.quiz.QuizCategory

/**
 * DiffUtil callback to get the difference between items in a list of QuizCategory to update UI of view elements.
 */
class QuizCategoryItemCallback : DiffUtil.ItemCallback<QuizCategory>() {

    /**
     * Matching by id lets a category whose lock or completion state changes be updated rather than
     * removed and re-added.
     */
    override fun areItemsTheSame(oldItem: QuizCategory, newItem: QuizCategory): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Uses QuizCategory's equals; a field it ignores will not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: QuizCategory, newItem: QuizCategory): Boolean {
        return oldItem == newItem
    }
}
