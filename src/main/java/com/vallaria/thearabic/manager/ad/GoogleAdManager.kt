/*
 * Wraps the Google Mobile Ads SDK to load and show interstitial, rewarded and banner view ads,
 * caching loaded full-screen ads in maps keyed by the string resource id of the ad unit. One
 * isAdLoading flag is shared by interstitial and rewarded loads, so a request that arrives while
 * any load is pending is rejected. Each load checks connectivity first, then the SDK callback
 * caches the ad, attaches full-screen callbacks that reset the flags and forward events to the
 * caller's listener, and may show the ad at once. Showing removes the ad from its map, and
 * onDestroy detaches interstitial callbacks and drops every cached ad.
 */
package com.vallaria.thearabic.manager.ad

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.manager.InternetConnectionManager

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

import com.google.android.gms.ads.interstitial.InterstitialAd

class GoogleAdManager(
    private val context: Context,
    private val internetConnectionManager: InternetConnectionManager
) {
    /**
     * Holds the latest loaded interstitial; showing always reads from interstitialAds instead, and
     * this field is nulled on show and in onDestroy.
     */
    private var googleInterstitialAd: InterstitialAd? = null
    /**
     * True from the moment a load is issued until its callback, a show or a rejected request
     * clears it.
     */
    var isAdLoading = false

    /**
     * An entry exists only between a successful load and its dismissal or failure to show.
     */
    private val rewardedAds = mutableMapOf<Int, RewardedAd>()
    /**
     * An entry exists only between a successful load and the show call, or until a load or show
     * failure.
     */
    private val interstitialAds = mutableMapOf<Int, InterstitialAd>()

    /**
     * False only while an interstitial load is pending or a loaded one waits to be shown;
     * dismissals, failures, shows and rejected requests set it back to true.
     */
    var isAdClosed = true

    private fun isRewardedAdLoaded(adUnitId: Int): Boolean {
        return (rewardedAds[adUnitId] != null)
    }

    fun isInterstitialAdLoaded(adUnitId: Int): Boolean {
        return (interstitialAds[adUnitId] != null)
    }

    /**
     * Only an AdView gets an SDK listener and a load request; any other view just gets
     * onAdDisplayed and is made visible.
     */
    fun <T : View> loadAdView(adView: T, listener: AdManager.AdLoadedListener?) {
        try {
            if (adView is AdView) {

                (adView as BaseAdView).apply {
                    setAdListener(object : com.google.android.gms.ads.AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            // The text says "error code" but carries the SDK's message, not its
                            // numeric code.
                            listener?.onAdFailedToLoad(error = "error code " + error.message)
                        }

                        override fun onAdLoaded() {
                            listener?.onAdLoaded()
                        }
                    })
                    loadAd(AdRequest.Builder().build())
                }
                adView.visibility = View.VISIBLE

                // Fires as soon as the request is sent, before the SDK reports success or failure.
                listener?.onAdDisplayed()
            }else{
                listener?.onAdDisplayed()
            }
            adView.visibility = View.VISIBLE
        } catch (e: Exception) {
            // The exception is logged only; the listener hears nothing about it.
            timber.log.Timber.e(e)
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
            // Clearing the flag here means the next call goes ahead even if the earlier load has
            // not reported back.
            isAdLoading = false
            isAdClosed = true
            adListener?.onAdFailedToLoad(error = "google ad error: previous is loading, cannot load current ad")
            return
        }

        // With no connection the flags stay untouched and no request is made.
        if (!internetConnectionManager.checkInternetConnection()) {
            adListener?.onAdFailedToLoad(error = "google ad error: no internet connection")
            return
        }

        val adRequest = AdRequest.Builder().build()
        // adUnitId is a string resource id; getString throws Resources.NotFoundException if it
        // does not exist.
        InterstitialAd.load(
            context,
            context.getString(adUnitId),
            adRequest,
            object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdLoaded(googleInterstitialAd: InterstitialAd) {
                    super.onAdLoaded(googleInterstitialAd)
                    this@GoogleAdManager.googleInterstitialAd = googleInterstitialAd
                    // Attached before any show call so dismissal and show failures reset the flags
                    // and reach adListener.
                    this@GoogleAdManager.googleInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            isAdLoading = false
                            isAdClosed = true
                            adListener?.onAdClosed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            isAdLoading = false
                            isAdClosed = true
                            interstitialAds.remove(adUnitId)
                            adListener?.onAdFailedToLoad(error = "google ad error(${adError.message})")
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            adListener?.onAdDisplayed()
                        }
                    })

                    // If the field is null the callback exits here without caching, showing or
                    // notifying.
                    interstitialAds[adUnitId] = this@GoogleAdManager.googleInterstitialAd ?: return
                    timber.log.Timber.d("google ad loaded")

                    // With showWhenLoaded false, only isAdLoading is cleared; isAdClosed stays
                    // false and the ad waits in the map for showInterstitialAd.
                    if (showWhenLoaded) {
                        showInterstitialAd(
                            activity,
                            adUnitId = adUnitId
                        )
                    } else {
                        isAdLoading = false
                    }
                    // Runs after the show request, so listeners get onAdLoaded once the ad has
                    // already been asked to display.
                    adListener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isAdLoading = false
                    isAdClosed = true
                    interstitialAds.remove(adUnitId)
                    adListener?.onAdFailedToLoad("google ad error(${loadAdError.message})")
                }
            }
        )

        // Set once the load has been issued; the load callbacks above reset them when the SDK
        // answers.
        isAdLoading = true
        isAdClosed = false
    }

    /**
     * Unlike the interstitial path, a rewarded ad is always shown as soon as it loads, and
     * isAdClosed is never touched.
     */
    fun loadRewardedAd(
        activity: Activity,
        adListener: RewardedAdListener?,
        adUnitId: Int,
    ) {
        if (isAdLoading) {
            isAdLoading = false
            adListener?.onAdFailedToLoad(error = "google ad error: previous ad is loading, cannot load current ad")
            return
        }

        if (!internetConnectionManager.checkInternetConnection()) {
            adListener?.onAdFailedToLoad(error = "google ad error: no internet connection")
            return
        }

        // Set before the SDK call, whereas the interstitial path sets it afterwards.
        isAdLoading = true
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            context.getString(adUnitId),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAds: RewardedAd) {
                    // Cached first so that showRewardedAd below finds the entry.
                    this@GoogleAdManager.rewardedAds[adUnitId] = rewardedAds
                    isAdLoading = false
                    timber.log.Timber.d("google rewarded ad loaded")
                    adListener?.onAdLoaded()
                    showRewardedAd(adUnitId, adListener, activity = activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The full domain, code and message are logged, while the listener receives
                    // only the code.
                    val error = "RewardedAd domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                    timber.log.Timber.e(error)
                    isAdLoading = false
                    rewardedAds.remove(adUnitId)
                    adListener?.onAdFailedToLoad(error = "google ad error(${loadAdError.code})")
                }
            }
        )
    }

    fun onDestroy() {
        // Detaching stops later dismissal or show-failure events from resetting flags or calling
        // listeners; isAdLoading and isAdClosed keep their values.
        interstitialAds.forEach { it.value.setFullScreenContentCallback(null) }
        interstitialAds.clear()
        rewardedAds.clear()
        googleInterstitialAd = null
    }

    /**
     * Returns true once show is requested and false when nothing is cached for adUnitId, so a
     * second call for the same id returns false until another load succeeds.
     */
    fun showInterstitialAd(activity: Activity, adUnitId: Int): Boolean {
        return if (isInterstitialAdLoaded(adUnitId)) {
            isAdLoading = false
            // Flags are reset before the ad appears, so isAdClosed reads true while the ad is on
            // screen.
            isAdClosed = true
            interstitialAds[adUnitId]?.show(activity)
            interstitialAds.remove(adUnitId)
            googleInterstitialAd = null
            true
        } else {
            false
        }
    }

    /**
     * A missing ad is reported through onAdFailedToLoad rather than a separate callback.
     */
    fun showRewardedAd(
        adUnitId: Int,
        adListener: RewardedAdListener?,
        activity: Activity
    ) {
        if (isRewardedAdLoaded(adUnitId)) {
            rewardedAds[adUnitId]!!.apply {
                setFullScreenContentCallback(object : FullScreenContentCallback(){
                    override fun onAdDismissedFullScreenContent() {
                        // The cached ad stays in the map while it is on screen and is dropped only
                        // here or on a show failure.
                        rewardedAds.remove(adUnitId)
                        adListener?.onAdClosed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                        val error = "RewardedAdError domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                        timber.log.Timber.e(error)
                        rewardedAds.remove(adUnitId)
                        adListener?.onAdFailedToLoad(error = "google rewarded ad error(${adError.code})")
                    }

                    override fun onAdShowedFullScreenContent() {
                        adListener?.onAdDisplayed()
                    }
                })

                show(activity){
                    // The SDK calls this lambda when the user earns the reward; the base
                    // RewardedAdListener then sets userEarnedReward to true.
                    adListener?.onUserEarnedReward(it)
                }
            }
        } else {
            adListener?.onAdFailedToLoad(error = "google rewarded ad is not loaded")
        }
    }
}
