/*
 * Builds the navigation directions available from the verb detail screen. Global actions are
 * passed through to VerbGraphDirections, the favourites action carries no arguments, and the
 * on-back action packs its category id into a Bundle. The private constructor leaves only the
 * companion functions for callers.
 */
package com.vallaria.thearabic.ui.verb.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.VerbGraphDirections

class VerbDetailFragmentDirections private constructor() {
  private data class ActionToVerbDetailOnBack(
    public val categoryId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_verb_detail_on_back

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the target destination reads, or the id arrives
        // missing.
        result.putString("category_id", this.categoryId)
        return result
      }
  }

  public companion object {
    public fun actionGlobalTtsSpeedDialog(): NavDirections =
        VerbGraphDirections.actionGlobalTtsSpeedDialog()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        VerbGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(isFromExample: Boolean): NavDirections =
        VerbGraphDirections.actionGlobalLivesFragment(isFromExample)

    public fun actionToVerbFavouritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_verb_favourites_fragment)

    public fun actionToVerbDetailOnBack(categoryId: String): NavDirections =
        ActionToVerbDetailOnBack(categoryId)
  }
}
