/*
 * Builds the argument-free navigation action to the rate screen; the private constructor leaves
 * only the companion factory.
 */
package com.vallaria.thearabic.ui.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R

class FragmentLikeAppDirections private constructor() {
  companion object {
    public fun actionToRateApp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_rate_app)
  }
}
