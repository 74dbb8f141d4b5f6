/*
 * Gives the language dialog its navigation actions. Every one is a global action of the main graph
 * and is forwarded to MainGraphDirections without changes. Each returned NavDirections carries the
 * action id and any arguments that NavController.navigate needs. The dialog therefore has no
 * actions of its own.
 */
package com.vallaria.thearabic.ui.splash.dialog

import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections

/**
 * The private constructor means no instance can be made, so only the companion functions are used.
 */
class LanguageDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialog()

    /**
     * This action is separate from actionGlobalAdProgressBarDialog above despite the similar name,
     * and each forwards to its own counterpart.
     */
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalConversationGraph(): NavDirections =
        MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

    /**
     * isFromWord is the only argument among these actions, and MainGraphDirections puts it into
     * the bundle.
     */
    fun actionGlobalLivesFragment(isFromWord: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(isFromWord)

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalReviewDialog(): NavDirections =
        MainGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalTranslatorGraph(): NavDirections =
        MainGraphDirections.actionGlobalTranslatorGraph()

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        MainGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

    fun actionGlobalVocabularyGraph(): NavDirections =
        MainGraphDirections.actionGlobalVocabularyGraph()
  }
}
