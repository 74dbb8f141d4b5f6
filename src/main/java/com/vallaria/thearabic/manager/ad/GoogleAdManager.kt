package com.vallaria.thearabic.manager.ad

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.manager.InternetConnectionManager

import d3.b_2
import d3.c_2

import n2.f_2
import n2.j_2
import n2.k_2
import n2.l_2

import w2.a_2

class GoogleAdManager(
    private val context: Context,
    private val internetConnectionManager: InternetConnectionManager
) {
    /**
     * Holds the most recently loaded interstitial. It is cleared when that ad is shown and in
     * onDestroy.
     */
    private var googleInterstitialAd: a_2? = null
    /**
     * This one flag is shared by the interstitial and rewarded paths. A load of either kind in
     * flight makes a load of the other kind be rejected.
     */
    var isAdLoading = false

    /**
     * Holds at most one ad per unit ID. A new load for the same unit replaces the old entry.
     */
    private val rewardedAds = mutableMapOf<Int, b_2>()
    private val interstitialAds = mutableMapOf<Int, a_2>()

    var isAdClosed = true

    private fun isRewardedAdLoaded(adUnitId: Int): Boolean {
        return (rewardedAds[adUnitId] != null)
    }

    fun isInterstitialAdLoaded(adUnitId: Int): Boolean {
        return (interstitialAds[adUnitId] != null)
    }

    fun <T : View> loadAdView(adView: T, listener: AdManager.AdLoadedListener?) {
        try {
            // Views that are not AdView are never loaded, but they are still made visible and
            // still report onAdDisplayed.
            if (adView is AdView) {

                (adView as j_2).apply {
                    setAdListener(object : n2.c_2() {
                        override fun onAdFailedToLoad(error: l_2) {
                            super.onAdFailedToLoad(error)
                            listener?.onAdFailedToLoad(error = "error code " + error.c())
                        }

                        override fun onAdLoaded() {
                            listener?.onAdLoaded()
                        }
                    })
                    b(f_2.a_2().c())
                }
                adView.visibility = View.VISIBLE

                listener?.onAdDisplayed()
            }else{
                listener?.onAdDisplayed()
            }
            adView.visibility = View.VISIBLE
        } catch (e: Exception) {
            timber.log.a_2.a.e(e)
        }
    }

    fun loadInterstitialAd(
        activity: Activity,
        adListener: AdManager.AdLoadedListener?,
        adUnitId: Int,
        showWhenLoaded: Boolean
    ) {
        // A load is already running: reset the state and reject this request
        if (isAdLoading) {
            // Clearing the flags here means the next request after this rejection goes through,
            // even if the first load has not reported back yet.
            isAdLoading = false
            isAdClosed = true
            adListener?.onAdFailedToLoad(error = "google ad error: previous is loading, cannot load current ad")
            return
        }

        if (!internetConnectionManager.checkInternetConnection()) {
            adListener?.onAdFailedToLoad(error = "google ad error: no internet connection")
            return
        }

        val adRequest = f_2.a_2().c()
        a_2.a(
            context,
            context.getString(adUnitId),
            adRequest,
            object : w2.b_2() {
                override fun onAdLoaded(googleInterstitialAd: a_2) {
                    super.onAdLoaded(googleInterstitialAd)
                    this@GoogleAdManager.googleInterstitialAd = googleInterstitialAd
                    this@GoogleAdManager.googleInterstitialAd?.b(object : k_2() {

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            isAdLoading = false
                            isAdClosed = true
                            adListener?.onAdClosed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: n2.a_2) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            isAdLoading = false
                            isAdClosed = true
                            interstitialAds.remove(adUnitId)
                            adListener?.onAdFailedToLoad(error = "google ad error(${adError.c()})")
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            adListener?.onAdDisplayed()
                        }
                    })

                    // If the field is null, the callback returns here: nothing is cached or shown,
                    // and the listener is not told.
                    interstitialAds[adUnitId] = this@GoogleAdManager.googleInterstitialAd ?: return
                    timber.log.a_2.a.d("google ad loaded")

                    // With showWhenLoaded false, only isAdLoading is cleared. isAdClosed stays
                    // false until the ad is shown, dismissed or fails.
                    if (showWhenLoaded) {
                        showInterstitialAd(
                            activity,
                            adUnitId = adUnitId
                        )
                    } else {
                        isAdLoading = false
                    }
                    // The listener gets onAdLoaded after any immediate show attempt, not before
                    // it.
                    adListener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: l_2) {
                    super.onAdFailedToLoad(loadAdError)
                    isAdLoading = false
                    isAdClosed = true
                    interstitialAds.remove(adUnitId)
                    adListener?.onAdFailedToLoad("google ad error(${loadAdError.c()})")
                }
            }
        )

        // Both flags are set after the request is issued. The load, dismiss and show paths clear
        // them again.
        isAdLoading = true
        isAdClosed = false
    }

    fun loadRewardedAd(
        activity: Activity,
        adListener: RewardedAdListener?,
        adUnitId: Int,
    ) {
        // Unlike the interstitial path, this rejection leaves isAdClosed untouched.
        if (isAdLoading) {
            isAdLoading = false
            adListener?.onAdFailedToLoad(error = "google ad error: previous ad is loading, cannot load current ad")
            return
        }

        if (!internetConnectionManager.checkInternetConnection()) {
            adListener?.onAdFailedToLoad(error = "google ad error: no internet connection")
            return
        }

        isAdLoading = true
        val adRequest = f_2.a_2().c()
        b_2.a(
            context,
            context.getString(adUnitId),
            adRequest,
            object : c_2() {
                override fun onAdLoaded(rewardedAds: b_2) {
                    this@GoogleAdManager.rewardedAds[adUnitId] = rewardedAds
                    timber.log.a_2.a.d("google rewarded ad loaded")
                    adListener?.onAdLoaded()
                    // A rewarded ad is always shown as soon as it loads. There is no option to
                    // defer it.
                    showRewardedAd(adUnitId, adListener, activity = activity)
                }

                override fun onAdFailedToLoad(loadAdError: l_2) {
                    val error = "RewardedAd domain: ${loadAdError.b()}, code: ${loadAdError.a()}, message: ${loadAdError.c()}"
                    timber.log.a_2.a.e(error)
                    isAdLoading = false
                    rewardedAds.remove(adUnitId)
                    adListener?.onAdFailedToLoad(error = "google ad error(${loadAdError.a()})")
                }
            }
        )
    }

    fun onDestroy() {
        // After this, every unit reports not loaded until a new load completes.
        interstitialAds.forEach { it.value.b(null) }
        interstitialAds.clear()
        rewardedAds.clear()
        googleInterstitialAd = null
    }

    fun showInterstitialAd(activity: Activity, adUnitId: Int): Boolean {
        return if (isInterstitialAdLoaded(adUnitId)) {
            isAdLoading = false
            isAdClosed = true
            // The entry is removed right after this call, so each loaded interstitial can be shown
            // once.
            interstitialAds[adUnitId]?.d(activity)
            interstitialAds.remove(adUnitId)
            googleInterstitialAd = null
            true
        } else {
            false
        }
    }

    fun showRewardedAd(
        adUnitId: Int,
        adListener: RewardedAdListener?,
        activity: Activity
    ) {
        if (isRewardedAdLoaded(adUnitId)) {
            rewardedAds[adUnitId]!!.apply {
                b(object : k_2(){
                    override fun onAdDismissedFullScreenContent() {
                        // The cache entry is dropped only on dismissal or show failure, not when
                        // the ad is shown.
                        rewardedAds.remove(adUnitId)
                        adListener?.onAdClosed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: n2.a_2) {
                        val error = "RewardedAdError domain: ${adError.b()}, code: ${adError.a()}, message: ${adError.c()}"
                        timber.log.a_2.a.e(error)
                        rewardedAds.remove(adUnitId)
                        adListener?.onAdFailedToLoad(error = "google rewarded ad error(${adError.a()})")
                    }

                    override fun onAdShowedFullScreenContent() {
                        adListener?.onAdDisplayed()
                    }
                })

                c(activity){
                    adListener?.onUserEarnedReward(it)
                }
            }
        } else {
            adListener?.onAdFailedToLoad(error = "google rewarded ad is not loaded")
        }
    }
}
