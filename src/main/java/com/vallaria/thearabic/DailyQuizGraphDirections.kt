/*
 * Lists the daily quiz graph's actions. Both forward to NavGraphDirections, so the ad progress
 * dialog and lives screen share the root graph's action ids and Bundle arguments.
 */
package com.vallaria.thearabic

import androidx.navigation.NavDirections

class DailyQuizGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)
  }
}
