/*
 * Shows one quiz item's text as a single pager page. createInstance stores the text in the
 * fragment's arguments, and onViewCreated reads it back into the title view.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time.adapter

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallaria.thearabic.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizTimeItemFragment : Hilt_QuizTimeItemFragment(R.layout.fragment_quiz_time_item) {

    companion object {
        /**
         * The text travels in the arguments, not a constructor parameter, because the fragment
         * manager recreates fragments with the no-argument constructor and restores only their
         * arguments.
         */
        fun createInstance(text: String) = QuizTimeItemFragment().apply {
            arguments = bundleOf(ARG_TEXT to text)
        }

        private const val ARG_TEXT = "text"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ?. on the view lookup means a missing view does nothing. orEmpty means a missing
        // argument shows an empty title instead of throwing.
        view.findViewById<AppCompatTextView>(R.id.text_view_title)?.text = arguments?.getString(ARG_TEXT).orEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
