/*
 * Contract for a vocabulary detail screen: it shows entries with their category title and starting
 * position, errors given as a resource id or as text, countdown progress, play-button state and a
 * Uri to share.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail

import android.net.Uri
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.presentation.core.IView

interface VocabularyDetailView : IView {

    fun showError(messageId: Int)

    fun showError(message: String)

    fun updateViewPager(position: Int, playAudio: Boolean)

    /**
     * The remaining countdown time is passed in whole seconds.
     */
    fun updateCountDownIndicator(seconds: Long)

    fun onDataLoaded(vocabularies: List<Vocabulary>, categoryTitle: String, position: Int)

    fun onCountDownFinished()

    fun updatePlayButton(isPlaying: Boolean)

    fun shareUri(uri: Uri)

}
