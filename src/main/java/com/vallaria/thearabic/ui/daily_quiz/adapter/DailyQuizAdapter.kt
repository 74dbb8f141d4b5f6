/*
 * Supplies the daily quiz list: every row uses the same item layout and gets a holder that
 * forwards taps to the listener handed to the adapter.
 */
package com.vallaria.thearabic.ui.daily_quiz.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class DailyQuizAdapter(
    onItemClickListener: OnItemClickListener<DailyQuiz>,
    items: List<DailyQuiz>
) : BaseRecyclerViewAdapter<DailyQuiz, DailyQuizViewHolder>(onItemClickListener, items) {

    override fun createViewHolder(view: View, viewType: Int): DailyQuizViewHolder {
        return DailyQuizViewHolder(view, onItemClickListener)
    }

    /**
     * Position is ignored, so all rows share one layout.
     */
    override fun getItemResId(position: Int): Int {
        return R.layout.list_item_daily_quiz
    }
}
