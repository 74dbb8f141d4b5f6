/*
 * Gives code in the lives using dialog access to the main graph's global actions. Each function
 * forwards to the same-named function in MainGraphDirections and returns its NavDirections
 * unchanged, so destinations and arguments are defined there.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_lives_using

import androidx.navigation.NavDirections

import com.vallaria.thearabic.MainGraphDirections

/**
 * The private constructor and companion object mean these functions are called on the class
 * itself, as LivesUsingDialogDirections.actionGlobalReviewDialog(), never on an instance.
 */
class LivesUsingDialogDirections private constructor() {
  companion object {
    /**
     * openAds is passed through as-is to the lives fragment action.
     */
    fun actionGlobalLivesFragment(openAds: Boolean): NavDirections =
        MainGraphDirections.actionGlobalLivesFragment(openAds)

    fun actionGlobalTtsSpeedDialog(): NavDirections = MainGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionGlobalAdProgressBarDialog(): NavDirections = MainGraphDirections.actionGlobalAdProgressBarDialog()

    fun actionGlobalReviewDialog(): NavDirections = MainGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

    fun actionGlobalTranslatorGraph(): NavDirections = MainGraphDirections.actionGlobalTranslatorGraph()

    fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

    fun actionGlobalConversationGraph(): NavDirections = MainGraphDirections.actionGlobalConversationGraph()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections = MainGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

    fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

    fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

    fun actionGlobalVocabularyGraph(): NavDirections = MainGraphDirections.actionGlobalVocabularyGraph()
  }
}
