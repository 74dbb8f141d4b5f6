/*
 * Exposes two navigation actions for the quiz settings dialog, each delegating unchanged to the
 * matching global action of the navigation graph.
 */
package com.vallaria.thearabic.ui.quiz.settings

import androidx.navigation.NavDirections
import com.vallaria.thearabic.NavGraphDirections

class QuizSettingsDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(onLifeLost: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(onLifeLost)
  }
}
