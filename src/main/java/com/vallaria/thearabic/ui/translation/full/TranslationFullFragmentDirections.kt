/*
 * Navigation directions for this screen, each forwarding unchanged to the matching global action
 * in TranslatorGraphDirections.
 */
package com.vallaria.thearabic.ui.translation.full

import androidx.navigation.NavDirections

import com.vallaria.thearabic.TranslatorGraphDirections

class TranslationFullFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        TranslatorGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * isTranslate is passed straight through to the global action.
     */
    fun actionGlobalLivesFragment(isTranslate: Boolean): NavDirections =
        TranslatorGraphDirections.actionGlobalLivesFragment(isTranslate)
  }
}
