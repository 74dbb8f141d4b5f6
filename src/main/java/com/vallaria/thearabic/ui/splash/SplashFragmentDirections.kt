/*
 * Collects the navigation actions reachable from the splash screen. Each global action forwards to
 * the matching MainGraphDirections factory. The two splash-only actions, to the language dialog
 * and the dashboard, are built directly as ActionOnlyNavDirections with no arguments, and they are
 * the only pair SplashFragment uses.
 */
package com.vallaria.thearabic.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections
import com.vallaria.thearabic.R

/**
 * The private constructor leaves only the companion's factories to call, and nothing here holds
 * state.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVocabularyGraph(): NavDirections =
        MainGraphDirections.actionGlobalVocabularyGraph()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    fun actionGlobalConversationGraph(): NavDirections =
        MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalTranslatorGraph(): NavDirections =
        MainGraphDirections.actionGlobalTranslatorGraph()

    fun actionGlobalListenGraph(): NavDirections =
        MainGraphDirections.actionGlobalListenGraph()

    fun actionGlobalReadingGraph(): NavDirections =
        MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        MainGraphDirections.actionGlobalTtsSpeedDialog()

    /**
     * Reached through SplashViewModel's languageDialog event when no language is stored and the
     * device locale is neither Arabic nor English.
     */
    fun actionToLanguageDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_language_dialog)

    fun actionGlobalReviewDialog(): NavDirections =
        MainGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalAdProgressBarDialog(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_to_dashboard)

    /**
     * The only action that carries an argument: emptyLives is passed unchanged to the global lives
     * destination.
     */
    fun actionGlobalLivesFragment(emptyLives: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(emptyLives)
  }
}
