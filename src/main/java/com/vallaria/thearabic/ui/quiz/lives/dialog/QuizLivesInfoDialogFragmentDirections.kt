/*
 * Gives the lives info dialog two global navigation actions, the ad progress dialog and the lives
 * screen, by delegating to NavGraphDirections. fromBackTap is passed through unchanged.
 */
package com.vallaria.thearabic.ui.quiz.lives.dialog

import androidx.navigation.NavDirections

import com.vallaria.thearabic.NavGraphDirections

public class QuizLivesInfoDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections = NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalLivesFragment(fromBackTap: Boolean): NavDirections = NavGraphDirections.actionGlobalLivesFragment(fromBackTap)
  }
}
