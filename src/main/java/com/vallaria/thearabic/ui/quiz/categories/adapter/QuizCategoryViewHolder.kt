package com.vallaria.thearabic.ui.quiz.categories.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

/**
 * QuizCategoryViewHolder is the ViewHolder for the QuizCategory item in the RecyclerView.
 * @param onClick function is called when category in the list is clicked on.
 */
class QuizCategoryViewHolder(view: View,
                             private val onClick: (QuizCategory) -> Unit,
) : BaseViewHolder<QuizCategory>(view) {

    /**
     * Binds category data to the views.
     * @param model The QuizCategory object to bind to the UI elements.
     */
    override fun bind(model: QuizCategory) {
        with(itemView) {
            val image_view_icon = findViewById<ImageView>(R.id.image_view_icon)
            val text_view_english = findViewById<TextView>(R.id.text_view_english)
            val text_view_ar = findViewById<TextView>(R.id.text_view_ar)
            val image_view_checked = findViewById<ImageView>(R.id.image_view_checked)
            val text_view_heart = findViewById<TextView>(R.id.text_view_heart)
            image_view_icon?.setImageDrawable(model.icon)
            text_view_english?.text = model.titlePrimary
            text_view_ar?.text = model.titleSecondary

            // Set in both branches so a recycled row never keeps the previous category's check
            // icon.
            image_view_checked?.setImageResource(if (model.isCompleted) R.drawable.ic_verified else R.drawable.ic_unverified)

            // Unlocked rows show lives as a reward, e.g. lives = 2 shows "+2"; zero or negative
            // hides the heart without collapsing its space.
            if (model.lives > 0) {
                text_view_heart?.visibility = View.VISIBLE
                val lives = "+${model.lives}"
                text_view_heart?.text = lives
            } else {
                text_view_heart?.visibility = View.INVISIBLE
            }


            // Replaced on every bind so clicks report the model currently shown, not one from
            // before recycling.
            setOnClickListener {
                onClick(model)
            }
        }
    }
}
