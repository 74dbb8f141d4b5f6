/*
 * Navigation directions reachable from the review dialog. Both forward to graph-wide global
 * actions in NavGraphDirections, and isHintDialog is passed through unchanged.
 */
package com.vallaria.thearabic.ui.review

import androidx.navigation.NavDirections
import com.vallaria.thearabic.NavGraphDirections

class ReviewDialogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(isHintDialog: Boolean): NavDirections =
        NavGraphDirections.Companion.actionGlobalLivesFragment(isHintDialog)
  }
}
