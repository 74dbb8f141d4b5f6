/*
 * Draws one daily reward cell: a "+N" count, a day label and a status-dependent label color,
 * claimed marker and background. bind runs every time a recycled view is reused. For that reason,
 * each of the three non-null status branches sets all three of color, marker visibility and
 * background. Whatever the previous binding left behind is then overwritten.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.daily_reward.ClaimStatus
import com.vallaria.thearabic.entity.daily_reward.DailyReward
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class DailyRewardViewHolder(view: View): BaseViewHolder<DailyReward>(view) {
    override fun bind(model: DailyReward) {
        // Example: a reward with number 3 shows "+3".
        val number = "+${model.number}"
        itemView.findViewById<AppCompatTextView>(R.id.tv_life_number)
            ?.text = number

        // Only today's reward shows the fixed today label. Every other status, null included,
        // shows the string resource held in model.dayName.
        itemView.findViewById<AppCompatTextView>(R.id.tv_reward_day)
            ?.text = when (model.claimStatus) {
                ClaimStatus.TODAY -> itemView.context.getString(R.string.reward_today)
                else -> itemView.context.getString(model.dayName)
            }
        when (model.claimStatus) {
            // A claimed day reuses the today background but colors its label mountain_meadow and
            // shows the claimed marker.
            ClaimStatus.DONE -> {
                itemView.findViewById<AppCompatTextView>(R.id.tv_reward_day)
                    ?.setTextColor(ContextCompat.getColor(itemView.context, R.color.mountain_meadow))
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_claimed).visibility =
                    View.VISIBLE
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_background).background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_daily_reward_today)
            }
            // Today hides the claimed marker and colors the label colorPrimaryDark.
            ClaimStatus.TODAY -> {
                itemView.findViewById<AppCompatTextView>(R.id.tv_reward_day)
                    ?.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_claimed).visibility =
                    View.GONE
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_background).background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_daily_reward_today)
            }
            // Future days get their own background, the gun_powder label color and no marker.
            ClaimStatus.FUTURE -> {
                itemView.findViewById<AppCompatTextView>(R.id.tv_reward_day)
                    ?.setTextColor(ContextCompat.getColor(itemView.context, R.color.gun_powder))
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_claimed).visibility =
                    View.GONE
                itemView.findViewById<LinearLayoutCompat>(R.id.ll_day_background).background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_daily_reward_future)
            }
            // With no status, the label still shows the day name. Color, marker and background
            // stay as the reused view last had them.
            null -> {}
        }
    }
}
