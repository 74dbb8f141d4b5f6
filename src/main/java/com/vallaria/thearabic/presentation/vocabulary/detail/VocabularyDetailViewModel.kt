/*
 * Backs a paged screen of vocabulary words for one category, loaded through VocabularyInteractor
 * and handed to the view, with a start-up countdown, text-to-speech playback and screenshot
 * sharing. handleData must run before prepareData, because prepareData loads nothing while
 * categoryId is null. The countdown keeps its remaining time and running and finished flags here,
 * so stopCountDown and restartCountDown can pause and resume it. isTtsPlaying is shared by
 * stopTts, ttsSpeak and the speech callbacks, and it decides whether a finished utterance moves
 * the pager forward.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail

import android.content.ContentResolver
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.ShareInteractor
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel
import com.vallaria.thearabic.ui._core.extensions.createScreenshot
import kotlinx.coroutines.launch

class VocabularyDetailViewModel(
    val ttsManager: TtsManager,
    private val vocabularyInteractor: VocabularyInteractor,
    private val shareInteractor: ShareInteractor,
    private val googleAdManager: GoogleAdManager,
) : BaseViewModel<VocabularyDetailView>() {

    var categoryId: String? = null
    private var category: VocabularyCategory? = null
    private val vocabularies: MutableList<Vocabulary> = mutableListOf()
    /**
     * Never assigned in this class; incrementPosition and decrementPosition only ask the view to
     * move and work out the target page from this value.
     */
    var currentItem = 0
    /**
     * Set only by prepareData; while it stays 0, incrementPosition does nothing, because 0 <= -1
     * is false.
     */
    private var size = 0
    var isTtsPlaying = false
    private var countDownTimer: CountDownTimer? = null
    private val millisInFuture = 3500L
    private val countDownInterval = 1000L
    /**
     * Once this is true, only handleData clears it, so restartCountDown cannot run the timer again
     * after it has finished.
     */
    private var isCountDownFinished = false
    private var isCountDownRunning = false
    private var lastCountDownTick = 0L


    private fun onDataLoaded() {
        // toList hands the view a copy, so later additions to vocabularies do not change the list
        // the view already holds, and a missing category gives an empty title.
        viewState?.onDataLoaded(
            vocabularies = vocabularies.toList(),
            categoryTitle = category?.valueEn.orEmpty(),
            position = currentItem
        )
        viewState?.hideProgressBar()

    }

    fun decrementPosition(smoothScroll: Boolean = true) {
        if (currentItem > 0) viewState?.updateViewPager(currentItem - 1, smoothScroll)
    }

    /**
     * Cancels any earlier timer and clears the saved tick before starting a fresh full-length
     * countdown.
     */
    fun handleData(bundle: Bundle?) {
        categoryId = bundle?.getString("category_id")
        isCountDownFinished = false
        countDownTimer?.cancel()
        lastCountDownTick = 0L
        startTimer(millisInFuture)

    }

    /**
     * With size 5 and currentItem 4, the check 4 <= 4 passes, so page 5 is requested and 4 == 4
     * marks the category as checked.
     */
    fun incrementPosition(smoothScroll: Boolean = true) = viewModelScope.launch {
        // This also runs on the last item. Reaching it marks the stored category checked, but only
        // when a category was loaded.
        if (currentItem <= size.minus(1)) {
            viewState?.updateViewPager(currentItem + 1, smoothScroll)
            if (currentItem == size.minus(1)) {
                category?.isChecked = true
                vocabularyInteractor.markAsChecked(category?.id?.toInt() ?: return@launch)
            }
        }
    }

    fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener?) {
        googleAdManager.loadAdView(adView, listener)
    }


    suspend fun prepareData() {
        viewState?.showProgressBar()
        // When both the words and the category are already held, no load happens and the cached
        // data is pushed again.
        if (vocabularies.isNotEmpty() && category != null) {
            onDataLoaded()
            return
        }
        categoryId?.let {
            // Takes the part after the first underscore as an Int, so "x_7" gives 7. A string with
            // no underscore or with a non-numeric part throws here.
            val index = it.split("_")[1].toInt()
            vocabularyInteractor.getAllByCategoryId(index).getOrNull()?.let { list ->
                vocabularies.addAll(list)
            }
            size = vocabularies.size
            // The category is fetched with the whole string, not the parsed number.
            val result = vocabularyInteractor.getById(it)
            if (result.isSuccess) {
                category = result.getOrNull()
                onDataLoaded()
            } else {
                viewState?.hideProgressBar()
            }
        }
    }

    /**
     * Runs only while the countdown is paused, meaning it is neither finished nor running.
     */
    fun restartCountDown() {
        if (!isCountDownFinished && !isCountDownRunning) {
            // Starts from the last reported millisUntilFinished, e.g. a last tick of 2500 gives a
            // 2500 ms timer. If no tick ever arrived, the full 3500 ms is used.
            startTimer(if (lastCountDownTick > 0L) lastCountDownTick else millisInFuture)
        }

    }


    private fun startTimer(millisInFuture: Long) {
        isCountDownRunning = true
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                isCountDownFinished = true
                lastCountDownTick = 0L
                isCountDownRunning = false
                viewState?.onCountDownFinished()
            }

            override fun onTick(millisUntilFinished: Long) {
                lastCountDownTick = millisUntilFinished
                // Integer division rounds down, so 2999 ms remaining is shown as 2.
                viewState?.updateCountDownIndicator(millisUntilFinished / 1000)
            }
        }
        countDownTimer?.start()
    }


    fun shareScreenShot(resolver: ContentResolver, view: View) = viewModelScope.launch {
        viewState?.showProgressBar()
        val bitmap = view.createScreenshot()
        val result = shareInteractor.shareScreenShot(bitmap, resolver)
        val uri = result.getOrNull()
        // Both a failed result and a null uri take the path that only hides the progress bar.
        if (result.isSuccess && uri != null) {
            viewState?.shareUri(uri)
            viewState?.hideProgressBar()
        } else {
            viewState?.hideProgressBar()
        }
    }

    /**
     * Leaves lastCountDownTick as it is, so restartCountDown can resume from the remaining time.
     */
    fun stopCountDown() {
        isCountDownRunning = false
        countDownTimer?.cancel()
    }

    fun stopTts() {
        // Clearing the flag first means an onDone that is posted later finds it false and does not
        // advance the pager.
        isTtsPlaying = false
        viewState?.updatePlayButton(false)
        ttsManager.stop()
    }

    suspend fun updateVocabulary(vocabulary: Vocabulary) {
        vocabularyInteractor.update(vocabulary)
    }

    fun ttsSpeak(item: Vocabulary) {
        // Any current utterance is stopped before a new one starts, and only the English value is
        // spoken.
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(false)
        }
        ttsManager.textToSpeech(
            mapOf(TtsManager.Locale.EN_US to item.valueEn),
            object : TtsManager.TextToSpeechListener() {
                override fun onStart() {
                    super.onStart()
                    isTtsPlaying = true
                    handler.post {
                        viewState?.updatePlayButton(true)
                    }
                }

                // Advances without scrolling, and only if nothing cleared isTtsPlaying after the
                // utterance started.
                override fun onDone() {
                    super.onDone()
                    handler.post {
                        if (isTtsPlaying) {
                            incrementPosition(false)
                            isTtsPlaying = false
                            viewState?.updatePlayButton(false)
                        }
                    }
                }

                // The utterance id is passed on to showError.
                override fun onError(utteranceId: String) {
                    super.onError(utteranceId)
                    isTtsPlaying = false
                    handler.post {
                        viewState?.updatePlayButton(false)
                        viewState?.showError(utteranceId)
                    }
                }

                // Changes only the flag; stopTts, which can trigger this, updates the play button
                // itself.
                override fun onStop() {
                    super.onStop()
                    isTtsPlaying = false
                }
            }
        )
    }
}
