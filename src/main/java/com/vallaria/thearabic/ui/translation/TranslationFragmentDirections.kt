/*
 * Builds the translation screen's navigation actions. Two forward to global actions of the
 * translator graph, one takes no arguments, and one carries the source text and filled text to the
 * full translation view.
 */
package com.vallaria.thearabic.ui.translation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.TranslatorGraphDirections

class TranslationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal src and filled are equal, and it is hidden behind
   * actionToTranslationFull.
   */
  private data class ActionToTranslationFull(
    val src: String,
    val filled: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_translation_full

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("src", this.src)
        result.putString("filled", this.filled)
        return result
      }
  }

  companion object {
    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        TranslatorGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalLivesFragment(isFromWord: Boolean): NavDirections =
        TranslatorGraphDirections.actionGlobalLivesFragment(isFromWord)

    fun actionToAudioListDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_audio_list_dialog)

    fun actionToTranslationFull(src: String, filled: String): NavDirections =
        ActionToTranslationFull(src, filled)
  }
}
