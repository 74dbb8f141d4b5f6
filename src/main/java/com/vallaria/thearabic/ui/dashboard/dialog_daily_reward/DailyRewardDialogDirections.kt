/*
 * Builds the NavDirections that DailyRewardDialog can navigate with. All of them except the last
 * forward to the matching global action in MainGraphDirections, so they target the same
 * destinations as everywhere else in the main graph. actionToLivesUsingDialog instead wraps
 * R.id.action_to_livesUsingDialog in an ActionOnlyNavDirections with no arguments; the dialog's
 * "where use" button navigates with it. The private constructor means everything is reached
 * through the companion object.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections
import com.vallaria.thearabic.R

class DailyRewardDialogDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalAdProgressBarDialog(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalVocabularyGraph(): NavDirections =
        MainGraphDirections.actionGlobalVocabularyGraph()

    fun actionGlobalConversationGraph(): NavDirections =
        MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    fun actionGlobalTranslatorGraph(): NavDirections =
        MainGraphDirections.actionGlobalTranslatorGraph()

    /**
     * autoCalculate is passed through unchanged as the only argument of the global lives action.
     */
    fun actionGlobalLivesFragment(autoCalculate: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(autoCalculate)

    fun actionGlobalTtsSpeedDialog(): NavDirections = MainGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionGlobalReviewDialog(): NavDirections = MainGraphDirections.actionGlobalReviewDialog()

    /**
     * Carries no arguments, so the destination receives an empty argument bundle.
     */
    fun actionToLivesUsingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_livesUsingDialog)
  }
}
