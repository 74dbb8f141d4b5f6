// Stand-in for Google Mobile Ads (an ad service, not rebuilt): every load succeeds on the main
// thread, a banner shows a plain "Ad" box, and a full-screen ad reports it was shown, then closed.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.rewarded.RewardItem

internal val mainHandler = Handler(Looper.getMainLooper())

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}

open class BaseAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: AdListener? = null

    init {
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply { text = "Ad"; setTextColor(Color.BLACK) })
    }

    fun setAdListener(adListener: AdListener) {
        listener = adListener
    }

    fun loadAd(request: AdRequest) {
        mainHandler.post { listener?.onAdLoaded() }
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseAdView(context, attrs)
