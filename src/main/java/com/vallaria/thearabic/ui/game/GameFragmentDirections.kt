package com.vallaria.thearabic.ui.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallaria.thearabic.GameGraphDirections
import com.vallaria.thearabic.R

/**
 * Mixes global actions of the game graph with local actions built from the action id alone.
 */
class GameFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLivesFragment(openAds: Boolean): NavDirections =
        GameGraphDirections.actionGlobalLivesFragment(openAds)

    /**
     * ActionOnlyNavDirections carries no arguments. The destination comes from the action id
     * alone.
     */
    fun actionToGameOverDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_game_over_dialog)

    fun actionToQuitDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_quit_dialog)

    fun actionToCongratulationsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_congratulations_dialog)

    fun actionGlobalDailyQuizGraph(): NavDirections =
        GameGraphDirections.actionGlobalDailyQuizGraph()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        GameGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
