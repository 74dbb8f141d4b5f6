/*
 * Gives this dialog's navigation code access to the app-wide global actions. Each function returns
 * the matching NavDirections from MainGraphDirections unchanged, so destinations and arguments are
 * defined there.
 */
package com.vallaria.thearabic.ui.dashboard.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections

/**
 * The private constructor means callers only ever use the companion functions.
 */
class ExitDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalConversationGraph(): NavDirections =
        MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalTtsSpeedDialog(): NavDirections = MainGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    /**
     * isUser is passed straight through as the action's only argument.
     */
    fun actionGlobalLivesFragment(isUser: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(isUser)

    fun actionGlobalAdProgressBarDialog(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialog()

    /**
     * A separate action from actionGlobalAdProgressBarDialog, each forwarding to its own
     * MainGraphDirections function.
     */
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

    fun actionGlobalVocabularyGraph(): NavDirections =
        MainGraphDirections.actionGlobalVocabularyGraph()

    fun actionGlobalReviewDialog(): NavDirections = MainGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalTranslatorGraph(): NavDirections =
        MainGraphDirections.actionGlobalTranslatorGraph()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()
  }
}
