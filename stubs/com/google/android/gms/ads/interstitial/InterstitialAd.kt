// Stand-in for Google Mobile Ads interstitials (an ad service, not rebuilt): see ../Ads.kt.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mainHandler

/**
 * Unlike the real SDK, this callback's onAdFailedToLoad is never called, because load here always
 * succeeds.
 */
abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class InterstitialAd private constructor() {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    fun show(activity: Activity) {
        callback?.onAdShowedFullScreenContent()
        mainHandler.post { callback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Reports a loaded ad without making any request; the real SDK fetches an ad and can
            // report a load failure.
            mainHandler.post { loadCallback.onAdLoaded(InterstitialAd()) }
        }
    }
}
