/*
 * Shows one information page, either about the hearts or about how the current quiz game is
 * played, chosen by the arguments that newInstance packs. onViewCreated reads the about_the_lives
 * flag and sets the title, subtitle, button label and hearts section to match; the game type is
 * read only on the game branch. Tapping the button posts an info_about_game result with got_it set
 * to true, which the hosting quiz info dialog uses to move to the next page or close.
 */
package com.vallaria.thearabic.ui.quiz.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.toQuizGameType
import com.vallaria.thearabic.ui._core.widget.QuizLives
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoAboutGameFragment : Hilt_InfoAboutGameFragment(R.layout.fragment_info_about_game) {


    /**
     * Re-read on every access; it throws when the type argument is absent, but only the game
     * branch of onViewCreated reaches it, through description.
     */
    private val quizType: String get() = requireArguments().getString("type") ?: throw IllegalArgumentException("type cannot be null")
    /**
     * A missing flag reads as false, so the game page is shown by default.
     */
    private val aboutTheLives by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean("about_the_lives") }
    private val description: Int get() = when(quizType.toQuizGameType) {
        QuizGameType.QUIZ_TIME -> R.string.info_about_game_quiz_time
        QuizGameType.HIT_THE_WORD -> R.string.info_about_game_hit_the_word
        QuizGameType.TRUE_OR_FALSE -> R.string.info_about_game_true_or_false
        QuizGameType.HEAR_AND_CHOOSE -> R.string.info_about_game_hear_and_choose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(aboutTheLives) {
            view.findViewById<AppCompatTextView?>(R.id.text_view_title)?.setText(R.string.info_about_the_hearts)
            view.findViewById<QuizLives?>(R.id.section_hearts)?.visibility = View.VISIBLE
            view.findViewById<AppCompatTextView?>(R.id.text_view_subtitle)?.setText(R.string.info_about_hearts_description)
            view.findViewById<MaterialButton?>(R.id.button_got_it)?.setText(R.string.got_it_start_playing)
        }
        else {
            view.findViewById<AppCompatTextView?>(R.id.text_view_title)?.setText(R.string.info_about_game)
            view.findViewById<QuizLives?>(R.id.section_hearts)?.visibility = View.GONE
            view.findViewById<AppCompatTextView?>(R.id.text_view_subtitle)?.setText(description)
            view.findViewById<MaterialButton?>(R.id.button_got_it)?.setText(R.string.got_it)
        }
        // Posted to the parent fragment manager; the quiz info dialog passes its child manager to
        // the pager adapter and listens for this key there.
        view.findViewById<MaterialButton?>(R.id.button_got_it)?.setOnClickListener {
            setFragmentResult("info_about_game", bundleOf("got_it" to true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(aboutTheLives: Boolean, quizType: String) = InfoAboutGameFragment().apply {
            arguments = bundleOf(
                "about_the_lives" to aboutTheLives,
                "type" to quizType
            )
        }
    }
}
