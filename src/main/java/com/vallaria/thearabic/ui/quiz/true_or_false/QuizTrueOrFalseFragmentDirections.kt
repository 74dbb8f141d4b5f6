/*
 * Builds the navigation directions used to leave the true-or-false quiz screen. Two private data
 * classes carry the quiz type, vocabulary category id, score and total count, and pack them into a
 * Bundle whenever Navigation reads their arguments. Both classes are private and the outer
 * constructor is private, so callers can only get directions through the companion factories.
 * Those factories also forward the graph-wide ad and lives actions to QuizGraphDirections, so this
 * screen can use those actions.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

class QuizTrueOrFalseFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same four values compare equal.
   */
  private data class ActionToQuizResultFragment(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_result_fragment

    /**
     * Builds a fresh Bundle on every read; the keys are what the destination reads back, e.g.
     * score 7 of 10 becomes "score"=7 and "total_count"=10.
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
   * Uses the same four argument keys as the result action, and only the action id differs, so
   * either destination reads identical values.
   */
  private data class ActionToQuizOutOfLivesFragment(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int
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
   * The only entry point for creating these directions.
   */
  companion object {
    fun actionToQuizResultFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int
    ): NavDirections = ActionToQuizResultFragment(type, vocabularyCategoryId, score, totalCount)

    fun actionToQuizOutOfLivesFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int
    ): NavDirections = ActionToQuizOutOfLivesFragment(type, vocabularyCategoryId, score,
        totalCount)

    /**
     * The global actions are delegated unchanged to the graph-level directions, so no arguments
     * are added here.
     */
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isWhiteImage: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(isWhiteImage)
  }
}
