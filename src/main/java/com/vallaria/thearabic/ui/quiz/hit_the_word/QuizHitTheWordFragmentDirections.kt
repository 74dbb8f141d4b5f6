/*
 * Builds the navigation actions that leave the hit-the-word quiz screen. The out-of-lives and
 * result actions each carry the quiz type, category id, score and total count, packed into a
 * Bundle under fixed keys. The ad-dialog and lives actions are passed straight through to
 * QuizGraphDirections.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word

import android.os.Bundle
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion's factory functions.
 */
public class QuizHitTheWordFragmentDirections private constructor() {
  public companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private data class
     * behind it.
     */
    public fun actionToQuizOutOfLivesFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int,
    ): NavDirections = ActionToQuizOutOfLivesFragment(type,vocabularyCategoryId,score,totalCount)

    public fun actionToQuizResultFragment(
      type: String,
      vocabularyCategoryId: Long,
      score: Int,
      totalCount: Int,
    ): NavDirections = ActionToQuizResultFragment(type,vocabularyCategoryId,score,totalCount)

    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * fromQuiz is forwarded unchanged to the shared graph action.
     */
    public fun actionGlobalLivesFragment(fromQuiz: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(fromQuiz)
  }

  /**
   * As a data class, two actions with the same four values are equal.
   */
  private data class ActionToQuizOutOfLivesFragment(
    public val type: String,
    public val vocabularyCategoryId: Long,
    public val score: Int,
    public val totalCount: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_out_of_lives_fragment

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on each read, so changing one returned Bundle does not
        // affect later reads.
        val result = Bundle()
        result.putString("type", this.type)
        // Keys use snake_case, not the property names, so vocabularyCategoryId is stored as
        // vocabulary_category_id.
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        result.putInt("score", this.score)
        result.putInt("total_count", this.totalCount)
        return result
      }
  }

  /**
   * Packs the same four keys as the out-of-lives action and differs only in actionId.
   */
  private data class ActionToQuizResultFragment(
    public val type: String,
    public val vocabularyCategoryId: Long,
    public val score: Int,
    public val totalCount: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_result_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        result.putInt("score", this.score)
        result.putInt("total_count", this.totalCount)
        return result
      }
  }
}
