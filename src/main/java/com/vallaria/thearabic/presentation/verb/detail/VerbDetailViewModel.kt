/*
 * Drives a verb detail screen: a countdown before the screen proceeds, paging through one
 * category's verbs, text-to-speech that advances the pager, ad loading and screenshot sharing.
 * handleData sets the category and starts the countdown, then prepareData loads the verbs, sets
 * size and hands them to the view. currentItem and size bound every pager move, and isTtsPlaying
 * is shared by the speech callbacks, ttsSpeak and stopTts. Results reach the view through
 * viewState, and each call is skipped while it is null.
 */
package com.vallaria.thearabic.presentation.verb.detail

import android.content.ContentResolver
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.ShareInteractor
import com.vallaria.thearabic.model.data.interactor.VerbInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel
import com.vallaria.thearabic.ui._core.extensions.createScreenshot
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class VerbDetailViewModel(
    private val verbInteractor: VerbInteractor,
    val ttsManager: TtsManager,
    private val googleAdManager: GoogleAdManager,
    private val shareInteractor: ShareInteractor
) : BaseViewModel<VerbDetailView>() {

    private var categoryId: String? = null
    /**
     * Total countdown length in milliseconds; with the 1000 ms interval each tick reports whole
     * seconds left.
     */
    private val millisInFuture: Long = 3500
    private val countDownInterval: Long = 1000
    private var countDownTimer: CountDownTimer? = null

    internal var isCountDownFinished: Boolean = false
    internal var isCountDownRunning: Boolean = false
    /**
     * Milliseconds left at the last tick, so restartCountDown can resume a paused countdown; 0
     * means no tick yet or finished.
     */
    private var lastCountDownTick: Long = 0

    internal var currentItem = 0
    internal var size = 0
    var isTtsPlaying: Boolean = false

    /**
     * Cancels any existing timer before starting a fresh 3500 ms one, so repeated calls never
     * leave two timers ticking.
     */
    fun handleData(args: Bundle?) {
        categoryId = args?.getString("category_id")
        currentItem = 0
        isCountDownFinished = false
        countDownTimer?.cancel()
        lastCountDownTick = 0
        startTimer(millisInFuture)
    }

    private fun startTimer(interval: Long) {
        isCountDownRunning = true
        countDownTimer = object : CountDownTimer(interval, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                lastCountDownTick = millisUntilFinished
                // Integer division, e.g. 2600 ms left shows 2.
                viewState?.updateCountDownIndicator(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                isCountDownFinished = true
                lastCountDownTick = 0
                isCountDownRunning = false
                viewState?.onCountDownFinished()
            }
        }.start()
    }

    fun restartCountDown() {
        // Resumes only a paused, unfinished countdown: a running one is not doubled and a finished
        // one is not re-run. E.g. paused at 1800 ms left gives a new 1800 ms timer.
        if (!isCountDownFinished && !isCountDownRunning) {
            startTimer(if (lastCountDownTick > 0) lastCountDownTick else millisInFuture)
        }
    }

    /**
     * Leaves lastCountDownTick and isCountDownFinished untouched so restartCountDown can resume
     * from where it stopped.
     */
    fun stopCountDown() {
        isCountDownRunning = false
        countDownTimer?.cancel()
    }

    private var updateJob: Job? = null

    fun incrementPosition(autoScroll: Boolean = true) {
        // Cancelling the pending move means only the latest request applies; with autoScroll it
        // waits 3000 ms first. With size 5 the position stops at 4.
        updateJob?.cancel()
        updateJob = null
        updateJob = viewModelScope.launch {
            if (autoScroll) delay(3000)
            if (currentItem < size - 1) {
                Timber.d("currentItem next - $currentItem")
                currentItem += 1
                viewState?.updateViewPager(currentItem)
            }
        }
    }

    /**
     * Defaults to no delay, unlike incrementPosition; the position stops at 0.
     */
    fun decrementPosition(autoScroll: Boolean = false) {
        updateJob?.cancel()
        updateJob = null
        updateJob = viewModelScope.launch {
            if (autoScroll) delay(3000)
            if (currentItem > 0) {
                Timber.d("currentItem prev - $currentItem")
                currentItem -= 1
                viewState?.updateViewPager(currentItem)
            }
        }
    }

    fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener?) {
        googleAdManager.loadAdView(adView, listener)
    }

    suspend fun prepareData() {
        viewState?.showProgressBar()
        categoryId?.let { categoryId ->
            // the numeric category id follows the first "_" of the category key
            val categoryIdSplit = categoryId.split("_")[1].toInt()
            val verbList = verbInteractor
                .getAllByCategoryId(categoryIdSplit)
                .getOrNull()
            // A failed list load gives size 0, so incrementPosition then never moves.
            size = verbList?.size ?: 0
            val categoryResult = verbInteractor
                .getById(categoryId)
            // The list is shown only when the category lookup succeeds; a missing title becomes
            // empty, and the progress bar is hidden either way.
            if (categoryResult.isSuccess) {
                viewState?.updateList(
                    verbList?.toMutableList() ?: mutableListOf(),
                    categoryResult.getOrNull()?.title.orEmpty()
                )
                viewState?.hideProgressBar()
            } else {
                viewState?.hideProgressBar()
            }
        }

    }

    fun ttsSpeak(item: Verb) {
        // Stops a current utterance and resets the button before speaking the new text.
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            viewState?.updatePlayButton(isTtsPlaying)
        }
        // Speaks the three verb forms joined by " | " in US English.
        ttsManager.textToSpeech(mapOf(TtsManager.Locale.EN_US to "${item.infinitive} | ${item.simplePast} | ${item.pastParticiple}"),
            object : TtsManager.TextToSpeechListener() {
                override fun onStart() {
                    super.onStart()
                    isTtsPlaying = true
                    handler.post {
                        viewState?.updatePlayButton(true)
                    }
                }

                override fun onDone() {
                    super.onDone()
                    // Advances only if still playing, so after stopTts or onStop cleared the flag
                    // a finished utterance does not move the pager; the move uses the 3000 ms
                    // autoScroll delay.
                    if (isTtsPlaying) {
                        incrementPosition()
                    }
                    isTtsPlaying = false
                    // Marks the verb as heard and saves it through updateVerb.
                    item.isChecked = true
                    handler.post {
                        viewModelScope.launch {
                            updateVerb(item)
                        }
                        viewState?.updatePlayButton(false)
                    }
                }

                override fun onError(utteranceId: String) {
                    super.onError(utteranceId)
                    isTtsPlaying = false
                    handler.post {
                        viewState?.updatePlayButton(false)
                        viewState?.showError(utteranceId)
                    }

                }

                override fun onStop() {
                    super.onStop()
                    isTtsPlaying = false
                }

            }
        )
    }

    suspend fun updateVerb(item: Verb) {
        verbInteractor.update(item)
    }

    /**
     * Clears the flag before stopping so a later onDone does not advance the pager.
     */
    fun stopTts() {
        isTtsPlaying = false
        viewState?.updatePlayButton(isTtsPlaying)
        ttsManager.stop()
    }

    fun setCategoryId(catId: String?) {
        categoryId = catId
    }

    fun getCategoryId(): String? {
        return categoryId
    }

    /**
     * Returns the launched Job; the uri is shared only when the result succeeded and is non-null,
     * and the progress bar is hidden in both cases.
     */
    fun shareScreenShot(contentResolver: ContentResolver, view: View) = viewModelScope.launch {
        viewState?.showProgressBar()
        val bitmap = view.createScreenshot()
        val result = shareInteractor.shareScreenShot(bitmap, contentResolver)
        val uri = result.getOrNull()
        if (result.isSuccess && uri != null) {
            viewState?.shareUri(uri)
            viewState?.hideProgressBar()
        } else {
            viewState?.hideProgressBar()
        }
    }

}
