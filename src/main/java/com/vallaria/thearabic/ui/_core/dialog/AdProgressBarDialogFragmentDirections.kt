/*
 * Exposes two global navigation actions under this fragment's name; each call delegates to
 * NavGraphDirections, and the private constructor leaves only the companion functions usable.
 */
package com.vallaria.thearabic.ui._core.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.NavGraphDirections

class AdProgressBarDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isLives: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isLives)
  }
}
