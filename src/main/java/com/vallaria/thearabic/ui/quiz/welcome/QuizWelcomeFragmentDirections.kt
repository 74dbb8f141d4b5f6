/*
 * Builds the navigation actions that lead out of the welcome screen. The two local actions carry
 * the game type under the "type" key. The global actions just forward to the quiz graph's
 * directions. Private data classes implement NavDirections, so callers see only that interface,
 * and two actions with the same type are equal.
 */
package com.vallaria.thearabic.ui.quiz.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

class QuizWelcomeFragmentDirections private constructor() {

    companion object {
        fun actionGlobalAdProgressBarDialog() =
            QuizGraphDirections.actionGlobalAdProgressBarDialog()

        fun actionGlobalAdProgressBarDialogFragment() =
            QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

        fun actionGlobalLivesFragment(extendMainScreen: Boolean) =
            QuizGraphDirections.actionGlobalLivesFragment(extendMainScreen)

        fun actionToQuizCategoriesFragment(type: String): NavDirections =
            ActionToQuizCategoriesFragment(type)

        fun actionToQuizInfoDialog(type: String): NavDirections =
            ActionToQuizInfoDialog(type)


    }


    /**
     * Pairs the dialog action id with a one-entry bundle. The destination must read its argument
     * under the same "type" key.
     */
    private data class ActionToQuizInfoDialog(
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_quiz_info_dialog
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changing one returned bundle
                // does not affect later reads.
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionToQuizCategoriesFragment(
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_quiz_categories_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }

    }

}
