/*
 * Callbacks the view model uses to push errors, loaded verbs with their title, and per-row
 * play-button state.
 */
package com.vallaria.thearabic.presentation.verb.detail_back

import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.presentation.core.IView

interface VerbDetailOnBackView : IView {

    fun showError(message: String)

    fun onDataLoaded(items: List<Verb>, title: String)

    fun updatePlayButton(item: Verb, ttsIsPlaying: Boolean, position: Int)

}
