/*
 * Events the daily reward countdown emits, each carrying a time string.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

sealed class DailyRewardTimerEvent {
    class OnTimerTick(val time: String) : DailyRewardTimerEvent()
    class OnTimerFinish(val time: String) : DailyRewardTimerEvent()
}
