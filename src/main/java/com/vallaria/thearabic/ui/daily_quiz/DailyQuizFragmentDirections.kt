/*
 * Builds navigation actions from the daily quiz screen. There is a local action to the pairing
 * test that carries two arguments, and two global actions forwarded to DailyQuizGraphDirections.
 */
package com.vallaria.thearabic.ui.daily_quiz

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.DailyQuizGraphDirections
import com.vallaria.thearabic.R

class DailyQuizFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same categoryId and categoryIdLong are equal.
   */
  private data class ActionToPairingTest(
    public val categoryId: String,
    public val categoryIdLong: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_pairing_test

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, keyed by category_id and
        // category_id_long.
        val result = Bundle()
        result.putString("category_id", this.categoryId)
        result.putLong("category_id_long", this.categoryIdLong)
        return result
      }
  }

  companion object {
    public fun actionToPairingTest(categoryId: String, categoryIdLong: Long): NavDirections =
        ActionToPairingTest(categoryId, categoryIdLong)

    public fun actionGlobalLivesFragment(isEnabled: Boolean): NavDirections =
        DailyQuizGraphDirections.actionGlobalLivesFragment(isEnabled)

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        DailyQuizGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
