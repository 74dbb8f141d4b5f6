/*
 * Provides the navigation directions for this screen. The three global actions delegate to
 * VerbGraphDirections, and actionToVerbFavouritesFragment wraps the local action id in an
 * ActionOnlyNavDirections without arguments. Because the constructor is private, these companion
 * functions are the only way to use the class.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.VerbGraphDirections

public class VerbDetailOnBackFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections = VerbGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(fromVocabularyLesson: Boolean): NavDirections =
        VerbGraphDirections.actionGlobalLivesFragment(fromVocabularyLesson)

    public fun actionGlobalTtsSpeedDialog(): NavDirections =
        VerbGraphDirections.actionGlobalTtsSpeedDialog()

    public fun actionToVerbFavouritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_verb_favourites_fragment)
  }
}
