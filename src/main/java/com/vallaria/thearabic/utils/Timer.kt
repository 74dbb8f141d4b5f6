/*
 * Counts down once a second. createTimer must come first. Each tick sends the remaining time,
 * formatted by TimeUtils, to onTimerTick, and finishing sends the reward_timer string to
 * onTimerFinish. isTimerStarted stops startTimer from restarting a countdown that is running.
 */
package com.vallaria.thearabic.utils

import android.content.Context
import android.os.CountDownTimer
import com.vallaria.thearabic.R
import java.util.concurrent.TimeUnit

class Timer(
    private val context: Context,
    private val timeUtils: TimeUtils
) {

    private val countDown = TimeUnit.SECONDS.toMillis(1)
    private var isTimerStarted = false
    private var timer: CountDownTimer? = null

    var onTimerTick: ((result: String) -> Unit)? = null
    var onTimerFinish: ((result: String) -> Unit)? = null

    fun createTimer(timeFromInMillis: Long) {
        // A later call replaces the held timer but does not touch isTimerStarted.
        timer = object : CountDownTimer(timeFromInMillis, countDown) {
            override fun onTick(millisUntilFinished: Long) {
                onTimerTick?.invoke(timeUtils.convertToTimerFormat(millisUntilFinished))
            }

            override fun onFinish() {
                isTimerStarted = false
                onTimerFinish?.invoke(context.getString(R.string.reward_timer))
            }
        }
    }

    fun startTimer() {
        // Stops a running countdown from restarting. cancelTimer and onFinish clear the
        // flag.
        if (!isTimerStarted) {
            timer?.start()
            isTimerStarted = true
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        isTimerStarted = false
    }

    fun destroyTimer() {
        // This only drops the reference, and createTimer must run again before startTimer can
        // start anything.
        timer = null
    }

}
