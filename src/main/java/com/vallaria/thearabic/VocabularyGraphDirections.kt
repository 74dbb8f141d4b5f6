/*
 * Lists the vocabulary graph's actions. The ad progress and lives actions forward to
 * NavGraphDirections. The daily quiz graph and TTS speed dialog actions take no arguments and use
 * the same ids as the game graph and the main graph.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VocabularyGraphDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalDailyQuizGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_daily_quiz_graph)

    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_tts_speed_dialog)
  }
}
