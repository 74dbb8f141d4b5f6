/*
 * A reward entry in which only claimStatus is a var, so its claim state can change in place.
 */
package com.vallaria.thearabic.entity.daily_reward

data class DailyReward(val number: Int, var claimStatus: ClaimStatus, val dayName: Int)
