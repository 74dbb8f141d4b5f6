/*
 * Shows the daily quiz list and starts a quiz from a tapped row or from the play button, which
 * picks the first unchecked quiz. The fragment acts as its own DailyQuizView, so loaded quizzes
 * come back through onDataLoaded into one adapter created lazily with an empty list. Each new view
 * attaches that adapter and calls loadAll; onDestroyView detaches it. Back presses are caught by a
 * callback registered in onAttach and turned into navigateUp.
 */
package com.vallaria.thearabic.ui.daily_quiz

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.presentation.daily_quiz.DailyQuizView
import com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui.daily_quiz.adapter.DailyQuizAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyQuizFragment : Hilt_DailyQuizFragment<DailyQuizView>(R.layout.fragment_daily_quiz),
    DailyQuizView {

    /**
     * Returns the fragment itself, since it implements DailyQuizView.
     */
    override val viewState: DailyQuizView
        get() = this

    override val viewModel: DailyQuizViewModel by viewModels()

    override fun onDataLoaded(quizzes: List<DailyQuiz>) {
        runOnUiThreadSafe {
            adapter.updateItems(quizzes)
        }
    }

    /**
     * Held by the fragment rather than the view, so it outlives each view and keeps its items
     * across view recreation.
     */
    private val adapter: DailyQuizAdapter by lazy {
        DailyQuizAdapter(object : OnItemClickListener<DailyQuiz> {
            override fun onItemClick(item: DailyQuiz, position: Int) {
                navigateToQuizScreen(item)
            }
        }, mutableListOf())
    }

    private fun navigateToNextQuiz() {
        // The first unchecked quiz; when every quiz is checked the toast says so.
        val quizzes = adapter.items.filter { !it.isChecked }
        // An empty adapter list, for example before loading finishes, also ends in the toast.
        val quiz = quizzes.firstOrNull()
        if ((quiz != null)) {
            navigateToQuizScreen(quiz)
        } else {
                showToast(R.string.all_days_are_completed)
        }
    }

    internal fun navigateToQuizScreen(quiz: DailyQuiz) {
        // A null categoryId is passed as an empty string; quiz.id travels separately as
        // categoryIdLong.
        findNavController().navigateSafe(DailyQuizFragmentDirections.actionToPairingTest(categoryId = quiz.categoryId ?: "", categoryIdLong = quiz.id))
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the callback only handles back presses while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView drop its link to the long-lived adapter.
        view?.findViewById<RecyclerView>(R.id.recycler_view_quizzes)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_quizzes).adapter = adapter
        val offset = resources.getDimensionPixelOffset(R.dimen.offset_medium)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_quizzes)
            .addItemDecoration(SpaceItemDecoration(offset))
        requireView().findViewById<MaterialButton>(R.id.button_play_now)?.setOnClickListener {
            navigateToNextQuiz()
        }
        // Runs on every view creation, so coming back to this screen reloads the list.
        lifecycleScope.launch { viewModel.loadAll() }
    }

}
