/*
 * Tells a list diff which daily rewards are the same entry and whether a matched entry has
 * changed.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.adapter

import androidx.recyclerview.widget.DiffUtil

import com.vallaria.thearabic.entity.daily_reward.DailyReward

class DailyRewardItemCallback: DiffUtil.ItemCallback<DailyReward>() {
    override fun areItemsTheSame(oldItem: DailyReward, newItem: DailyReward): Boolean {
        // Rewards sharing a number count as one entry, so each number should be unique in a list.
        return oldItem.number == newItem.number
    }

    override fun areContentsTheSame(oldItem: DailyReward, newItem: DailyReward): Boolean {
        // Relies on DailyReward's own equals.
        return oldItem == newItem
    }
}
