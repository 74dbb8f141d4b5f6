/*
 * Loads one category's verbs for display and drives text-to-speech playback of each verb's three
 * forms. handleData must run before prepareData, which reads the stored category id, fetches the
 * verbs and the category title, and wraps the view update in progress-bar show and hide calls.
 * ttsSpeak tracks the last started verb in previousItem, previousPosition and isTtsPlaying.
 * Listener callbacks reset those flags and post play-button changes to the view. A completed
 * utterance marks the verb checked and saves it through the interactor.
 */
package com.vallaria.thearabic.presentation.verb.detail_back

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.VerbInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel
import kotlinx.coroutines.launch

class VerbDetailOnBackViewModel(
    private val verbInteractor: VerbInteractor,
    val ttsManager: TtsManager,
    private val googleAdManager: GoogleAdManager
) : BaseViewModel<VerbDetailOnBackView>() {

    /**
     * Set only by handleData; while it is null, prepareData just hides the progress bar.
     */
    private var categoryId: String? = null

    // Tts
    private var previousItem: Verb? = null
    /**
     * -1 means no row was started.
     */
    private var previousPosition: Int = -1
    private var isTtsPlaying = false

    fun handleData(arguments: Bundle?) {
        categoryId = arguments?.getString("category_id")
    }

    fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener?) {
        googleAdManager.loadAdView(adView, listener)
    }

    suspend fun prepareData() {
        viewState?.showProgressBar()
        categoryId?.let {
            // The numeric category id is the part after the first "_"
            val categoryIdInt = it.split("_")[1].toInt()
            val resultVerbs = verbInteractor.getAllByCategoryId(categoryIdInt)
            val verbs = resultVerbs.getOrNull()
            val resultCategory = verbInteractor.getById(it)
            // Only a successful category lookup reaches the view; if it fails, the view gets no
            // data, even when the verbs loaded.
            if (resultCategory.isSuccess) {
                // Sorts alphabetically by infinitive; a failed verb query gives an empty list.
                val items = verbs?.toMutableList()?.sortedBy { it.infinitive } ?: ArrayList()
                val verbCategory = resultCategory.getOrNull()
                val title = verbCategory?.title ?: ""

                viewState?.onDataLoaded(items, title)

                viewState?.hideProgressBar()
            } else {
                viewState?.hideProgressBar()
            }
        } ?: viewState?.hideProgressBar()
    }

    fun stopTts() {
        ttsManager.stop()
    }

    fun ttsSpeak(item: Verb, position: Int) {

        // A second tap while audio plays stops the current verb, resets its row, then starts the
        // new one.
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            previousItem?.let {
                it.isTtsPlaying = false
                viewState?.updatePlayButton(it, false, previousPosition)
                previousItem = null
                previousPosition = -1
            }
            ttsSpeak(item, position)
            return
        }
        previousItem = item
        previousPosition = position
        // Speaks the forms joined by " | ", e.g. "go | went | gone".
        ttsManager.textToSpeech(mapOf(
            TtsManager.Locale.EN_US to item.infinitive +" | "+ item.simplePast +" | "+ item.pastParticiple
        ), object : TtsManager.TextToSpeechListener() {
            override fun onStart() {
                super.onStart()
                isTtsPlaying = true
                item.isTtsPlaying = true
                // View updates from callbacks go through handler.post, never directly.
                handler.post{
                    viewState?.updatePlayButton(item, true, position)
                }
            }

            override fun onDone() {
                super.onDone()
                isTtsPlaying = false
                item.isTtsPlaying = false
                // Hearing a verb through to the end marks it checked, and update saves that flag.
                item.isChecked = true
                handler.post{
                    viewModelScope.launch {
                        update(item)
                    }

                    viewState?.updatePlayButton(item, false, position)
                }
            }

            override fun onError(utteranceId: String) {
                super.onError(utteranceId)
                isTtsPlaying = false
                item.isTtsPlaying = false
                handler.post{
                    viewState?.updatePlayButton(item, false, position)
                    viewState?.showError(utteranceId)
                }
            }

            override fun onStop() {
                super.onStop()
                isTtsPlaying = false
                item.isTtsPlaying = false
                handler.post{
                    viewState?.updatePlayButton(item, false, position)
                }
            }
        })
    }

    suspend fun update(item: Verb) {
        verbInteractor.update(item)
    }

}
