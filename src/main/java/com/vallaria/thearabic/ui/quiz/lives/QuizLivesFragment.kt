/*
 * Shows how many lives are left and offers three actions: return to a quiz, watch a rewarded ad
 * for more lives, or open an info dialog. The ad progress indicator is a dialog destination on the
 * navigation back stack. It is pushed when the view model's progress flag turns true. It is popped
 * when the flag turns false, when the screen resumes and when it stops. Reward and load-failure
 * events from the view model become toasts. The isFromDashboard argument decides where the play
 * button leads.
 */
package com.vallaria.thearabic.ui.quiz.lives

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.MainGraphDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui.quiz.core.QuizFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizLivesFragment : Hilt_QuizLivesFragment(R.layout.fragment_quiz_lives) {

    /**
     * isFromDashboard is read from the navigation arguments; the play button's click handler
     * checks it.
     */
    private val args: QuizLivesFragmentArgs by navArgs()

    override val viewModel: QuizLivesViewModel by viewModels()

    override fun addObservers() {
        super.addObservers()
        // True pushes the progress dialog and false pops it.
        viewModel.adProgressLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showAdProgressBar()
            } else {
                hideAdProgressBar()
            }
        }

        viewModel.userEarnedReward.observe(viewLifecycleOwner) {
            // The earned amount is shown with a leading plus sign, so 3 is shown as "+3".
            showToast(getString(R.string.format_you_earned_lives, "+$it"))
        }

        viewModel.failToLoadReward.observe(viewLifecycleOwner) {
            showToast(R.string.error_load_rewarded_ad)
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes any progress dialog still on top when the screen returns to the foreground.
        hideAdProgressBar()
    }

    override fun onStop() {
        // The dialog is hidden before super.onStop runs.
        hideAdProgressBar()
        super.onStop()
    }

    override fun setListeners(view: View) {
        super.setListeners(view)
        this.view!!.findViewById<MaterialButton>(R.id.button_play_quiz_challenge)?.setOnClickListener {
            // From the dashboard, the quiz graph is opened after popping back to
            // dashboard_fragment. The false argument keeps the dashboard itself on the stack. From
            // anywhere else, the stack is popped back to the existing quiz_main_fragment.
            if (args.isFromDashboard) {
                val options = NavOptions.Builder().setPopUpTo(
                    R.id.dashboard_fragment,
                    false,
                ).build()
                findNavController().navigateSafe(R.id.quiz_graph, null, options)
            } else {
                findNavController().popBackStack(R.id.quiz_main_fragment, false)
            }
        }
        this.view!!.findViewById<MaterialButton>(R.id.button_watch_ad)?.setOnClickListener {
            viewModel.showAd(requireActivity())
        }
        this.view!!.findViewById<MaterialButton>(R.id.button_info)?.setOnClickListener {
            findNavController().navigateSafe(
                QuizLivesFragmentDirections.actionToQuizLivesInfoDialog()
            )
        }
    }

    override fun updateLives(lives: Int) {
        view!!.findViewById<AppCompatTextView>(R.id.text_view_lives)?.apply {
            // lives both picks the plural form and fills the format, so 1 gives the singular text
            // and 5 gives the plural.
            text = resources.getQuantityString(R.plurals.plurals_count_of_lives, lives, lives)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAdProgressBar() {
        findNavController().navigateSafe(
            MainGraphDirections.actionGlobalAdProgressBarDialogFragment()
        )
    }

    private fun hideAdProgressBar() {
        // The controller is looked up here, outside the launched block.
        val navController = findNavController()
        launch {
            // It pops only when the top destination is the progress dialog. Calling this with no
            // dialog shown, as onResume may do, therefore never pops this fragment.
            if (navController.currentDestination?.id == R.id.ad_progress_bar_dialog_fragment) {
                navController.popBackStack()
            }
        }
    }
}
