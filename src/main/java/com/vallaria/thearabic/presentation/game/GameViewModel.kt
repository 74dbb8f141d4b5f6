/*
 * Runs a timed quiz. prepareData loads a test, updateQuestion shows each item with a fresh
 * 15-second countdown, and onOptionClick either scores the answer or counts a miss. counter counts
 * misses and timeouts, and at five the view gets gameOver. Going past the last item shows the
 * congratulation dialog instead. cancel(true) keeps the remaining time so that startTimer can
 * resume from it.
 */
package com.vallaria.thearabic.presentation.game

import android.os.CountDownTimer
import android.view.View

import com.vallaria.thearabic.entity.GameModel
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.GameInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameViewModel(private val gameInteractor: GameInteractor, private val googleAdManager: GoogleAdManager) : BaseViewModel<GameView>() {

    private var isTimerRunning: Boolean = false
    /**
     * Misses so far, counting both wrong answers and timeouts; five ends the game.
     */
    private var counter: Int = 0
    private var score: Int = 0
    /**
     * Index of the shown question in data; -1 before the first one.
     */
    private var num: Int = -1
    private var data: MutableList<GameModel> = ArrayList()
    /**
     * Remaining time at the last tick; zero means the next start uses the full countdown.
     */
    private var lastMillisUntilFinished = 0L
    private var countDownTimer: CountDownTimer? = null

    companion object {

        // We want to count down for 15 seconds, with updates every 1 second
        const val interval = 1000L  // Timing Interval
        const val startTime = 15000L // 15 Seconds Timer
    }


    /**
     * Play retest
     */
    fun retest(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            prepareData(true)
        }
    }

    /**
     * Prepare test data
     */
    suspend fun prepareData(retest: Boolean = false) {
        viewState?.showProgressBar()
        // Without retest, already-loaded data is reused and the current question is shown again
        // rather than advanced.
        if (data.isEmpty() || retest) {
            counter = 0
            num = -1
            score = 0
            gameInteractor.loadTest().apply {
                if (isSuccess) {
                    viewState?.updateRatingBar(counter)
                    data = getOrNull()?.toMutableList() ?: ArrayList()
                    updateQuestion()
                    viewState?.hideProgressBar()
                } else viewState?.hideProgressBar()
            }
        } else {
            viewState?.updateRatingBar(counter)
            updateQuestion(false)
            viewState?.hideProgressBar()
        }
    }

    /**
     * Update question
     */
    fun updateQuestion(nextLevel: Boolean = true) {
        try {
            // Once five misses are reached, no new question or timer is started.
            if (counter < 5) {
                // With 10 items, nextLevel advances only while num is below 9, so the last item is
                // shown once and the next call congratulates. Without nextLevel, item 9 can still
                // be shown again.
                if (num < data.size - (if (nextLevel) 1 else 0)) {
                    if (nextLevel) num++
                    val gameModel = data[num]
                    viewState?.updateQuestion(gameModel)
                    cancel()
                    countDownTimer = MyCountDownTimer(startTime, interval)
                    startTimer()
                } else {
                    viewState?.showCongratulationDialog(score)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            viewState?.showCongratulationDialog(score)
        }
    }

    /**
     * On option click
     */
    suspend fun onOptionClick(view: Int) {
        try {
            // The clicked index is compared with correctOption converted by toInt.
            if (view == data[num].correctOption.toInt()) {
                try {
                    // The word is recorded as completed before the score rises; moving to the next
                    // question is left to a later updateQuestion call.
                    gameInteractor.markAsCompleted(
                        data[num].wordId,
                        data[num].categoryId
                    )
                    viewState?.onCorrectAnswerClicked(view)
                    cancel()
                    score += 1
                } catch (e: IndexOutOfBoundsException) {
                    viewState?.showCongratulationDialog(score)
                }
            } else {
                counter++
                viewState?.updateRatingBar(counter)
                // The fifth miss reports gameOver, yet the wrong-answer feedback below still runs.
                if (counter >= 5) {
                    viewState?.gameOver(score)
                }
                val correctOption = data[num].correctOption.toInt()
                viewState?.onWrongAnswerClicked(view, correctOption)
                cancel()
            }
        } catch (e: IndexOutOfBoundsException) {
            viewState?.showCongratulationDialog(score)
        }
    }

    /**
     * Load ad view
     */
    fun loadAdView(view: View?, listener: AdManager.AdLoadedListener?) {
        // With no view, the listener's onAdDisplayed is still called.
        if (view != null) googleAdManager.loadAdView(view, listener)
        else listener?.onAdDisplayed()
    }

    /**
     * To savetimer when cancelling the timer
     */
    fun cancel(timeSaving: Boolean = false) {
        // A plain cancel discards the saved time so the next start is a fresh countdown;
        // cancel(true) keeps it for resuming.
        if (!timeSaving) lastMillisUntilFinished = 0L
        isTimerRunning = false
        countDownTimer?.cancel()
    }

    /**
     * To start Timer
     */
    fun startTimer() {
        // If the Timer is not running start a new timer or resume from last stop...
        if (!isTimerRunning) {
            // Rebuilds the timer from the saved time; for example, cancel(true) at 7000 ms left
            // resumes with a 7-second countdown.
            if (lastMillisUntilFinished != 0L) {
                countDownTimer = MyCountDownTimer(lastMillisUntilFinished, interval)
            }
            // With no saved time, the existing timer restarts from its full length.
            countDownTimer?.start()
            isTimerRunning = true
        }
    }

    /**
     * Inner class so that ticks and finish can update the view model's saved time, counter and
     * questions.
     */
    private inner class MyCountDownTimer(startTime: Long, interval: Long) : CountDownTimer(startTime, interval) {

        override fun onTick(millisUntilFinished: Long) {
            lastMillisUntilFinished = millisUntilFinished
            viewState?.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            // A timeout counts as a miss, just like a wrong answer.
            counter++
            viewState?.updateRatingBar(counter)
            if (counter >= 5) {
                viewState?.gameOver(score)
                cancel()
            } else {
                // Clears the saved time and running flag before updateQuestion builds the next
                // timer.
                cancel()
                updateQuestion()
            }
        }
    }

}
