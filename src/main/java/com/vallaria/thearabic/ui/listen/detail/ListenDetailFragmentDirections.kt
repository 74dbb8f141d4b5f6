/*
 * Gives the listen detail screen its navigation actions by passing through to
 * ListenGraphDirections' global actions. The private constructor means only the companion
 * functions are used.
 */
package com.vallaria.thearabic.ui.listen.detail

import androidx.navigation.NavDirections
import com.vallaria.thearabic.ListenGraphDirections

class ListenDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTtsSpeedDialog(): NavDirections =
        ListenGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionGlobalLivesFragment(navigateToPremiumFragment: Boolean): NavDirections =
        ListenGraphDirections.actionGlobalLivesFragment(navigateToPremiumFragment)

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        ListenGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
