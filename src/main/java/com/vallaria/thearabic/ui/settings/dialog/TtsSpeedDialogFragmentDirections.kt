/*
 * Forwards two global actions to NavGraphDirections, so the TTS speed dialog can reach those
 * destinations. The private constructor leaves only the companion functions for callers to use.
 */
package com.vallaria.thearabic.ui.settings.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.NavGraphDirections

class TtsSpeedDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAdProgressBarDialogFragment(): NavDirections = NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

        fun actionGlobalLivesFragment(onboarding: Boolean): NavDirections = NavGraphDirections.actionGlobalLivesFragment(onboarding)
    }
}
