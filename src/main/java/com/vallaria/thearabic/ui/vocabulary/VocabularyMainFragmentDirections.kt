/*
 * Builds the NavDirections for leaving the vocabulary screen: a local action to the detail screen
 * that carries a category id, plus global actions handed straight to VocabularyGraphDirections.
 * The constructor is private, so callers use only the companion functions.
 */
package com.vallaria.thearabic.ui.vocabulary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.VocabularyGraphDirections

class VocabularyMainFragmentDirections private constructor() {
   companion object {
      /**
       * Wraps the id so it is packed into the arguments Bundle when navigation reads it.
       */
      fun actionToVocabularyDetail(categoryId: String): NavDirections = ActionToVocabularyDetail(categoryId)

      fun actionGlobalDailyQuizGraph() : NavDirections =
         VocabularyGraphDirections.actionGlobalDailyQuizGraph()
      fun actionGlobalAdProgressBarDialogFragment() : NavDirections =
         VocabularyGraphDirections.actionGlobalAdProgressBarDialogFragment()
      fun actionGlobalLivesFragment(fromQuiz: Boolean) : NavDirections =
         VocabularyGraphDirections.actionGlobalLivesFragment(fromQuiz)
      fun actionGlobalTtsSpeedDialog() : NavDirections =
         VocabularyGraphDirections.actionGlobalTtsSpeedDialog()
   }

   /**
    * As a data class, two actions are equal when their categoryId matches.
    */
   private data class ActionToVocabularyDetail(
      val categoryId: String
   ) : NavDirections {
      override val actionId: Int = R.id.action_to_vocabulary_detail

      override val arguments: Bundle
         get() {
            val result = Bundle()
            result.putString("category_id", this.categoryId)
            return result
         }
   }
}
