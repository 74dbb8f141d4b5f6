/*
 * Binds a list of daily rewards to cells. Updates are diffed by reward number through
 * DailyRewardItemCallback, and each cell is built as a DailyRewardViewHolder from one shared
 * layout.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.daily_reward.DailyReward
import com.vallaria.thearabic.ui._core.adapter.BaseListAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class DailyRewardsAdapter :
    BaseListAdapter<DailyReward, BaseViewHolder<DailyReward>>(
        DailyRewardItemCallback()
    ) {
    /**
     * Every position uses the same layout, whatever its claim status.
     */
    override fun getItemResId(position: Int): Int {
        return R.layout.item_daily_reward
    }

    /**
     * attachToRoot is false because the list attaches the row itself; the parent only supplies
     * layout params.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, itemResId: Int): DailyRewardViewHolder {
        return DailyRewardViewHolder(inflater.inflate(itemResId, parent, false))
    }
}
