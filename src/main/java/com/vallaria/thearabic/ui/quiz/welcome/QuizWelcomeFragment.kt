/*
 * Shows a quiz game's welcome screen: it asks the view model to load the game, observes the loaded
 * resource and, on success, fills the icon and title views. The play button goes to the categories
 * screen using the type taken from the loaded game. The info button opens the info dialog using
 * the type read from the screen's saved arguments.
 */
package com.vallaria.thearabic.ui.quiz.welcome

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizWelcomeFragment :
    Hilt_QuizWelcomeFragment(R.layout.fragment_quiz_welcome)   {

    override val viewModel: QuizWelcomeViewModel by viewModels()

    private fun navigateToGame() = launch {
        // A tap before the game has loaded, or after loading failed, does nothing because there is
        // no data to read the type from.
        val gameType = viewModel.game.value?.data?.type ?: return@launch
        findNavController().navigateSafe(
            QuizWelcomeFragmentDirections.actionToQuizCategoriesFragment(gameType.type),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun addObservers() {
        super.addObservers()

        // Only the success case is given here, so the icon and title change only once a game
        // arrives.
        viewModel.game.observe(viewLifecycleOwner, handleResourceData(onSuccess = this::onGameLoaded))
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadGame()
    }

    override fun setListeners(view: View) {
        super.setListeners(view)

        this.view!!.findViewById<MaterialButton>(R.id.button_play)?.setOnClickListener { navigateToGame() }

        // This uses the saved-argument type rather than the loaded game, so it works before
        // loading finishes but throws if the "type" argument is missing.
        this.view!!.findViewById<MaterialButton>(R.id.button_info)?.setOnClickListener {
            findNavController().navigateSafe(
                QuizWelcomeFragmentDirections.actionToQuizInfoDialog(viewModel.gameType),
            )

        }

    }

    private fun onGameLoaded(game: QuizGame) {
        view!!.findViewById<AppCompatImageView>(R.id.image_view_icon)?.setImageDrawable(game.icon)
        view!!.findViewById<AppCompatTextView>(R.id.text_view_title)?.text = game.titlePrimary
    }
}
