/*
 * Builds the navigation actions that the quiz-time screen can take. Three global actions are
 * passed through to QuizGraphDirections unchanged. Two local actions wrap a finished quiz's type,
 * category id, score and total count in private NavDirections objects, and the actionId of each
 * picks its destination. Both local actions write the same four keys, so the result and
 * out-of-lives destinations receive identical arguments and differ only in the action id. The
 * private constructor leaves the companion functions as the only way to get these objects.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.QuizGraphDirections
import com.vallaria.thearabic.R

class QuizTimeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLivesFragment(isDimmed: Boolean) =
            QuizGraphDirections.actionGlobalLivesFragment(isDimmed)

        fun actionGlobalAdProgressBarDialogFragment() =
            QuizGraphDirections.actionGlobalAdProgressBarDialogFragment()

        fun actionGlobalAdProgressBarDialog() =
            QuizGraphDirections.actionGlobalAdProgressBarDialog()

        /**
         * The return type is NavDirections, so callers never see the private class. For example,
         * actionToQuizResultFragment("t", 3L, 7, 10) yields a bundle with type "t",
         * vocabulary_category_id 3, score 7 and total_count 10.
         */
        fun actionToQuizResultFragment(
            type: String,
            vocabularyCategoryId: Long,
            score: Int,
            totalCount: Int
        ): NavDirections =
            ActionToQuizResultFragment(
                type = type,
                vocabularyCategoryId = vocabularyCategoryId,
                score = score,
                totalCount = totalCount
            )

        fun actionToQuizOutOfLivesFragment(
            type: String,
            vocabularyCategoryId: Long,
            score: Int,
            totalCount: Int
        ): NavDirections =
            ActionToQuizOutOfLivesFragment(
                type = type,
                vocabularyCategoryId = vocabularyCategoryId,
                score = score,
                totalCount = totalCount
            )
    }

    /**
     * As a data class, two actions built from the same four values compare equal.
     */
    private data class ActionToQuizResultFragment(
        val type: String,
        val vocabularyCategoryId: Long,
        val score: Int,
        val totalCount: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_quiz_result_fragment

        /**
         * A new Bundle is built on every read, so changes one reader makes to its bundle never
         * show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
                result.putInt("score", this.score)
                result.putInt("total_count", this.totalCount)
                return result
            }
    }

    private data class ActionToQuizOutOfLivesFragment(
        val type: String,
        val vocabularyCategoryId: Long,
        val score: Int,
        val totalCount: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_quiz_out_of_lives_fragment

        /**
         * These keys must match the ones in ActionToQuizResultFragment and the names the
         * destination reads. Renaming one here alone would leave that argument missing at the
         * destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
                result.putInt("score", this.score)
                result.putInt("total_count", this.totalCount)
                return result
            }
    }
}
