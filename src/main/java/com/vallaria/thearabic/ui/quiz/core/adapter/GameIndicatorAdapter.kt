/*
 * Shows one indicator per quiz question and picks its layout from the answer state. The layout
 * resource id doubles as the view type, so getItemResId returns it unchanged and createViewHolder
 * inflates it.
 */
package com.vallaria.thearabic.ui.quiz.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.ui._core.adapter.BaseListAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class GameIndicatorAdapter :
  BaseListAdapter<QuizGameIndicator, BaseViewHolder<QuizGameIndicator>>
    (callback = QuizGameIndicatorItemCallback()) {

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)

    return when {

      // isAnswered is checked first, so an unanswered item with isCorrectAnswered set still gets
      // the plain layout.
      item.isAnswered && item.isCorrectAnswered ->
        R.layout.list_item_quiz_game_indicator_correct

      item.isAnswered ->
        R.layout.list_item_quiz_game_indicator_wrong

      else ->
        R.layout.list_item_quiz_game_indicator
      }
  }

  override fun getItemResId(viewType: Int): Int = viewType

  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutResId: Int)
      : GameIndicatorViewHolder {
    return GameIndicatorViewHolder(inflater.inflate(layoutResId, parent, false))
  }

}
