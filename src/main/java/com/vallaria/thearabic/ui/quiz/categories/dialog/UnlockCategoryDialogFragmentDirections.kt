/*
 * Builds the NavDirections the unlock-category dialog navigates with. Four private action classes
 * each pair a destination action id with a Bundle holding the category id. Three global actions
 * are forwarded to QuizGraphDirections. Callers only use the companion factories, which hide the
 * concrete types behind NavDirections, and the private constructor keeps the outer class from
 * being instantiated.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

public class UnlockCategoryDialogFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same vocabularyCategoryId compare equal and share a
   * hash code.
   */
  private data class ActionToQuizTimeFragment(
    @get:JvmName(name = "getVocabularyCategoryId")
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_time_fragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads. The key matches the one UnlockCategoryDialogFragmentArgs uses for the id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizHitTheWordFragment(
    @get:JvmName(name = "getVocabularyCategoryId")
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_hit_the_word_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizTrueOrFalseFragment(
    @get:JvmName(name = "getVocabularyCategoryId")
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_true_or_false_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  private data class ActionToQuizHearAndChooseFragment(
    @get:JvmName(name = "getVocabularyCategoryId")
    public val vocabularyCategoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quiz_hear_and_choose_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
      }
  }

  public companion object {
    /**
     * Forwards to the graph-level directions, so the dialog reaches global destinations without
     * action classes of its own; triggerMenuNav is passed through unchanged.
     */
    public fun actionGlobalLivesFragment(triggerMenuNav: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(triggerMenuNav)

    /**
     * Takes no arguments and forwards directly; the similarly named factory below forwards to a
     * separate graph-level action.
     */
    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * For example, actionToQuizTimeFragment(7L) returns an action whose actionId is
     * R.id.action_to_quiz_time_fragment and whose arguments map "vocabulary_category_id" to 7L.
     */
    public fun actionToQuizTimeFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTimeFragment(vocabularyCategoryId)

    /**
     * Same shape as the factory above, differing only in the action id the returned object
     * carries.
     */
    public fun actionToQuizHitTheWordFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHitTheWordFragment(vocabularyCategoryId)

    public fun actionToQuizTrueOrFalseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizTrueOrFalseFragment(vocabularyCategoryId)

    /**
     * The four category factories accept any Long, including zero or negative ids, without
     * checking it.
     */
    public fun actionToQuizHearAndChooseFragment(vocabularyCategoryId: Long): NavDirections =
        ActionToQuizHearAndChooseFragment(vocabularyCategoryId)
  }
}
