/*
 * Holds navigation actions available from the settings destination. Each one forwards to the
 * matching global action in MainGraphDirections, so every destination in that graph shares the
 * same targets. Of these actions, SettingsFragment calls only the TTS speed dialog action.
 */
package com.vallaria.thearabic.ui.settings

import androidx.navigation.NavDirections
import com.vallaria.thearabic.MainGraphDirections

/**
 * The private constructor means the class is used only through its companion functions and is
 * never instantiated.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalQuizGraph(): NavDirections = MainGraphDirections.actionGlobalQuizGraph()

        fun actionGlobalGameGraph(): NavDirections = MainGraphDirections.actionGlobalGameGraph()

        fun actionGlobalReadingGraph(): NavDirections = MainGraphDirections.actionGlobalReadingGraph()

        fun actionGlobalListenGraph(): NavDirections = MainGraphDirections.actionGlobalListenGraph()

        fun actionGlobalConversationGraph(): NavDirections = MainGraphDirections.actionGlobalConversationGraph()

        /**
         * The onboarding flag is passed unchanged into the global action's arguments.
         */
        fun actionGlobalLivesFragment(onboarding: Boolean): NavDirections = MainGraphDirections.actionGlobalLivesFragment(onboarding)

        fun actionGlobalVerbGraph(): NavDirections = MainGraphDirections.actionGlobalVerbGraph()

        fun actionGlobalTranslatorGraph(): NavDirections = MainGraphDirections.actionGlobalTranslatorGraph()

        fun actionGlobalVocabularyGraph(): NavDirections = MainGraphDirections.actionGlobalVocabularyGraph()

        fun actionGlobalReviewDialog(): NavDirections = MainGraphDirections.actionGlobalReviewDialog()

        fun actionGlobalAdProgressBarDialog(): NavDirections = MainGraphDirections.actionGlobalAdProgressBarDialog()

        /**
         * SettingsFragment uses this action to open TtsSpeedDialogFragment.
         */
        fun actionGlobalTtsSpeedDialog(): NavDirections = MainGraphDirections.actionGlobalTtsSpeedDialog()

        fun actionGlobalAdProgressBarDialogFragment(): NavDirections = MainGraphDirections.actionGlobalAdProgressBarDialogFragment()
    }
}
