/*
 * Shows one two-option listening question and mirrors the view model's state on screen. Observers
 * set up in addObservers pass each current item to updateCurrentItem, which restyles both option
 * cards and the subtitle as neutral, correct (green stroke and correct icon) or wrong (red stroke
 * and wrong icon). Clicks on the cards and the play wrapper go straight to the view model, and its
 * updated item comes back through the same observer. Game completion reads the score and leads to
 * either the result screen or the out-of-lives screen. The text-to-speech lifecycle observer is
 * attached to the view lifecycle in addObservers and detached in onDestroyView.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.hear_and_choose.HearAndChooseItem
import com.vallaria.thearabic.entity.quiz.hear_and_choose.HearAndChooseOption
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizHearAndChooseFragment : Hilt_QuizHearAndChooseFragment(
	R.layout.fragment_quiz_hear_and_choose,
) {

	/**
	 * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
	 * while the views are rebuilt.
	 */
	override val viewModel: QuizHearAndChooseViewModel by viewModels()

	/**
	 * Success subtitle, shown only when the whole item is correctly answered.
	 */
	private fun onCorrectAnswerSubtitle() {
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.correct_answer)
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(
			ContextCompat.getColor(
				requireContext(),
				R.color.mountain_meadow,
			),
		)
	}

	/**
	 * Neutral state: a stroke width of 0 hides the outline and GONE removes the icon. The card
	 * views are reused, so this clears styling left over from an earlier item.
	 */
	private fun onFirstOption(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth = 0
		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.GONE
	}

	/**
	 * The stroke width comes from a dimension resource and the green color matches the success
	 * subtitle.
	 */
	private fun onFirstOptionCorrectAnswered(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth =
			resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
		view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.setStrokeColor(ColorStateList.valueOf(
			ContextCompat.getColor(
				requireContext(),
				R.color.mountain_meadow,
			),
		))

		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)
			?.setBackgroundResource(R.drawable.shape_game_correct_bg)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)
			?.setImageResource(R.drawable.ic_game_correct)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.VISIBLE
	}

	/**
	 * Same layout as the correct state, but with a red stroke and the wrong-answer background and
	 * icon.
	 */
	private fun onFirstOptionWrongAnswered(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.strokeWidth =
			resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
		view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.setStrokeColor(ColorStateList.valueOf(
			ContextCompat.getColor(
				requireContext(),
				R.color.mandy,
			),
		))

		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_first)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)
			?.setBackgroundResource(R.drawable.shape_game_wrong_bg)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)
			?.setImageResource(R.drawable.ic_game_wrong)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_first)?.visibility = View.VISIBLE
	}

	/**
	 * The following three methods mirror the first-card methods for the second card's views.
	 */
	private fun onSecondOption(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth = 0
		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.GONE
	}

	private fun onSecondOptionCorrectAnswered(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth =
			resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
		view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.setStrokeColor(ColorStateList.valueOf(
			ContextCompat.getColor(
				requireContext(),
				R.color.mountain_meadow,
			),
		))

		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)
			?.setBackgroundResource(R.drawable.shape_game_correct_bg)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)
			?.setImageResource(R.drawable.ic_game_correct)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.VISIBLE
	}

	private fun onSecondOptionWrongAnswered(option: HearAndChooseOption) {
		view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.strokeWidth =
			resources.getDimensionPixelSize(R.dimen.quiz_time_stroke_width)
		view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.setStrokeColor(ColorStateList.valueOf(
			ContextCompat.getColor(
				requireContext(),
				R.color.mandy,
			),
		))

		view!!.findViewById<AppCompatTextView>(R.id.text_view_option_second)?.text = option.text
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)
			?.setBackgroundResource(R.drawable.shape_game_wrong_bg)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)
			?.setImageResource(R.drawable.ic_game_wrong)
		view!!.findViewById<AppCompatImageView>(R.id.image_view_option_second)?.visibility = View.VISIBLE
	}

	/**
	 * Failure subtitle, shown when the item is answered but not correctly.
	 */
	private fun onWrongAnswerSubtitle() {
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.incorrect_answer)
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(
			ContextCompat.getColor(
				requireContext(),
				R.color.mandy,
			),
		)
	}

	/**
	 * Rebuilds the whole question from the item's flags on every emission, so each card and the
	 * subtitle are always rewritten and nothing depends on earlier state. The two card checks are
	 * independent of each other.
	 */
	private fun updateCurrentItem(item: HearAndChooseItem) {
		val firstOption = item.firstOption
		val secondOption = item.secondOption

		when {
			firstOption.isCorrectAnswered -> {
				onCorrectAnswer()
				onFirstOptionCorrectAnswered(firstOption)
			}

			// A card turns red only when it was answered and the other option is the correct one.
			// For example, if first.isAnswered is true, second.isCorrectAnswer is true and
			// first.isCorrectAnswered is false, the first card turns red. The second card stays
			// neutral unless its own flags match a branch.
			firstOption.isAnswered && secondOption.isCorrectAnswer -> {
				onWrongAnswer()
				onFirstOptionWrongAnswered(firstOption)
			}

			else -> {
				onFirstOption(firstOption)
			}
		}

		when {
			secondOption.isCorrectAnswered -> {
				onCorrectAnswer()
				onSecondOptionCorrectAnswered(secondOption)
			}

			secondOption.isAnswered && firstOption.isCorrectAnswer -> {
				onWrongAnswer()
				onSecondOptionWrongAnswered(secondOption)
			}

			else -> {
				onSecondOption(secondOption)
			}
		}

		when {
			// isCorrectAnswered is tested before isAnswered, so an item with both flags true gets
			// the success subtitle.
			item.isCorrectAnswered -> {
				onCorrectAnswerSubtitle()
			}

			item.isAnswered -> {
				onWrongAnswerSubtitle()
			}

			else -> {
				updateSubtitle()
			}
		}
	}

	/**
	 * Prompt shown while the item is still unanswered, in the primary dark color.
	 */
	private fun updateSubtitle() {
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setText(R.string.select_correct_answer)
		view!!.findViewById<AppCompatTextView>(R.id.text_view_subtitle)?.setTextColor(
			ContextCompat.getColor(
				requireContext(),
				R.color.colorPrimaryDark,
			),
		)
	}

	/**
	 * Each observer is bound to viewLifecycleOwner, so it stops with the view and is registered
	 * again when the view is recreated.
	 */
	override fun addObservers() {
		super.addObservers()

		viewModel.game.observe(
			viewLifecycleOwner,
			handleResourceData(),
		)

		viewModel.currentItem.observe(
			viewLifecycleOwner,
			::updateCurrentItem,
		)

		viewModel.gameCompleted.observe(
			viewLifecycleOwner,
			::onGameCompleted,
		)

		// Paired with the removeObserver call in onDestroyView.
		viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
	}

	/**
	 * The score is a (correct, total) pair. If no score is set yet, the method returns without
	 * navigating. For example, a score of (7, 10) with completed true opens the result screen with
	 * score 7 and totalCount 10. With completed false the same numbers go to onGameOver.
	 */
	override fun onGameCompleted(completed: Boolean) {
		val pair = viewModel.score.value ?: return

		val (correctCount, totalCount) = pair

		if (completed) {
			findNavController().navigateSafe(
				QuizHearAndChooseFragmentDirections.actionToQuizResultFragment(
					type = QuizGameType.HEAR_AND_CHOOSE.type,
					vocabularyCategoryId = viewModel.vocabularyCategoryId,
					score = correctCount,
					totalCount = totalCount,
				),
			)
		} else {
			onGameOver(correctCount, totalCount)
		}
	}

	/**
	 * Uses the same argument set as the result screen but a different navigation action.
	 */
	override fun onGameOver(
		correctCount: Int,
		totalCount: Int,
	) {
		findNavController().navigateSafe(
			QuizHearAndChooseFragmentDirections.actionToQuizOutOfLivesFragment(
				type = QuizGameType.HEAR_AND_CHOOSE.type,
				vocabularyCategoryId = viewModel.vocabularyCategoryId,
				score = correctCount,
				totalCount = totalCount,
			),
		)
	}

	/**
	 * Clicks change no views directly; the view model updates currentItem, which then restyles the
	 * cards through updateCurrentItem.
	 */
	override fun setListeners(view: View) {
		super.setListeners(view)

		this.view!!.findViewById<MaterialCardView>(R.id.button_option_first)?.setOnClickListener {
			viewModel.onFirstOptionClicked()
		}

		this.view!!.findViewById<MaterialCardView>(R.id.button_option_second)?.setOnClickListener {
			viewModel.onSecondOptionClicked()
		}

		this.view!!.findViewById<MaterialCardView>(R.id.wrapper_play)?.setOnClickListener {
			viewModel.play()
		}
	}
}
