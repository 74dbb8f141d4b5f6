/*
 * Drives one hit-the-word quiz round: a target word button plus up to five option buttons. Each
 * option is outlined according to whether it was answered correctly, answered wrongly, or not
 * answered. addObservers redraws the buttons from the view model's current item and sends
 * completion to either the result screen or the out-of-lives screen. updateCurrentItem indexes the
 * options list that setListeners fills, so that list must already hold the buttons when an item is
 * drawn. A button's position in the list is the option index it reports back on click.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.hit_the_word.HitTheWordItem
import com.vallaria.thearabic.entity.quiz.hit_the_word.HitTheWordOption
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel

class QuizHitTheWordFragment : Hilt_QuizHitTheWordFragment(R.layout.fragment_quiz_hit_the_word) {

  override val viewModel: QuizHitTheWordViewModel by viewModels()

  /**
   * Holds the five option buttons in layout order, and the position in this list is the option
   * index given to the view model.
   */
  private val options: MutableList<MaterialButton> by lazy {
    mutableListOf()
  }

  private fun onCorrectAnswer(index: Int, answered: HitTheWordOption) {
    options[index].run {
      text = answered.text
      strokeWidth = resources.getDimensionPixelSize(R.dimen.hit_the_word_stroke_width)
      setStrokeColorResource(R.color.mountain_meadow)
    }
  }

  private fun onWrongAnswer(index: Int, answered: HitTheWordOption) {
    options[index].run {
      text = answered.text
      strokeWidth = resources.getDimensionPixelSize(R.dimen.hit_the_word_stroke_width)
      setStrokeColorResource(R.color.mandy)
    }
  }

  private fun updateCurrentItem(item: HitTheWordItem) {
    view!!.findViewById<MaterialButton>(R.id.button_hit)?.text = item.text
    // Buttons beyond the item's option count are hidden. With three options, buttons 0 to 2 are
    // shown and buttons 3 and 4 become GONE.
    options.forEachIndexed { index, button -> button.visibility = if (index < item.options.size) View.VISIBLE else View.GONE }
    item.options.forEachIndexed { index, option ->
      when {
        option.isCorrectAnswered -> {
          onCorrectAnswer()
          onCorrectAnswer(index, option)
        }
        option.isAnswered -> {
          onWrongAnswer()
          onWrongAnswer(index, option)
        }
        else -> updateOption(index, option)
      }
    }
  }

  private fun updateOption(index: Int, option: HitTheWordOption) {
    options[index].run {
      text = option.text
      // A zero stroke width removes any answer outline left on the button from an earlier item.
      strokeWidth = 0
    }
  }

  override fun addObservers() {
    super.addObservers()
    viewModel.game.observe(viewLifecycleOwner, handleResourceData())
    viewModel.currentItem.observe(viewLifecycleOwner) { updateCurrentItem(it) }
    viewModel.gameCompleted.observe(viewLifecycleOwner, ::onGameCompleted)
  }

  override fun onGameCompleted(completed: Boolean) {
    // The score pair is read as (score, total count). If no score has been published yet, the
    // method returns without navigating.
    val score = viewModel.score.value ?: return
    // True leads to the result screen, while false is handled as running out of lives through
    // onGameOver with the same two numbers.
    when (completed) {
      true ->
          findNavController()
              .navigateSafe(
                  QuizHitTheWordFragmentDirections.actionToQuizResultFragment(
                      QuizGameType.HIT_THE_WORD.type,
                      viewModel.vocabularyCategoryId,
                      score.first,
                      score.second,
                  ),
              )
      else ->
          onGameOver(score.first, score.second)
    }
  }

  override fun onGameOver(score: Int, totalCount: Int) {
    findNavController()
        .navigateSafe(
            QuizHitTheWordFragmentDirections.actionToQuizOutOfLivesFragment(
                QuizGameType.HIT_THE_WORD.type,
                viewModel.vocabularyCategoryId,
                score,
                totalCount,
            ),
        )
  }

  override fun setListeners(view: View) {
    super.setListeners(view)
    // The list is cleared first so a recreated view does not append a second set of five buttons,
    // which would shift every index past 4.
    options.clear()
    this.view!!.run {
      options += listOf<MaterialButton>(
          findViewById(R.id.button_option_one),
          findViewById(R.id.button_option_two),
          findViewById(R.id.button_option_three),
          findViewById(R.id.button_option_four),
          findViewById(R.id.button_option_five),
      )
      options.forEachIndexed { index, button ->
        button.setOnClickListener { viewModel.onOptionClicked(index) }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
