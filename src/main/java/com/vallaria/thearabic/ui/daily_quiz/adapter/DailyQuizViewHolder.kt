/*
 * Fills one daily quiz row from a DailyQuiz and reports taps on the whole row to the listener,
 * with the model and its adapter position.
 */
package com.vallaria.thearabic.ui.daily_quiz.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener

class DailyQuizViewHolder(
    view: View,
    private val onItemClickListener: OnItemClickListener<DailyQuiz>
) : BaseViewHolder<DailyQuiz>(view) {

    override fun bind(model: DailyQuiz) {
        super.bind(model)
        // The id shows twice: as plain text here and, below, inserted into the format_day string.
        itemView.findViewById<AppCompatTextView>(R.id.text_view_day_id).text = model.id.toString()
        itemView.findViewById<AppCompatTextView>(R.id.text_view_title).text =
            itemView.context.getString(R.string.format_day, model.id)
        itemView.findViewById<MaterialRadioButton>(R.id.radio_button_checked).isChecked =
            model.isChecked
        // Set again on each bind so a recycled view reports the model it now shows.
        itemView.setOnClickListener {
            onItemClickListener.onItemClick(model, adapterPosition)
        }
    }


}
