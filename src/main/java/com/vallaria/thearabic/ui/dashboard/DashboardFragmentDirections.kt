/*
 * Builds navigation directions for the dashboard screen. Three actions are local ids with no
 * arguments, and the rest delegate to MainGraphDirections, so the dashboard reaches the shared
 * global destinations through one entry point. Callers use the companion functions and never
 * create an instance.
 */
package com.vallaria.thearabic.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections
import com.vallaria.thearabic.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings)

    fun actionToDailyRewardDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dailyRewardDialog)

    fun actionToExitDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_to_exit_dialog)

    /**
     * The only direction with an argument; isFromDialog is passed through unchanged to the global
     * lives action.
     */
    fun actionGlobalLivesFragment(isFromDialog: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(isFromDialog)

    fun actionGlobalReviewDialog(): NavDirections = MainGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalConversationGraph(): NavDirections =
        MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalTranslatorGraph(): NavDirections = MainGraphDirections.actionGlobalTranslatorGraph()

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalVocabularyGraph(): NavDirections =
        MainGraphDirections.actionGlobalVocabularyGraph()

    fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        MainGraphDirections.actionGlobalTtsSpeedDialog()

    /**
     * This and the next function map to two distinct global actions in MainGraphDirections, so
     * they are not interchangeable.
     */
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
