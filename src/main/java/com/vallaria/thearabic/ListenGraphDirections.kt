/*
 * Lists the listen graph's actions. The ad progress and lives actions forward to
 * NavGraphDirections. The TTS speed dialog uses the same action_global_tts_speed_dialog id as the
 * main, verb and vocabulary graphs.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ListenGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_tts_speed_dialog)
  }
}
