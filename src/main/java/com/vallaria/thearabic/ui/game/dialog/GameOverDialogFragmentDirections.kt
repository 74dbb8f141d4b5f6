/*
 * Navigation helpers for the game-over dialog. Each returns the matching global action from
 * GameGraphDirections unchanged, and the private constructor leaves only the companion functions
 * usable.
 */
package com.vallaria.thearabic.ui.game.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.GameGraphDirections

public class GameOverDialogFragmentDirections private constructor() {

  public companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        GameGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalDailyQuizGraph(): NavDirections = GameGraphDirections.actionGlobalDailyQuizGraph()

    /**
     * fromNotification is forwarded to the global action as given.
     */
    public fun actionGlobalLivesFragment(fromNotification: Boolean): NavDirections =
        GameGraphDirections.actionGlobalLivesFragment(fromNotification)
  }
}
