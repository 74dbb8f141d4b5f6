/*
 * Lists the quiz games, one row per QuizGame with an icon and two titles, and hands the tapped
 * game to onClick. getItemResId gives the same row layout for every view type, and
 * createViewHolder inflates it, unattached, into a QuizGameViewHolder.
 */
package com.vallaria.thearabic.ui.quiz.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.ui._core.adapter.BaseListAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class QuizGameAdapter(private val onClick: (QuizGame) -> Unit)
    : BaseListAdapter<QuizGame, BaseViewHolder<QuizGame>>(QuizGameItemCallback()) {

    override fun getItemResId(viewType: Int): Int = R.layout.list_item_quiz_game

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes itemResId: Int): BaseViewHolder<QuizGame> =
        QuizGameViewHolder(inflater.inflate(itemResId, parent, false), onClick)

    private class QuizGameItemCallback : DiffUtil.ItemCallback<QuizGame>() {
        // Rows are matched by type, so two games of one type count as a single item whose contents
        // changed; contents compare with equals.
        override fun areItemsTheSame(oldItem: QuizGame, newItem: QuizGame) = oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: QuizGame, newItem: QuizGame) = oldItem == newItem
    }

    private class QuizGameViewHolder(view: View, private val onClick: (QuizGame) -> Unit) : BaseViewHolder<QuizGame>(view) {
        override fun bind(model: QuizGame) {
            itemView.findViewById<ImageView>(R.id.image_view_icon)?.setImageDrawable(model.icon)
            itemView.findViewById<TextView>(R.id.text_view_english)?.text = model.titlePrimary
            itemView.findViewById<TextView>(R.id.text_view_ar)?.text = model.titleSecondary
            // Set on each bind so a recycled row reports the game it now shows.
            itemView.setOnClickListener { onClick(model) }
        }
    }
}
