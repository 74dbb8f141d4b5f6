/*
 * Lists the reading graph's actions. The ad progress and lives actions forward to
 * NavGraphDirections. The review dialog uses the same action_global_review_dialog id as the main
 * graph.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReadingGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    fun actionGlobalReviewDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_review_dialog)
  }
}
