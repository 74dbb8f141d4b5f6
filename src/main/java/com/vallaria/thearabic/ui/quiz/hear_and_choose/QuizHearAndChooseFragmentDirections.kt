/*
 * Builds the navigation directions used to leave the quiz screen in this package. Two private data
 * classes each pair a fixed action id with a Bundle holding four quiz-outcome arguments. Companion
 * factory functions return these as plain NavDirections. The global actions are forwarded
 * unchanged to QuizGraphDirections.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

/**
 * The private constructor means the class is never instantiated, and callers go through the
 * companion factories only.
 */
class QuizHearAndChooseFragmentDirections private constructor() {
  private data class ActionToQuizResultFragment(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_result_fragment

    /**
     * A new Bundle is built on every read, so each caller gets its own instance. The key strings
     * must match the argument names the destination reads, for example "total_count" for
     * totalCount.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        result.putInt("score", this.score)
        result.putInt("total_count", this.totalCount)
        return result
      }
  }

  /**
   * This class has the same four fields and the same bundle keys as ActionToQuizResultFragment,
   * and only the action id differs. This lets both quiz outcomes be built from one set of values.
   */
  private data class ActionToQuizOutOfLivesFragment(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_out_of_lives_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        result.putInt("score", this.score)
        result.putInt("total_count", this.totalCount)
        return result
      }
  }

  /**
   * The global actions delegate to QuizGraphDirections, so callers holding only this class can
   * still reach them.
   */
  companion object {
    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(isOutOfLives: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(isOutOfLives)

    public fun actionToQuizOutOfLivesFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int,
    ): NavDirections = ActionToQuizOutOfLivesFragment(type, vocabularyCategoryId, score, totalCount)

    public fun actionToQuizResultFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int,
    ): NavDirections = ActionToQuizResultFragment(type, vocabularyCategoryId, score, totalCount)
  }
}
