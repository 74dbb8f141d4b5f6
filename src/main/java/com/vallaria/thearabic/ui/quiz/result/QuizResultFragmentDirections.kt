/*
 * Gives the result screen the three global quiz-graph actions, each passed straight to
 * QuizGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.vallaria.thearabic.ui.quiz.result

import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections

class QuizResultFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isNeedLives: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(isNeedLives)
  }
}
