/*
 * Declares the contract for loading and showing interstitial and view-based ads keyed by an Int ad
 * unit id, plus a listener whose callbacks do nothing by default except log failures.
 */
package com.vallaria.thearabic.manager.ad

import android.view.View

import timber.log.Timber

abstract class AdManager {
    open fun onDestroy() {}
    abstract fun loadInterstitialAd(
        listener: AdLoadedListener? = null,
        adUnitId: Int,
        showWhenLoaded: Boolean = true
    )

    abstract fun showInterstitialAd(adUnitId: Int): Boolean
    abstract fun isInterstitialAdLoaded(adUnitId: Int): Boolean
    abstract fun <T : View> loadAdView(adView: T, listener: AdLoadedListener?)
    /**
     * Fixed at true and not open, so no subclass can turn ads off through this property.
     */
    val showAds = true

    open class AdLoadedListener {
        open fun onAdLoaded() {}
        open fun onAdFailedToLoad(error: String) {
            Timber.e(error)
        }

        open fun onAdClosed() {}
        open fun onAdDisplayed() {}
    }
}
