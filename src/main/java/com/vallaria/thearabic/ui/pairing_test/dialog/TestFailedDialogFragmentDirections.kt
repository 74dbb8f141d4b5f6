/*
 * Exposes the two global navigation actions to TestFailedDialogFragment by delegating each one
 * unchanged to DailyQuizGraphDirections. The private constructor leaves the companion functions as
 * the only entry point.
 */
package com.vallaria.thearabic.ui.pairing_test.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.DailyQuizGraphDirections

public class TestFailedDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        DailyQuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(isInTestMode: kotlin.Boolean): NavDirections =
        DailyQuizGraphDirections.actionGlobalLivesFragment(isInTestMode)
  }
}
