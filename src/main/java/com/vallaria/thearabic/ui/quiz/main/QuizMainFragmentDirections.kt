/*
 * Builds the navigation actions for the quiz main screen. One local action carries the chosen game
 * type as an argument. Three global actions delegate to QuizGraphDirections.
 */
package com.vallaria.thearabic.ui.quiz.main

import android.os.Bundle
import androidx.navigation.NavDirections

import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

public class QuizMainFragmentDirections private constructor() {
  /**
   * As a data class, two actions built with the same type are equal.
   */
  private data class ActionToQuizWelcomeFragment(
    public val type: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_quiz_welcome_fragment

    /**
     * Each read builds a fresh Bundle; the key "type" must match the argument name the welcome
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionToQuizWelcomeFragment(type: String): NavDirections = ActionToQuizWelcomeFragment(type)

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalLivesFragment(fromBackTap: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(fromBackTap)
  }
}
