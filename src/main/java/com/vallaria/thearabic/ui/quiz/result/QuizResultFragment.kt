/*
 * Shows the result of a finished quiz: the formatted score, plus any lives the category grants,
 * which it also passes to the view model to earn before marking the category complete. Loading
 * starts in loadData, which asks the view model for the quiz category. addObservers then sends
 * scoreFormatted to the score button and the category result to updateCategory. Back, close and
 * next all pop the stack to the quiz categories screen.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizResultFragment : Hilt_QuizResultFragment(R.layout.fragment_quiz_result) {

    override val viewModel: QuizResultViewModel by viewModels()

    private fun updateScore(score: String) {
        this.view!!.findViewById<MaterialButton>(R.id.button_score)?.text = score
    }

    /**
     * Runs each time a category is delivered. Any non-zero lives value is earned and shown with a
     * plus sign, so 3 becomes "+3"; zero clears both texts instead. In both cases the category is
     * marked completed afterwards.
     */
    private fun updateCategory(category: QuizCategory) {
        if (category.lives != 0) {
            viewModel.earnLives(category)
            val lives = "+${category.lives}"
            this.view!!.findViewById<AppCompatTextView>(R.id.text_view_coins)?.text = lives
            this.view!!.findViewById<AppCompatTextView>(R.id.text_view_earned_coins)?.text =
                getString(R.string.format_you_earned_lives, lives)
        } else {
            this.view!!.findViewById<AppCompatTextView>(R.id.text_view_coins)?.text =
                ""
            this.view!!.findViewById<AppCompatTextView>(R.id.text_view_earned_coins)?.text =
                ""
        }
        viewModel.markAsCompleted(category)
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.scoreFormatted.observe(viewLifecycleOwner) { result ->
            updateScore(result)
        }
        viewModel.category.observe(viewLifecycleOwner, handleResourceData(onSuccess = ::updateCategory))
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadQuizCategory()
    }

    /**
     * Returns to the quiz categories destination and keeps it on the stack, since inclusive is
     * false.
     */
    override fun onBackPressed() {
        findNavController().popBackStack(
            R.id.quiz_categories_fragment, false
        )
    }

    override fun setListeners(view: View) {
        super.setListeners(view)
        this.view!!.findViewById<MaterialButton>(R.id.button_close)
            ?.setOnClickListener { onBackPressed() }
        this.view!!.findViewById<MaterialButton>(R.id.button_next)
            ?.setOnClickListener { onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
