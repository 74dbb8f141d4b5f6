/*
 * Shows each game answer option in a recycler list, choosing one of three layouts by the option's
 * answer state. It creates OptionViewHolder instances that report clicks to the listener given to
 * the adapter. Item ids come from the option text.
 */
package com.vallaria.thearabic.ui.game.adapter

import android.view.View
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.GameOption
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class OptionAdapter(
    clickListener: OnItemClickListener<GameOption>,
    items: MutableList<GameOption>
) : BaseRecyclerViewAdapter<GameOption, OptionViewHolder>(clickListener, items) {

    /**
     * The id is the text's hash code widened to Long, so two options with the same text get the
     * same id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].text.hashCode().toLong()
    }

    /**
     * The layout resource id also serves as the view type. correctAnswered is checked first, so an
     * option flagged both correct and wrong uses the correct layout.
     */
    override fun getItemViewType(position: Int): Int {
        val option = items[position]
        return when {
            option.correctAnswered -> R.layout.list_item_game_option_correct
            option.wrongAnswered -> R.layout.list_item_game_option_wrong
            else -> R.layout.list_item_game_option
        }
    }

    override fun getItemResId(position: Int): Int {
        return position
    }

    override fun createViewHolder(view: View, position: Int): BaseViewHolder<GameOption> {
        return OptionViewHolder(view, onItemClickListener)
    }
}
