/*
 * Builds the navigation actions for PairingTestFragment. The two dialog actions are defined here
 * as action-only directions with no arguments. The two global actions are handed unchanged to
 * DailyQuizGraphDirections, so their destinations and arguments live in that graph.
 */
package com.vallaria.thearabic.ui.pairing_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.DailyQuizGraphDirections
import com.vallaria.thearabic.R

public class PairingTestFragmentDirections private constructor() {
  public companion object {
    public fun actionToTestCompletedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_test_completed_dialog)

    public fun actionToTestFailedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_test_failed_dialog)

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        DailyQuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * isInTestMode is passed straight through as the global action's only argument.
     */
    public fun actionGlobalLivesFragment(isInTestMode: kotlin.Boolean): NavDirections =
        DailyQuizGraphDirections.actionGlobalLivesFragment(isInTestMode)
  }
}
