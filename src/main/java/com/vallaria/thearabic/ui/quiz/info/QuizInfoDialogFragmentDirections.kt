/*
 * Exposes the quiz graph's global navigation actions from this dialog by passing each call
 * unchanged to QuizGraphDirections, so callers here can navigate to the ad progress dialogs or to
 * the lives screen.
 */
package com.vallaria.thearabic.ui.quiz.info

import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections

class QuizInfoDialogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalAdProgressBarDialog(): NavDirections =
        QuizGraphDirections.actionGlobalAdProgressBarDialog()

    public fun actionGlobalLivesFragment(retry: Boolean): NavDirections =
        QuizGraphDirections.actionGlobalLivesFragment(retry)
  }
}
