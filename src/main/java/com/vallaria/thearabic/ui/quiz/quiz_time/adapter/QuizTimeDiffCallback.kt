/*
 * Judges item identity in list diffs by id alone, so an item whose text changes but whose id stays
 * the same counts as the same position. The other callbacks are inherited from BaseDiffCallback.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time.adapter

import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeItem
import com.vallaria.thearabic.ui._core.adapter.BaseDiffCallback

class QuizTimeDiffCallback(
    private val oldItems: List<QuizTimeItem>,
    private val newItems: List<QuizTimeItem>
) : BaseDiffCallback<QuizTimeItem>(
    oldItems,
    newItems
) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }
}
