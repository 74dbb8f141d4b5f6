/*
 * Drives the dashboard: when to offer the daily reward, when to ask for a review, and how a menu
 * tap becomes navigation, possibly behind an interstitial ad. onNavigationItemClicked stores the
 * item and then shows the ad, raises the review dialog or navigates at once. When the ad is
 * displayed, the listener set in preloadAd finishes the pending move. isItemClicked blocks repeat
 * taps until one of these paths or onPause clears it.
 */
package com.vallaria.thearabic.ui.dashboard

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.ui._core.BaseViewModel
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui.dashboard.model.NavigationItem
import com.vallaria.thearabic.utils.TimeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val prefs: Prefs,
    private val googleAdManager: GoogleAdManager,
    private val quizRepository: QuizRepository,
    private val timeProvider: TimeProvider
) : BaseViewModel() {


    private val _adProgressBar = SingleLiveEvent<Boolean>()
    private val _reviewDialog = SingleLiveEvent<NavigationItem?>()
    private val _navigateTo = SingleLiveEvent<NavigationItem>()

    private var navigationItem: NavigationItem? = null
    private var isItemClicked = false

    private val lastLives get() = quizRepository.lastClaimLives
    private val lastDate get() = quizRepository.lastClaimDate
    private val livesFlow get() = quizRepository.getQuizLivesFlow()

    /**
     * True when the last claim gave zero lives, or when the time provider allows a claim now or a
     * restart of the reward sequence from lastDate.
     */
    fun isNeedToShowDailyRewardDialog(): Boolean {
        return lastLives == 0 || timeProvider.canEarnNow(lastDate) || timeProvider.needToStartFromBeginning(
            lastDate
        )
    }

    val adProgressBar: LiveData<Boolean>
        get() = _adProgressBar
    /**
     * The getter converts the repository flow each time it is read, giving a new LiveData per
     * read.
     */
    val lives: LiveData<Int>
        get() = livesFlow.asLiveData()
    val nextScreen: LiveData<NavigationItem>
        get() = _navigateTo
    val reviewDialog: LiveData<NavigationItem?>
        get() = _reviewDialog

    init {
        // A review request with a null item means no destination waits behind the dialog; in this
        // branch the first-launch flag is left as it is.
        if (prefs.rateAppDialog && prefs.opensCounter >= 2) {
            _reviewDialog.value = null
        } else {
            if (prefs.isFirstLaunch) {
                prefs.isFirstLaunch = false
            }
        }
    }

    fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener?) {
        googleAdManager.loadAdView(adView, listener)
    }

    fun moveToNextScreen(navigationItem: NavigationItem) {
        _navigateTo.value = navigationItem
    }

    fun onNavigationItemClicked(activity: Activity, navigationItem: NavigationItem) {
        if (isItemClicked) return
        this.navigationItem = navigationItem
        isItemClicked = true
        prefs.menuItemOpensCounter += 1
        // Every tenth tap is kept for the review dialog; other taps show the ad when one is
        // loaded. For example, counter 7 with an ad ready waits 2000 ms with the progress bar up,
        // counter 10 with likeAppDialog set shows the review, and counter 10 without it navigates
        // at once.
        if (prefs.menuItemOpensCounter % 10 != 0 && googleAdManager.isInterstitialAdLoaded(R.string.am_interstitial_first_menu_click)) {
            _adProgressBar.value = true
            handler.postDelayed({
                googleAdManager.showInterstitialAd(activity, R.string.am_interstitial_first_menu_click)
            }, 2000)
        } else if (prefs.menuItemOpensCounter % 10 == 0 && prefs.likeAppDialog) {
            isItemClicked = false
            _reviewDialog.value = navigationItem
        } else {
            // Loads an ad for a later tap, since this one navigated without one.
            preloadAd(activity)
            isItemClicked = false
            moveToNextScreen(navigationItem)
        }

    }

    fun onPause() {
        isItemClicked = false
    }

    fun preloadAd(activity: Activity) {
        if (googleAdManager.isInterstitialAdLoaded(R.string.am_interstitial_first_menu_click)) {
            return
        }
        googleAdManager.loadInterstitialAd(
            activity,
            object : AdManager.AdLoadedListener() {
                // Navigation waits for the ad to appear, not to close. The 100 ms delay follows
                // hiding the progress bar, and navigationItem is cleared so that a later display
                // cannot repeat the move.
                override fun onAdDisplayed() {
                    super.onAdDisplayed()
                    viewModelScope.launch {
                        isItemClicked = false
                        preloadAd(activity)
                        _adProgressBar.value = false
                        delay(100)
                        navigationItem?.let { moveToNextScreen(it) }
                        navigationItem = null
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    _adProgressBar.value = false
                }
            },
            R.string.am_interstitial_first_menu_click,
            false
        )
    }
}
