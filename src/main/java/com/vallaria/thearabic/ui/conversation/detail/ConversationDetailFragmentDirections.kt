/*
 * Exposes the conversation graph's global actions to the detail screen by forwarding each call to
 * ConversationGraphDirections; the private constructor leaves the companion functions as the only
 * entry point.
 */
package com.vallaria.thearabic.ui.conversation.detail

import androidx.navigation.NavDirections
import com.vallaria.thearabic.ConversationGraphDirections

class ConversationDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        ConversationGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isEnabled: Boolean): NavDirections =
        ConversationGraphDirections.actionGlobalLivesFragment(isEnabled)

    fun actionGlobalTtsSpeedDialogFragment(): NavDirections =
        ConversationGraphDirections.actionGlobalTtsSpeedDialogFragment()
  }
}
