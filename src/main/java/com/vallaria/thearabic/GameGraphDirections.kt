/*
 * Lists the actions callable from the game graph. The ad progress and lives actions forward to
 * NavGraphDirections. The game graph can also open the daily quiz graph directly.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GameGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * This is an argument-free action, so the daily quiz graph starts from its own start
     * destination.
     */
    fun actionGlobalDailyQuizGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_daily_quiz_graph)

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)
  }
}
