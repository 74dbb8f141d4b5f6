/*
 * Builds the navigation requests that leave the quiz categories screen, each one pairing an action
 * id with a Bundle of arguments for its destination. The nested direction classes are private, so
 * other code gets them only through the companion factory functions, which all return the plain
 * NavDirections type. The three global actions are passed straight to QuizGraphDirections. The
 * other five build local data classes whose Bundle keys, "type" and "vocabulary_category_id", must
 * match the argument names the destinations read.
 */
package com.vallaria.thearabic.ui.quiz.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

/**
 * The private constructor keeps this class from being created, so it serves only as a holder for
 * its companion functions.
 */
class QuizCategoriesFragmentDirections private constructor() {
  private data class ActionToUnlockCategoryDialog(
    public val type: String,
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_unlock_category_dialog

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads or the stored properties.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  /**
   * The four quiz-mode directions differ only in actionId, and each one carries just the category
   * id under the same snake_case key.
   */
  private data class ActionToQuizTimeFragment(
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_time_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizHitTheWordFragment(
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_hit_the_word_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizTrueOrFalseFragment(
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_true_or_false_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizHearAndChooseFragment(
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_hear_and_choose_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  /**
   * Because the returned objects are data classes, two directions built with the same arguments
   * compare equal and give the same hashCode.
   */
  public companion object {
    public fun actionGlobalLivesFragment(isBackButtonVisible: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(isBackButtonVisible)

    public fun actionGlobalAdProgressBarDialog(): NavDirections = QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionToUnlockCategoryDialog(type: String, vocabularyCategoryId: Long):
        NavDirections = ActionToUnlockCategoryDialog(type, vocabularyCategoryId)

    public fun actionToQuizTimeFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTimeFragment(vocabularyCategoryId)

    public fun actionToQuizHitTheWordFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHitTheWordFragment(vocabularyCategoryId)

    public fun actionToQuizTrueOrFalseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTrueOrFalseFragment(vocabularyCategoryId)

    public fun actionToQuizHearAndChooseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHearAndChooseFragment(vocabularyCategoryId)
  }
}
