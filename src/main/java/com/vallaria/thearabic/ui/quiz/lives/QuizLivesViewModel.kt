/*
 * Runs the rewarded-ad flow for the lives screen. showAd raises a progress flag and asks
 * GoogleAdManager to load an ad. An anonymous listener then clears the flag and reports the
 * outcome. Progress is held in plain LiveData, while the reward amount and load failures are
 * emitted as SingleLiveEvents for the fragment to turn into toasts.
 */
package com.vallaria.thearabic.ui.quiz.lives

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.manager.ad.RewardedAdListener
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel
import javax.inject.Inject

class QuizLivesViewModel @Inject constructor(
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
) : QuizViewModel() {

    /**
     * True means the ad progress dialog should be visible.
     */
    private val _adProgressLiveData = MutableLiveData<Boolean>()
    val adProgressLiveData: LiveData<Boolean>
        get() = _adProgressLiveData

    private val _userEarnedReward = SingleLiveEvent<Int>()
    val userEarnedReward: LiveData<Int>
        get() = _userEarnedReward

    private val _failToLoadReward = SingleLiveEvent<Boolean>()
    val failToLoadReward: LiveData<Boolean>
        get() = _failToLoadReward


    fun showAd(activity: Activity) {
        // The flag is raised before loading, so the dialog is up while the request is in flight.
        _adProgressLiveData.value = true
        googleAdManager.loadRewardedAd(activity, object : RewardedAdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // the listener's own flag, set once the user has earned the reward
                if (userEarnedReward) {
                    // The amount the repository added is sent to the screen, as on the
                    // out-of-lives screen.
                    _userEarnedReward.value = quizRepository.onUserEarnedReward()
                }
            }

            override fun onAdDisplayed() {
                super.onAdDisplayed()
                // The flag is cleared 300 ms after the ad is displayed, not at once.
                handler.postDelayed({
                    _adProgressLiveData.value = false
                }, 300)
            }

            override fun onAdFailedToLoad(error: String) {
                super.onAdFailedToLoad(error)
                // On failure, progress is cleared at once and a failure event is emitted; the
                // fragment shows an error toast for it.
                _adProgressLiveData.value = false
                _failToLoadReward.value = true
            }

        }, R.string.am_rewarded_lives)
    }
}
