/*
 * Runs a timed quiz screen where each item offers two options, shown one page at a time in a
 * ViewPager2. The view model owns the game state and publishes five streams: the loaded items, the
 * current position, the current item, the timer text and completion. The fragment observes each
 * stream and redraws the pager, the two option cards and the subtitle. Option taps go back to the
 * view model, so the fragment only renders the answer flags it receives. The timer is stopped in
 * onPause and resumed in onResume. When the game completes, the fragment reads the score and
 * navigates to either the result screen or the out-of-lives screen.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeItem
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeOption
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.quiz.quiz_time.adapter.QuizTimeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizTimeFragment :
        Hilt_QuizTimeFragment(R.layout.fragment_quiz_time) {

    /**
     * viewModels() scopes the view model to this fragment, so game state and timer survive view
     * recreation while the fragment lives.
     */
    override val viewModel: QuizTimeViewModel by viewModels()

    /**
     * Nullable because it exists only between setListeners and onDestroyView; while it is null,
     * onGameLoaded drops the items and updateCurrentItemPosition treats the item count as 0.
     */
    private var adapter: QuizTimeAdapter? = null

    override fun addObservers() {
        super.addObservers()
        // Only data passed through handleResourceData reaches onGameLoaded, which fills the
        // adapter; position updates depend on this because they are bounds-checked against the
        // adapter's item count.
        viewModel.game.observe(viewLifecycleOwner, handleResourceData {
            onGameLoaded(it)
        })
        viewModel.currentItemPosition.observe(viewLifecycleOwner) { updateCurrentItemPosition(it) }
        viewModel.currentItem.observe(viewLifecycleOwner) { updateCurrentItem(it) }
        viewModel.timerLabel.observe(viewLifecycleOwner) { updateTimerLabel(it) }
        // Completion is routed to the overridden onGameCompleted, which chooses the destination
        // from the Boolean.
        viewModel.gameCompleted.observe(viewLifecycleOwner, ::onGameCompleted)
    }

    override fun setListeners(view: View) {
        super.setListeners(view)
        // The adapter is created before it is attached, and it must exist before game data
        // arrives, or the safe call in onGameLoaded discards the items.
        adapter = QuizTimeAdapter(this)

        this.view?.findViewById<ViewPager2>(R.id.view_pager)?.run {
            // Swiping is disabled, so pages change only through currentItemPosition updates from
            // the view model.
            isUserInputEnabled = false
            // Inside run, a bare adapter would mean the ViewPager2 property, so the qualified name
            // is needed to assign the fragment's field.
            adapter = this@QuizTimeFragment.adapter
        }

        // These ids are later looked up as MaterialCardView; this works because MaterialCardView
        // extends FrameLayout.
        this.view?.findViewById<FrameLayout>(R.id.button_option_first)?.setOnClickListener { viewModel.onFirstOptionClicked() }
        this.view?.findViewById<FrameLayout>(R.id.button_option_second)?.setOnClickListener { viewModel.onSecondOptionClicked() }
    }

    /**
     * Green subtitle; it is shown when the whole item is correctly answered.
     */
    private fun onCorrectAnswerSubtitle() {
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.correct_answer)
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.mountain_meadow))
    }

    private fun onWrongAnswerSubtitle() {
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.incorrect_answer)
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.mandy))
    }

    /**
     * Neutral prompt for an item whose result is shown but which has not been answered yet.
     */
    private fun updateSubtitle() {
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.select_correct_answer)
        view?.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
    }

    /**
     * Resets the first card to its unmarked state with no stroke and no icon; this matters because
     * pages are redrawn from the same card views.
     */
    private fun onFirstOption(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth = 0
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.GONE
    }

    private fun onSecondOption(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth = 0
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.GONE
    }

    /**
     * Marks the first card as correct with a stroke width from R.dimen.quiz_time_stroke_width in
     * the mountain_meadow color, a correct-style icon and a correct-style background.
     */
    private fun onFirstOptionCorrectAnswered(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth =
            resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
        view?.findViewById<MaterialCardView>(R.id.button_option_first)?.setStrokeColor(
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mountain_meadow)))
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.setBackgroundResource(R.drawable.shape_game_correct_bg)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.setImageResource(R.drawable.ic_game_correct)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.VISIBLE
    }

    private fun onSecondOptionCorrectAnswered(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth =
            resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
        view?.findViewById<MaterialCardView>(R.id.button_option_second)?.setStrokeColor(
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mountain_meadow)))
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.setBackgroundResource(R.drawable.shape_game_correct_bg)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.setImageResource(R.drawable.ic_game_correct)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.VISIBLE
    }

    /**
     * Same layout as the correct marking, but it uses the mandy color and the wrong-style
     * drawables.
     */
    private fun onFirstOptionWrongAnswered(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth =
            resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
        view?.findViewById<MaterialCardView>(R.id.button_option_first)?.setStrokeColor(
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mandy)))
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.setBackgroundResource(R.drawable.shape_game_wrong_bg)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.setImageResource(R.drawable.ic_game_wrong)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.VISIBLE
    }

    private fun onSecondOptionWrongAnswered(option: QuizTimeOption) {
        view?.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth =
            resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
        view?.findViewById<MaterialCardView>(R.id.button_option_second)?.setStrokeColor(
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mandy)))
        view?.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.setBackgroundResource(R.drawable.shape_game_wrong_bg)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.setImageResource(R.drawable.ic_game_wrong)
        view?.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.VISIBLE
    }

    private fun onGameLoaded(items: List<QuizTimeItem>) {
        adapter?.updateItems(items)
    }

    /**
     * Ignores null and out-of-range values; with 10 items, positions 0 to 9 move the pager with a
     * smooth scroll, while -1 or 10 are dropped.
     */
    private fun updateCurrentItemPosition(newCurrentItemPosition: Int?) {
        if (newCurrentItemPosition != null
                && newCurrentItemPosition >= 0
                && newCurrentItemPosition < (adapter?.itemCount ?: 0)) {
            view?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(newCurrentItemPosition, true)
        }
    }

    /**
     * Each card is decided on its own: it is marked correct if it was correctly answered, and
     * marked wrong only if it was answered while the other option is the correct one; otherwise it
     * is reset. For example, if the first option is tapped and the second is correct, the first
     * card turns red. The second card is then reset, unless its own isCorrectAnswered flag is set.
     */
    private fun updateCurrentItem(newCurrentItem: QuizTimeItem) {
        if (newCurrentItem.needToShowResult) {
            val firstOption = newCurrentItem.firstOption
            val secondOption = newCurrentItem.secondOption
            // First option
            if (firstOption.isCorrectAnswered) {
                onCorrectAnswer()
                onFirstOptionCorrectAnswered(firstOption)
            } else if (
                    firstOption.isAnswered
                    && secondOption.isCorrectAnswer) {
                onWrongAnswer()
                onFirstOptionWrongAnswered(firstOption)
            } else {
                onFirstOption(firstOption)
            }
            // Second option
            if (secondOption.isCorrectAnswered) {
                onCorrectAnswer()
                onSecondOptionCorrectAnswered(secondOption)
            } else if (
                    secondOption.isAnswered
                    && firstOption.isCorrectAnswer) {
                onWrongAnswer()
                onSecondOptionWrongAnswered(secondOption)
            } else {
                onSecondOption(secondOption)
            }
            // The subtitle follows the item-level flags rather than the per-option results above.
            if (newCurrentItem.isCorrectAnswered) {
                onCorrectAnswerSubtitle()
            } else if (newCurrentItem.isAnswered) {
                onWrongAnswerSubtitle()
            } else {
                updateSubtitle()
            }
        } else {
            // When the result is not to be shown, only onWrongAnswer runs, and the cards and
            // subtitle keep their previous state.
            onWrongAnswer()
        }
    }

    private fun updateTimerLabel(timerLabelString: String) {
        view?.findViewById<AppCompatTextView>(R.id.text_view_timer)?.text = timerLabelString
    }

    override fun onGameCompleted(isSuccessful: Boolean) {
        // The score is split into correct and total counts; if it has no value yet, the method
        // returns and no navigation happens.
        val (correctCount, totalCount) = viewModel.score.value ?: return
        if (isSuccessful) {
            // Both destinations receive the same four arguments, so the result and out-of-lives
            // screens see the same game type, category and counts.
            findNavController().navigateSafe(QuizTimeFragmentDirections.actionToQuizResultFragment(
                    QuizGameType.QUIZ_TIME.type,
                    viewModel.vocabularyCategoryId,
                    correctCount,
                    totalCount
            ))
        } else {
            onGameOver(correctCount, totalCount)
        }
    }

    override fun onGameOver(correctCount: Int, totalCount: Int) {
        findNavController().navigateSafe(QuizTimeFragmentDirections.actionToQuizOutOfLivesFragment(
            QuizGameType.QUIZ_TIME.type,
            viewModel.vocabularyCategoryId,
            correctCount,
            totalCount
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This detaches the pager from the adapter before the field is cleared, so the pager keeps
        // no reference to it.
        view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter = null
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        // The timer stops whenever the screen leaves the foreground, and resumeTimer in onResume
        // continues it.
        viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeTimer()
    }

}
