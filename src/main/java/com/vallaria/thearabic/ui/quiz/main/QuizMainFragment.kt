/*
 * Shows the quiz games in a spaced grid and opens a game's welcome screen when it is tapped.
 * loadData asks the view model for the games. The games LiveData is observed through
 * handleResourceData, which passes the loaded list to onGamesLoaded, and that list goes to the
 * adapter. A click logs an event and navigates on, passing the game's type string.
 */
package com.vallaria.thearabic.ui.quiz.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.quiz.main.adapter.QuizGameAdapter
import com.vallaria.thearabic.ui.quiz.main.adapter.SpaceItemDecorationGrid

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizMainFragment : Hilt_QuizMainFragment(R.layout.fragment_quiz_challenge_main) {

    override val viewModel by viewModels<QuizMainViewModel>()
    /**
     * The adapter is created once per fragment and is reused when the view is recreated; NONE
     * skips locking, since it is only used from main-thread callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { QuizGameAdapter(::onItemClicked) }

    override fun addObservers() {
        super.addObservers()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.games.observe(viewLifecycleOwner, handleResourceData(onSuccess = ::onGamesLoaded))
    }

    override fun loadData() {
        super.loadData()

        viewModel.loadGames()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here so that it no longer holds the old
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_games)?.adapter = null
        super.onDestroyView()
    }

    override fun setListeners(view: View) {
        super.setListeners(view)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_games)
        val itemSpace = recyclerView.resources.getDimensionPixelOffset(R.dimen.offset_small)
        // Each new view gets its own RecyclerView, so this decoration is added once per view.
        recyclerView.addItemDecoration(SpaceItemDecorationGrid(2, itemSpace, true))
        recyclerView.adapter = adapter
    }

    // region Data Update

    private fun onGamesLoaded(games: List<QuizGame>) {
        adapter.submitList(games)
    }

    // endregion

    // region UI Events

    private fun onItemClicked(game: QuizGame) {
        // For a game whose type is "daily", this logs "quiz_daily_clicked".
        eventLoggerManager.logEvent("quiz_${game.type.type}_clicked")

        findNavController().navigateSafe(
                QuizMainFragmentDirections.actionToQuizWelcomeFragment(game.type.type)
        )
    }

    // endregion
}
