/*
 * Lists the navigation actions reachable from the lives screen. The two global actions delegate to
 * NavGraphDirections, and the info-dialog action carries no arguments.
 */
package com.vallaria.thearabic.ui.quiz.lives

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.NavGraphDirections
import com.vallaria.thearabic.R

class QuizLivesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections = NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections = NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    public fun actionToQuizLivesInfoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_quiz_lives_info_dialog)
  }
}
