/*
 * Builds the NavDirections for the screens reachable from the out-of-lives result: four local
 * actions that carry a vocabulary category id, plus global actions passed on to
 * QuizGraphDirections. The constructor and the direction classes are private, so callers can only
 * use the companion factories. Each factory returns a NavDirections whose actionId selects the
 * navigation action and whose arguments bundle carries any id.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

class QuizOutOfLivesFragmentDirections private constructor() {
  /**
   * All four direction classes share this shape and differ only in actionId; as data classes, two
   * instances with the same id compare equal.
   */
  private data class ActionToQuizHearAndChooseFragment(
    public val vocabularyCategoryId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_hear_and_choose_fragment

    /**
     * A new Bundle is built on every read, so edits to one returned bundle never reach later
     * reads; for example, id 12 yields a bundle holding vocabulary_category_id = 12L.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizTrueOrFalseFragment(
    public val vocabularyCategoryId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_true_or_false_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizHitTheWordFragment(
    public val vocabularyCategoryId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_hit_the_word_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizTimeFragment(
    public val vocabularyCategoryId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_time_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  /**
   * Global actions are forwarded unchanged to QuizGraphDirections, while the four category actions
   * wrap their id in the private classes above.
   */
  public companion object {
    public fun actionGlobalLivesFragment(isOutOfLives: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(isOutOfLives)

    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionToQuizHearAndChooseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHearAndChooseFragment(vocabularyCategoryId)

    public fun actionToQuizTrueOrFalseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTrueOrFalseFragment(vocabularyCategoryId)

    public fun actionToQuizHitTheWordFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHitTheWordFragment(vocabularyCategoryId)

    public fun actionToQuizTimeFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTimeFragment(vocabularyCategoryId)

    /**
     * This is a separate factory from actionGlobalAdProgressBarDialog; each forwards to its own
     * QuizGraphDirections method.
     */
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
