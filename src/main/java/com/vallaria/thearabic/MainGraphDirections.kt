/*
 * Lists the actions available from the main graph. It holds argument-free actions that open each
 * feature graph (conversation, game, listen, quiz, reading, translator, verb, vocabulary), plus
 * the review and TTS speed dialogs. The ad progress and lives actions forward to
 * NavGraphDirections.
 */
package com.vallaria.thearabic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainGraphDirections private constructor() {
  companion object {
    /**
     * This id, action_global_ad_progress_bar_dialog, is separate from the ..._dialog_fragment id
     * returned just below. Choose carefully, because the two actions can lead to different
     * destinations.
     */
    fun actionGlobalAdProgressBarDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ad_progress_bar_dialog)

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalConversationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_conversation_graph)

    fun actionGlobalGameGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_game_graph)

    fun actionGlobalListenGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listen_graph)

    /**
     * isFromDashboard travels in the Bundle built by NavGraphDirections.ActionGlobalLivesFragment.
     */
    fun actionGlobalLivesFragment(isFromDashboard: Boolean): NavDirections =
        NavGraphDirections.actionGlobalLivesFragment(isFromDashboard)

    fun actionGlobalQuizGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_quiz_graph)

    fun actionGlobalReadingGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_reading_graph)

    fun actionGlobalReviewDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_review_dialog)

    fun actionGlobalTranslatorGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_translator_graph)

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_tts_speed_dialog)

    fun actionGlobalVerbGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_verb_graph)

    fun actionGlobalVocabularyGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_vocabulary_graph)
  }
}
