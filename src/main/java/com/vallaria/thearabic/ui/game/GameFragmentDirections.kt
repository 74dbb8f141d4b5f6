package com.vallaria.thearabic.ui.game

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallaria.thearabic.GameGraphDirections
import com.vallaria.thearabic.R

/**
 * Mixes global actions of the game graph with local actions to its dialogs.
 */
class GameFragmentDirections private constructor() {
  /**
   * The game over and congratulations dialogs read the game's score from their "score" argument.
   */
  private data class ActionWithScore(override val actionId: Int, val score: Int) : NavDirections {
    override val arguments: Bundle
      get() = bundleOf("score" to score)
  }

  companion object {
    fun actionGlobalLivesFragment(openAds: Boolean): NavDirections =
        GameGraphDirections.actionGlobalLivesFragment(openAds)

    fun actionToGameOverDialog(score: Int): NavDirections =
        ActionWithScore(R.id.action_to_game_over_dialog, score)

    fun actionToQuitDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_quit_dialog)

    fun actionToCongratulationsDialog(score: Int): NavDirections =
        ActionWithScore(R.id.action_to_congratulations_dialog, score)

    fun actionGlobalDailyQuizGraph(): NavDirections =
        GameGraphDirections.actionGlobalDailyQuizGraph()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        GameGraphDirections.actionGlobalAdProgressBarDialogFragment()
  }
}
