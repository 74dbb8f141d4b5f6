/*
 * Events DailyRewardVM sends to the dialog; only CanEarnNow carries data, the lives count.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

sealed class DailyRewardEvent {
	class CanEarnNow(val livesEarned: Int): DailyRewardEvent()
	object EnableBtnClaimReward: DailyRewardEvent()
	object DisableBtnClaimReward: DailyRewardEvent()
	object AlreadyEarnedThisDay: DailyRewardEvent()
}
