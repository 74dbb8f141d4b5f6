/*
 * Runs a true-or-false quiz round: a ViewPager2 shows one statement per page, and two buttons pass
 * the player's choice to QuizTrueOrFalseViewModel. The view model drives the screen through
 * LiveData. The loaded item list fills the adapter, the current position moves the pager, and the
 * current item's answer state swaps the buttons and pager for a correct or wrong result image. The
 * completion flag navigates to the result or out-of-lives screen. The adapter exists only from
 * setListeners to onDestroyView, so callbacks treat it as nullable.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.true_or_false.TrueOrFalseItem
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.quiz.true_or_false.adapter.QuizTrueOrFalseAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizTrueOrFalseFragment :
    Hilt_QuizTrueOrFalseFragment(
        R.layout.fragment_quiz_true_or_false
    ) {

    override val viewModel: QuizTrueOrFalseViewModel by viewModels()

    /**
     * Held so that game data arriving later can be pushed into the pager; it is null before
     * setListeners and after onDestroyView.
     */
    private var adapter: QuizTrueOrFalseAdapter? = null

    override fun addObservers() {
        super.addObservers()

        // handleResourceData unwraps the resource wrapper and calls the lambda with the item list.
        viewModel.game.observe(viewLifecycleOwner, handleResourceData { items ->
            onGameLoaded(items)
        })

        viewModel.currentItemPosition.observe(viewLifecycleOwner) { position ->
            updateCurrentItemPosition(position)
        }

        viewModel.currentItem.observe(viewLifecycleOwner) { item ->
            updateCurrentItem(item)
        }

        viewModel.gameCompleted.observe(viewLifecycleOwner, this::onGameCompleted)
    }

    override fun setListeners(view: View) {
        super.setListeners(view)

        adapter = QuizTrueOrFalseAdapter(this)

        // Swiping is disabled, so the page changes only through setCurrentItem in
        // updateCurrentItemPosition, following the view model's position.
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.adapter = adapter

        val buttonOptionTrue = requireView().findViewById<MaterialButton>(R.id.button_option_true)
        buttonOptionTrue?.setOnClickListener {
            viewModel.onTrueOptionClicked()
        }

        val buttonOptionFalse = requireView().findViewById<MaterialButton>(R.id.button_option_false)
        buttonOptionFalse?.setOnClickListener {
            viewModel.onFalseOptionClicked()
        }
    }

    fun onGameLoaded(items: List<TrueOrFalseItem>) {
        // Does nothing if the adapter is null.
        adapter?.updateItems(items)
    }

    private fun updateCurrentItemPosition(position: Int?) {
        // Ignores positions the pager cannot show. For example, before the game loads the item
        // count is 0, so even position 0 fails the `>= 0` bound and the pager is left alone.
        if (position == null || position < 0 || position >= (adapter?.itemCount ?: 0)) {
            return
        }

        // The second argument animates the scroll to the next statement.
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(position, true)
    }

    private fun updateCurrentItem(item: TrueOrFalseItem) {
        // isCorrectAnswered is checked before isAnswered, so an item with both flags set shows the
        // correct-answer state.
        when {
            item.isCorrectAnswered -> {
                onCorrectAnswer()
                onCorrectAnswerSubtitle()
                hideContent()
                showResult(true)
            }
            item.isAnswered -> {
                onWrongAnswer()
                onWrongAnswerSubtitle()
                hideContent()
                showResult(false)
            }
            else -> {
                updateSubtitle()
                showContent()
                hideResult()
            }
        }
    }

    override fun onGameOver(correctAnswers: Int, totalCount: Int) {
        findNavController().navigateSafe(
            QuizTrueOrFalseFragmentDirections.actionToQuizOutOfLivesFragment(
                type = QuizGameType.TRUE_OR_FALSE.type,
                vocabularyCategoryId = viewModel.vocabularyCategoryId,
                score = correctAnswers,
                totalCount = totalCount
            )
        )
    }

    /**
     * The completion flag chooses the destination: true opens the result screen and false goes
     * through onGameOver to the out-of-lives screen.
     */
    override fun onGameCompleted(completed: Boolean) {
        // If the score has not been posted yet, no navigation happens.
        val score = viewModel.score.value ?: return
        // The score pair holds correct answers first and the total item count second.
        val correctAnswers = score.first
        val totalCount = score.second

        if (completed) {
            findNavController().navigateSafe(
                QuizTrueOrFalseFragmentDirections.actionToQuizResultFragment(
                    type = QuizGameType.TRUE_OR_FALSE.type,
                    vocabularyCategoryId = viewModel.vocabularyCategoryId,
                    score = correctAnswers,
                    totalCount = totalCount
                )
            )
        } else {
            onGameOver(correctAnswers, totalCount)
        }
    }

    private fun updateSubtitle() {
        requireView().findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.select_correct_answer)
    }

    private fun onCorrectAnswerSubtitle() {
        requireView().findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.correct_answer)
    }

    private fun onWrongAnswerSubtitle() {
        requireView().findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.incorrect_answer)
    }

    private fun hideContent() {
        // INVISIBLE keeps the views' layout space, so the result image can take their place
        // without the screen reflowing.
        requireView().findViewById<MaterialButton>(R.id.button_option_true)?.visibility = View.INVISIBLE
        requireView().findViewById<MaterialButton>(R.id.button_option_false)?.visibility = View.INVISIBLE
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.INVISIBLE
    }

    private fun showContent() {
        requireView().findViewById<MaterialButton>(R.id.button_option_true)?.visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.button_option_false)?.visibility = View.VISIBLE
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
    }

    private fun showResult(isCorrectAnswer: Boolean) {
        val imageRes = if (isCorrectAnswer) {
            R.drawable.ic_answer_correct
        } else {
            R.drawable.ic_answer_wrong
        }

        val imageViewResult = requireView().findViewById<AppCompatImageView>(R.id.image_view_result)
        imageViewResult?.setImageResource(imageRes)
        imageViewResult?.visibility = View.VISIBLE
    }

    private fun hideResult() {
        // GONE, unlike the INVISIBLE used for content, also removes the image's layout space.
        requireView().findViewById<AppCompatImageView>(R.id.image_view_result)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter from the pager and dropping the field lets the adapter be released
        // together with the old view.
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.adapter = null
        adapter = null
    }
}
