/*
 * Drives the daily reward dialog from two stored values in QuizRepository, the last claim's lives
 * count and its time. From them it marks the seven reward days, enables or disables the claim
 * button and records new claims. A Timer counts down from a value derived from those values. Its
 * tick and finish callbacks are set in init and re-emitted on timerEvent, while claim results go
 * out on claimEvent. When a countdown finishes, the timer is rebuilt with a freshly computed start
 * value.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.daily_reward.ClaimStatus
import com.vallaria.thearabic.entity.daily_reward.DailyReward
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.BaseViewModel
import com.vallaria.thearabic.utils.TimeProvider
import com.vallaria.thearabic.utils.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DailyRewardVM(
    private val quizRepository: QuizRepository,
    private val timeProvider: TimeProvider,
    private val timer: Timer
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val _claimEvent = MutableSharedFlow<DailyRewardEvent>()
    val claimEvent: SharedFlow<DailyRewardEvent> = _claimEvent

    private val _timerEvent = MutableSharedFlow<DailyRewardTimerEvent>()
    val timerEvent: SharedFlow<DailyRewardTimerEvent> = _timerEvent

    /**
     * Re-read on every access, so reads after onUserEarnedDailyReward see the repository's current
     * value.
     */
    private val lastDate: Long
        get() = quizRepository.lastClaimDate

    private val lastLives: Int
        get() = quizRepository.lastClaimLives

    init {
        // Each tick is re-emitted in its own coroutine, so the callback itself never suspends.
        timer.onTimerTick = {
            viewModelScope.launch {
                _timerEvent.emit(DailyRewardTimerEvent.OnTimerTick(it))
            }
        }

        // The old timer is cancelled and destroyed before a new one is built, and rebuilding may
        // rewrite the stored claim through getTimerStartMillis.
        timer.onTimerFinish = {
            timer.cancelTimer()
            timer.destroyTimer()
            viewModelScope.launch {
                _timerEvent.emit(DailyRewardTimerEvent.OnTimerFinish(it))
            }
            createAndStartTimer()
        }

        // Runs after both callbacks are assigned, so the first countdown already reports ticks.
        createAndStartTimer()
    }

    private fun createAndStartTimer() {
        // createTimer must come before startTimer; resumeTimer later restarts this same instance.
        timer.createTimer(getTimerStartMillis())
        timer.startTimer()
    }

    /**
     * Not a pure query: two branches store zero lives stamped now, which sends later reads down
     * the lastLives == 0 paths.
     */
    private fun getTimerStartMillis(): Long {
        // if is fresh start
        return if (lastLives == 0) {
            quizRepository.onUserEarnedDailyReward(0, timeProvider.getCurrentTimeMillis())
            timeProvider.dayInMillis
        } else {
            if (timeProvider.alreadyEarnedThisDay(lastDate)) {
                // With the last claim five hours ago, the countdown is dayInMillis minus five
                // hours.
                timeProvider.dayInMillis - (timeProvider.getCurrentTimeMillis() - lastDate)
            } else {
                // When neither check holds, the stored claim resets to zero lives at the current
                // time and a full day is counted.
                if (timeProvider.canEarnNow(lastDate)) {
                    // A claim made 30 hours ago leaves twoDaysInMillis minus 30 hours.
                    timeProvider.twoDaysInMillis - (timeProvider.getCurrentTimeMillis() - lastDate)
                } else {
                    // DAYS AGO
                    quizRepository.onUserEarnedDailyReward(0, timeProvider.getCurrentTimeMillis())
                    timeProvider.dayInMillis
                }
            }
        }
    }

    /**
     * Zero lives always enables the button; otherwise it is disabled only when
     * alreadyEarnedThisDay holds and neither earlier check does.
     */
    fun checkClaimButtonStatus() {
        viewModelScope.launch {
            if (lastLives != 0) {
                if (timeProvider.canEarnNow(lastDate) ||
                    timeProvider.needToStartFromBeginning(lastDate)
                ) {
                    _claimEvent.emit(DailyRewardEvent.EnableBtnClaimReward)
                } else {
                    if (timeProvider.alreadyEarnedThisDay(lastDate)) {
                        _claimEvent.emit(DailyRewardEvent.DisableBtnClaimReward)
                    } else {
                        _claimEvent.emit(DailyRewardEvent.EnableBtnClaimReward)
                    }
                }
            } else {
                // Claiming Normally Start From The Beginning
                _claimEvent.emit(DailyRewardEvent.EnableBtnClaimReward)
            }
        }
    }

    /**
     * Builds a fresh list on each call, all FUTURE at first; asList keeps the size fixed but lets
     * entries change status.
     */
    fun getDaysList(): List<DailyReward> {
        val list = arrayOf(
            DailyReward(1, ClaimStatus.FUTURE, R.string.reward_day_1),
            DailyReward(2, ClaimStatus.FUTURE, R.string.reward_day_2),
            DailyReward(3, ClaimStatus.FUTURE, R.string.reward_day_3),
            DailyReward(4, ClaimStatus.FUTURE, R.string.reward_day_4),
            DailyReward(5, ClaimStatus.FUTURE, R.string.reward_day_5),
            DailyReward(6, ClaimStatus.FUTURE, R.string.reward_day_6),
            DailyReward(7, ClaimStatus.FUTURE, R.string.reward_day_7)
        ).asList()

        if (lastLives == 0) {
            list[0].claimStatus = ClaimStatus.TODAY
        } else {
            // Days up to lastLives become DONE and none is TODAY; lastLives 3 marks days 1 to 3.
            if (timeProvider.alreadyEarnedThisDay(lastDate)) {
                list.forEachIndexed { index, dailyReward ->
                    if (lastLives - 1 >= index) {
                        dailyReward.claimStatus = ClaimStatus.DONE
                    }
                }
            } else {
                if (timeProvider.canEarnNow(lastDate)) {
                    // A finished seven-day run wraps, so only day 1 becomes TODAY.
                    if (lastLives == 7) {
                        list[0].claimStatus = ClaimStatus.TODAY
                    } else {
                        list.forEachIndexed { index, dailyReward ->
                            if (lastLives - 1 >= index) {
                                dailyReward.claimStatus = ClaimStatus.DONE
                            }
                        }
                        // lastLives doubles as the index of the next day: lastLives 3 makes day 4
                        // TODAY.
                        list[lastLives].claimStatus = ClaimStatus.TODAY
                    }
                } else {
                    // Unless this holds, every entry stays FUTURE.
                    if (timeProvider.needToStartFromBeginning(lastDate)) {
                        // START FROM THE BEGINNING
                        list[0].claimStatus = ClaimStatus.TODAY
                    }
                }
            }
        }
        return list
    }

    override fun onCleared() {
        super.onCleared()
        timer.destroyTimer()
    }

    /**
     * Cancels without destroying and computes no new start value.
     */
    fun pauseTimer() {
        timer.cancelTimer()
    }

    fun resumeTimer() {
        timer.startTimer()
    }

    /**
     * Writes the new lives count with the current time, then reports the outcome on claimEvent.
     */
    fun tryToClaimLives() {
        viewModelScope.launch {
            when {
                lastLives == 0 -> {
                    val daysEarned = lastLives + 1
                    quizRepository.onUserEarnedDailyReward(daysEarned, timeProvider.getCurrentTimeMillis())
                    _claimEvent.emit(DailyRewardEvent.CanEarnNow(daysEarned))
                }
                // A claim already made today is refused and nothing is written.
                timeProvider.alreadyEarnedThisDay(lastDate) -> {
                    _claimEvent.emit(DailyRewardEvent.AlreadyEarnedThisDay)
                }
                else -> {
                    // After day 7, or once the streak has lapsed, the cycle restarts at day 1.
                    val daysEarned = when {
                        // lastLives 7 gives 1; lastLives 4 gives 5 unless needToStartFromBeginning
                        // forces 1.
                        lastLives == 7 || timeProvider.needToStartFromBeginning(lastDate) -> 1
                        else -> lastLives + 1
                    }
                    quizRepository.onUserEarnedDailyReward(daysEarned, timeProvider.getCurrentTimeMillis())
                    _claimEvent.emit(DailyRewardEvent.CanEarnNow(daysEarned))
                }
            }
        }
    }
}
