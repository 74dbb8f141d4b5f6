/*
 * Defines the two actions that every feature graph's directions class forwards to. The ad progress
 * dialog action takes no arguments. The lives action puts a single boolean flag into its Bundle.
 */
package com.vallaria.thearabic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
  /**
   * As a data class, two instances are equal exactly when their isFromDashboard values match.
   */
  private data class ActionGlobalLivesFragment(
    val isFromDashboard: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_lives_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        return result
      }
  }

  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ad_progress_bar_dialog_fragment)

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        ActionGlobalLivesFragment(isFromDashboard)
  }
}
