package com.vallaria.thearabic.manager.ad

import d3.a_2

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
    private var userEarnedReward: Boolean = false

    fun getUserEarnedReward(): Boolean = userEarnedReward

    /**
     * An override that skips super leaves getUserEarnedReward false.
     */
    open fun onUserEarnedReward(reward: a_2) {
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
