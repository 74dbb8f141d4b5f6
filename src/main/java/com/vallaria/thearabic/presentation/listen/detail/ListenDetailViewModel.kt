/*
 * Shows one listening category at a time, lets the user page back and forth, and reads the
 * category aloud. handleData must run before loadData, which finds the index of the stored
 * categoryId in the fetched list and keeps it as position next to size; prepareData then pushes
 * the item at position to the view. Speech goes through ttsManager, and isTtsPlaying stays in step
 * with the play button icon through the toggles, the listener callbacks and stopTts.
 */
package com.vallaria.thearabic.presentation.listen.detail

import android.os.Bundle
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.model.data.interactor.ListeningInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ListenDetailViewModel(
    val ttsManager: TtsManager,
    private val listeningInteractor: ListeningInteractor
) : BaseViewModel<ListenDetailView>() {
    /**
     * Read by every speech toggle: true means a tap stops speech, false means a tap starts it.
     */
    var isTtsPlaying = false
    /**
     * Index of the shown item; once a non-empty list is loaded it stays within 0..size-1.
     */
    private var position: Int = 0
    private var size: Int = 0
    private var listen: ListenCategory? = null
    private var categoryId: String? = null
    private var listenCategories: List<ListenCategory>? = null

    fun handleData(bundle: Bundle?) {
        // A null bundle leaves categoryId null.
        categoryId = bundle?.getString("category_id")
    }

    suspend fun loadData() {
        viewState?.showProgressBar()
        val result = listeningInteractor.getAllCategories()
        // On failure the list, position and size keep their previous values and only the progress
        // bar is hidden.
        if (result.isSuccess) {
            listenCategories = result.getOrNull()?.let { it.toList() }
            size = listenCategories?.size ?: 0
            // Index of the requested category, or 0 when there is no list
            val positionTmp = listenCategories?.indexOfFirst { it.categoryId == categoryId }
            // indexOfFirst returns -1 when nothing matches, which falls back to 0; for example,
            // five categories with the id at index 3 give position 3 and size 5.
            position = positionTmp?.takeIf { it >= 0 } ?: 0
            viewState?.configureNavigation(position, size)
            prepareData()
            viewState?.hideProgressBar()
        } else viewState?.hideProgressBar()
    }

    fun onBackClicked() {
        // Speech for the current item is stopped before moving, so it does not keep playing over
        // the next one.
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
        }
        // At the first item position stays 0, but configureNavigation is still called with the
        // unchanged values.
        if (position > 0) {
            position--
            prepareData()
        }
        viewState?.configureNavigation(position, size)
    }

    fun onNextClicked() {
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
        }
        // size - 1 is the last index, so with size 5 and position 4 a tap only refreshes
        // navigation.
        if (position < size - 1) {
            position++
            prepareData()
        }
        viewState?.configureNavigation(position, size)
    }

    fun prepareData() {
        // Guards get() against an empty list, where size and position are both 0.
        if (position < size) {
            listen = listenCategories?.get(position)
            // The text is built before the null check, but updateData runs only when an item was
            // found.
            val text = "${listen?.nameEn}\n${listen?.nameAr}"
            listen?.let { viewState?.updateData(it, text) }
        }
    }

    fun speakAllText() {
        // While speaking, a tap only stops and restores the speaker icon; otherwise the flag and
        // pause icon are set before speech begins, so a quick second tap stops it.
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
        } else {
            isTtsPlaying = true
            viewState?.updatePlayButton(R.drawable.ic_pause)
            // Only the English text of the current item is spoken, under EN_US; a null textEn
            // becomes an empty string.
            ttsManager.textToSpeech(
                mapOf(
                    TtsManager.Locale.EN_US to listen?.textEn.orEmpty()
                ),
                object : TtsManager.TextToSpeechListener() {
                    override fun onStart() {
                        super.onStart()
                        // Each callback posts its flag and icon change through handler instead of
                        // changing state directly.
                        handler.post {
                            this@ListenDetailViewModel.isTtsPlaying = true
                            viewState?.updatePlayButton(R.drawable.ic_pause)
                        }
                    }

                    override fun onStop() {
                        super.onStop()
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }

                    override fun onDone() {
                        super.onDone()
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }

                    override fun onError(utteranceId: String) {
                        super.onError(utteranceId)
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }
                }
            )
        }
    }


    /**
     * Same toggle as speakAllText, but for text and a locale chosen by the caller; a tap while
     * anything is playing stops it rather than starting this text.
     */
    fun speakText(text: String, locale: TtsManager.Locale) {
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
        } else {
            isTtsPlaying = true
            viewState?.updatePlayButton(R.drawable.ic_pause)
            ttsManager.textToSpeech(
                mapOf(
                    locale to text
                ),
                object : TtsManager.TextToSpeechListener() {
                    override fun onStart() {
                        super.onStart()
                        handler.post {
                            this@ListenDetailViewModel.isTtsPlaying = true
                            viewState?.updatePlayButton(R.drawable.ic_pause)
                        }
                    }

                    override fun onStop() {
                        super.onStop()
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }

                    override fun onDone() {
                        super.onDone()
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }

                    override fun onError(utteranceId: String) {
                        super.onError(utteranceId)
                        handler.post {
                            isTtsPlaying = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_white)
                        }
                    }
                }
            )
        }
    }

    /**
     * Resets the flag and icon without checking them first, unlike the toggles, then stops
     * ttsManager.
     */
    fun stopTts() {
        isTtsPlaying = false
        viewState?.updatePlayButton(R.drawable.ic_speaker_white)
        ttsManager.stop()
    }
}
