package com.vallaria.thearabic.manager.ad

import com.google.android.gms.ads.rewarded.RewardItem

open class RewardedAdListener {
    open fun onAdLoaded() {
        // Ad loaded successfully
    }

    open fun onAdFailedToLoad(error: String) {
        // failed to load ad
    }

    /**
     * This is set only by the base onUserEarnedReward and is never reset, so a reused instance
     * keeps reporting true.
     */
    var userEarnedReward: Boolean = false
        private set

    /**
     * An override that skips super leaves getUserEarnedReward false.
     */
    open fun onUserEarnedReward(reward: RewardItem) {
        userEarnedReward = true
    }

    /**
     * rewarded ad closed
     */
    open fun onAdClosed() {

    }

    /**
     * displayed rewarded ad
     */
    open fun onAdDisplayed() {
        // Ad is being displayed
    }


}
