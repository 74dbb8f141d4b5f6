/*
 * Builds NavDirections for leaving the vocabulary detail screen. Most actions forward to
 * VocabularyGraphDirections. One local action carries a category id back to the detail
 * destination.
 */
package com.vallaria.thearabic.ui.vocabulary.detail

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vallaria.thearabic.R
import com.vallaria.thearabic.VocabularyGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class VocabularyDetailFragmentDirections private constructor() {
  private data class ActionToVocabularyDetailOnBack(
      val categoryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_vocabulary_detail_on_back

    /**
     * A new Bundle is built on each read, holding categoryId under the "category_id" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_id", this.categoryId)
        return result
      }
  }

  companion object {
    public fun actionGlobalLivesFragment(isPlaying: Boolean): NavDirections =
        VocabularyGraphDirections.actionGlobalLivesFragment(isPlaying)

    public fun actionToVocabularyDetailOnBack(categoryId: String): NavDirections =
        ActionToVocabularyDetailOnBack(categoryId)

    public fun actionGlobalDailyQuizGraph(): NavDirections =
        VocabularyGraphDirections.actionGlobalDailyQuizGraph()

    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        VocabularyGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalTtsSpeedDialog(): NavDirections =
        VocabularyGraphDirections.actionGlobalTtsSpeedDialog()
  }
}
