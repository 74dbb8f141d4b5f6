/*
 * Contract for the verb detail screen: play button state, a countdown in seconds, pager position,
 * a verb list with title, sharing a Uri, and errors as text or resource id.
 */
package com.vallaria.thearabic.presentation.verb.detail

import android.net.Uri
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.presentation.core.IView

interface VerbDetailView : IView {

    fun updatePlayButton(hasStarted: Boolean)

    fun updateCountDownIndicator(seconds: Long)

    fun onCountDownFinished()

    fun updateViewPager(item: Int)

    fun updateList(verbs: List<Verb>, title: String)

    fun shareUri(sharedUri: Uri)

    fun showError(message: String)

    fun showError(messageRes: Int)

}
