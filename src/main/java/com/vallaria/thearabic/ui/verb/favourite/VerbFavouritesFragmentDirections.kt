/*
 * Gives this fragment three navigation actions, each passing straight through to the matching
 * global action in VerbGraphDirections and returning its NavDirections unchanged; the private
 * constructor leaves only the companion functions usable.
 */
package com.vallaria.thearabic.ui.verb.favourite

import androidx.navigation.NavDirections
import com.vallaria.thearabic.VerbGraphDirections

public class VerbFavouritesFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalLivesFragment(value: Boolean): NavDirections =
        VerbGraphDirections.actionGlobalLivesFragment(value)

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        VerbGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalTtsSpeedDialog(): NavDirections =
        VerbGraphDirections.actionGlobalTtsSpeedDialog()
  }
}
