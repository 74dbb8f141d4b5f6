/*
 * Enumerates the three claim states, DONE, TODAY and FUTURE, stored in DailyReward's claimStatus.
 */
package com.vallaria.thearabic.entity.daily_reward

enum class ClaimStatus {
    DONE,
    TODAY,
    FUTURE
}
