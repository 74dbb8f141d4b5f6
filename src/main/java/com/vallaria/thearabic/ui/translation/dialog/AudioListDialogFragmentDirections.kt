/*
 * Offers this dialog's two global navigation actions by delegating to TranslatorGraphDirections,
 * so the NavDirections match the graph's own.
 */
package com.vallaria.thearabic.ui.translation.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.TranslatorGraphDirections

class AudioListDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        TranslatorGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * showBackNavigation is passed through unchanged.
     */
    fun actionGlobalLivesFragment(showBackNavigation: Boolean): NavDirections =
        TranslatorGraphDirections.actionGlobalLivesFragment(showBackNavigation)
  }
}
