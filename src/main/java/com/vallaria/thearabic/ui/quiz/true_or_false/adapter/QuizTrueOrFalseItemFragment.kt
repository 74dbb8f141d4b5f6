/*
 * Shows one true-or-false statement as a pager page. createInstance stores the English and Arabic
 * texts in the arguments bundle, and onViewCreated reads them back into two TextViews.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallaria.thearabic.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizTrueOrFalseItemFragment :
    Hilt_QuizTrueOrFalseItemFragment(R.layout.fragment_quiz_true_or_false_item) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument shows an empty string, and a missing TextView is simply skipped.
        this.view!!.findViewById<TextView?>(R.id.text_view_english)?.setText(arguments?.getString("text").orEmpty())
        this.view!!.findViewById<TextView?>(R.id.text_view_ar)?.setText(arguments?.getString("text_ar").orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Texts travel in arguments rather than constructor parameters, so a fragment recreated
         * through its no-argument constructor still finds them.
         */
        fun createInstance(text: String, textAr: String): QuizTrueOrFalseItemFragment {

            return QuizTrueOrFalseItemFragment().apply {
                arguments = bundleOf("text" to text, "text_ar" to textAr)
            }
        }
    }
}
