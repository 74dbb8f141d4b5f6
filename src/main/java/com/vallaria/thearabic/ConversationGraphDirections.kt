/*
 * Lists the navigation actions callable from the conversation graph. The ad progress dialog and
 * lives actions forward to NavGraphDirections. The TTS speed action uses the id
 * action_global_tts_speed_dialog_fragment, which differs from the tts_speed_dialog id that other
 * graphs use.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ConversationGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    fun actionGlobalTtsSpeedDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_tts_speed_dialog_fragment)
  }
}
