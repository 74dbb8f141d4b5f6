/*
 * Lets list diffing match indicators by id and redraw a matched row only when the whole item
 * compares unequal.
 */
package com.vallaria.thearabic.ui.quiz.core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator

class QuizGameIndicatorItemCallback: DiffUtil.ItemCallback<QuizGameIndicator>() {

  override fun areItemsTheSame(oldItem: QuizGameIndicator, newItem: QuizGameIndicator): Boolean =
    oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: QuizGameIndicator, newItem: QuizGameIndicator): Boolean =
    oldItem == newItem

}
