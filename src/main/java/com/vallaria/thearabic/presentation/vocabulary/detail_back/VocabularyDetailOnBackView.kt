/*
 * Screen callbacks for a vocabulary list: the loaded items plus the category name, one item's
 * play-button state at its position, and error text.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail_back

import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.presentation.core.IView

interface VocabularyDetailOnBackView : IView {
    fun onDataLoaded(vocabularies: List<Vocabulary>, categoryName: String)
    fun updatePlayButton(item: Vocabulary, ttsPlaying: Boolean, position: Int)
    fun showError(message: String)
}
