/*
 * Exposes the vocabulary graph's global navigation actions under this fragment's name. Each method
 * forwards its arguments unchanged to VocabularyGraphDirections. The private constructor makes the
 * companion object the only entry point.
 */
package com.vallaria.thearabic.ui.vocabulary.detail_on_back

import androidx.navigation.NavDirections
import com.vallaria.thearabic.VocabularyGraphDirections

class VocabularyDetailOnBackFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        VocabularyGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(openFrom: Boolean): NavDirections =
        VocabularyGraphDirections.actionGlobalLivesFragment(openFrom)

    public fun actionGlobalDailyQuizGraph(): NavDirections =
        VocabularyGraphDirections.actionGlobalDailyQuizGraph()

    public fun actionGlobalTtsSpeedDialog(): NavDirections =
        VocabularyGraphDirections.actionGlobalTtsSpeedDialog()
  }
}
