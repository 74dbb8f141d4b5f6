/*
 * Runs the screen shown when a quiz player has no lives left. It also serves as the start screen
 * when no game is in progress. View-model LiveData fill in the score text and show or hide an
 * ad-progress dialog, and a reward earned from an ad resumes the game. The lives button reads the
 * current lives once. With enough lives it either resumes a running game or opens a new game of
 * the matching type, and otherwise it shows a toast. Resuming writes a bundle into the previous
 * back-stack entry's saved state and then pops this screen.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.toQuizGameType
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import kotlinx.coroutines.flow.first

class QuizOutOfLivesFragment :
    Hilt_QuizOutOfLivesFragment(R.layout.fragment_quiz_out_of_lives)
{

    /**
     * Fragment-scoped view model whose LiveData values are observed in addObservers and whose
     * fields (totalCount, gameType, vocabularyCategoryId) steer the button and navigation logic.
     */
    override val viewModel: QuizOutOfLivesViewModel by viewModels()

//region Life cycle
    override fun addObservers() {
        super.addObservers()

        viewModel.scoreFormatted.observe(viewLifecycleOwner, ::updateScore)

        // The progress indicator is a dialog destination, so true pushes it onto the back stack
        // and false pops it only if it is on top.
        viewModel.adProgressLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showAdProgressBar()
            } else {
                hideAdProgressBar()
            }
        }
        // A reward from an ad resumes the game with animateLives false; the lives button resumes
        // it with true.
        viewModel.userEarnedReward.observe(viewLifecycleOwner,
            { continueGame(false) })
        viewModel.failToLoadReward.observe(viewLifecycleOwner,
            { showToast(R.string.error_load_rewarded_ad) })
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadQuizCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns to quiz_categories_fragment without removing that entry; the close button reuses
     * this path.
     */
    override fun onBackPressed() {
        findNavController().popBackStack(R.id.quiz_categories_fragment, false)
    }

    override fun onResume() {
        super.onResume()
        // Dismisses an ad-progress dialog still left on top whenever this screen resumes; if no
        // dialog is on top, nothing is popped.
        hideAdProgressBar()
    }

    override fun onStop() {
        // Called before super.onStop() so the check is queued while the fragment is still started.
        hideAdProgressBar()
        super.onStop()
    }

//endregion /////////////////////////////////////////////////////////////////////////////
//region Listeners
    override fun setListeners(view: View) {
        super.setListeners(view)

        this@QuizOutOfLivesFragment.view!!.findViewById<MaterialButton?>(R.id.button_close)
            ?.setOnClickListener { onBackPressed() }

        this@QuizOutOfLivesFragment.view!!.findViewById<MaterialButton?>(R.id.button_lives)
            ?.setOnClickListener {

                launch {
                    // first() suspends for one emission of livesFlow and then stops collecting.
                    // The limit of 3 matches the count on the button's label: 3 or more lives go
                    // ahead, and 2 lives show the toast.
                    if (viewModel.livesFlow.first() >= 3) {
                        // A totalCount of 0 means no game has been played (updateScore shows
                        // "start game"), so a new game screen is opened instead of popping back to
                        // one.
                        if (viewModel.totalCount != 0) {
                            continueGame(true)
                        } else {
                            navigateToGame()
                        }
                    } else {
                        showToast(R.string.sorry_out_of_lives)
                    }
                }

            }

        this@QuizOutOfLivesFragment.view!!.findViewById<MaterialButton?>(R.id.button_watch_ad)
            ?.setOnClickListener {

                viewModel.showAd(requireActivity())

            }

        this@QuizOutOfLivesFragment.view!!.findViewById<MaterialButton?>(R.id.button_lives)
            ?.apply {
                // The quantity and the format argument are both 3, the same limit checked in the
                // lives click handler.
                text = resources.getQuantityString(R.plurals.plurals_count_of_lives, 3, 3)
            }
    }

//endregion /////////////////////////////////////////////////////////////////////////////
//region Navigation

    private fun navigateToGame() {

        // The when must cover every QuizGameType, because its result is used as a value. Each
        // branch passes the same category id to its game screen.
        val action = when (viewModel.gameType.toQuizGameType) {
            QuizGameType.QUIZ_TIME -> QuizOutOfLivesFragmentDirections.actionToQuizTimeFragment(
                viewModel.vocabularyCategoryId)

            QuizGameType.HIT_THE_WORD -> QuizOutOfLivesFragmentDirections.actionToQuizHitTheWordFragment(
                viewModel.vocabularyCategoryId)

            QuizGameType.TRUE_OR_FALSE -> QuizOutOfLivesFragmentDirections.actionToQuizTrueOrFalseFragment(
                viewModel.vocabularyCategoryId)

            QuizGameType.HEAR_AND_CHOOSE -> QuizOutOfLivesFragmentDirections.actionToQuizHearAndChooseFragment(
                viewModel.vocabularyCategoryId)
        }
        findNavController().navigateSafe(action)
    }

//endregion /////////////////////////////////////////////////////////////////////////////
//region Methods
    private fun updateScore(scoreFormatted: String) {
        // With totalCount 0 the screen reads as a start screen and the score button is hidden.
        // Otherwise it shows the continue text and the formatted score.
        if (viewModel.totalCount == 0) {
            this@QuizOutOfLivesFragment.view!!
                .findViewById<AppCompatTextView?>(R.id.text_view_game)
                ?.apply {
                    setText(R.string.start_game)
                }
            this@QuizOutOfLivesFragment.view!!
                .findViewById<MaterialButton?>(R.id.button_score)
                ?.apply {
                    visibility = View.GONE
                }
        } else {
            this@QuizOutOfLivesFragment.view!!
                .findViewById<AppCompatTextView?>(R.id.text_view_game)
                ?.apply {
                    setText(R.string.continue_game)
                }
            this@QuizOutOfLivesFragment.view!!
                .findViewById<MaterialButton?>(R.id.button_score)
                ?.apply {
                    visibility = View.VISIBLE
                }
            this@QuizOutOfLivesFragment.view!!
                .findViewById<MaterialButton?>(R.id.button_score)
                ?.apply {
                    text = scoreFormatted
                }
        }
    }

    private fun continueGame(animateLives: Boolean) {
        val navController = findNavController()
        // Hand the result back to the previous screen through its saved state handle.
        val continueGameLiveData = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle>("continue_game")
        // The keys "continue" and "animate_lives" form the contract with the screen that reads the
        // result. If there is no previous entry, nothing is written, but the pop below still
        // happens.
        continueGameLiveData?.value = bundleOf("continue" to true, "animate_lives" to animateLives)

        // Pops this screen so the entry that received the bundle comes back on top.
        navController.popBackStack()
    }

    private fun showAdProgressBar() {
        // Uses a global action, so the dialog can be opened from this screen regardless of the
        // graph it sits in.
        findNavController().navigateSafe(
            QuizOutOfLivesFragmentDirections.actionGlobalAdProgressBarDialog())
    }

    private fun hideAdProgressBar() {
        val navController = findNavController()
        // The controller is obtained before launch, and the destination is checked when the
        // coroutine runs. This way only the dialog is popped, never this fragment, if the dialog
        // was already gone.
        launch {
            if (navController.currentDestination?.id == R.id.ad_progress_bar_dialog_fragment) {
                navController.popBackStack()
            }
        }
    }
//endregion /////////////////////////////////////////////////////////////////////////////
}
