/*
 * Binds a locked QuizCategory row with its icon, two titles and a lives badge, and sends clicks
 * back to the adapter's onClick with the bound model.
 */
package com.vallaria.thearabic.ui.quiz.categories.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class QuizCategoryLockedViewHolder(view: View,
                                   private val onClick: (QuizCategory) -> Unit
) : BaseViewHolder<QuizCategory>(view) {

    override fun bind(model: QuizCategory) {
        with(itemView) {
            // Views are looked up again on each bind, and the safe calls below skip any view the
            // layout lacks.
            val image_view_icon = findViewById<ImageView>(R.id.image_view_icon)
            val text_view_english = findViewById<TextView>(R.id.text_view_english)
            val text_view_ar = findViewById<TextView>(R.id.text_view_ar)
            val text_view_heart = findViewById<TextView>(R.id.text_view_heart)
            image_view_icon?.setImageDrawable(model.icon)
            text_view_english?.text = model.titlePrimary
            text_view_ar?.text = model.titleSecondary

            // Lives get a minus prefix here, so 3 lives shows "-3". Zero or negative hides the
            // badge, but INVISIBLE keeps its layout space.
            if (model.lives > 0) {
                text_view_heart?.visibility = View.VISIBLE
                val lives = "-${model.lives}"
                text_view_heart?.text = lives
            } else {
                text_view_heart?.visibility = View.INVISIBLE
            }


            // The listener is replaced on each bind, so a recycled view reports the model it was
            // last bound to.
            setOnClickListener {
                onClick(model)
            }
        }
    }

}
