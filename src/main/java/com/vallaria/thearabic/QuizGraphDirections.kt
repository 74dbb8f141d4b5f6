/*
 * Lists the quiz graph's actions. It offers both ad progress ids: its own ..._dialog action and
 * the ..._dialog_fragment action that NavGraphDirections provides. The lives action also forwards
 * to NavGraphDirections.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuizGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ad_progress_bar_dialog)

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)
  }
}
