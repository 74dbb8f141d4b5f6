/*
 * Lists quiz categories for the view model's game type and sends each tap either to an unlock
 * dialog or to the matching game screen. loadData asks the view model for the categories, and the
 * categories LiveData drives the progress bar and feeds the adapter. A Bundle result arriving in
 * this back-stack entry's saved state triggers a reload. The RecyclerView gets its adapter in
 * setListeners and has it removed in onDestroyView.
 */
package com.vallaria.thearabic.ui.quiz.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.quiz.categories.adapter.QuizCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizCategoriesFragment : Hilt_QuizCategoriesFragment(R.layout.fragment_quiz_categories) {

    override val viewModel: QuizCategoriesViewModel by viewModels()

    /**
     * The adapter is created on first use and kept for the fragment's whole lifetime, so it
     * outlives each view. LazyThreadSafetyMode.NONE skips synchronization, so it must be touched
     * from one thread only.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        QuizCategoryAdapter(::onItemClicked)
    }

    private fun onCategoriesLoaded(categories: List<QuizCategory>) {
        adapter.submitList(categories)
    }

    private fun onItemClicked(category: QuizCategory) {
        // A locked category opens the unlock dialog with the game type and category id, instead of
        // starting a game.
        if (category.isLocked) {
            findNavController().navigateSafe(
                QuizCategoriesFragmentDirections.actionToUnlockCategoryDialog(
                    viewModel.gameType,
                    category.vocabularyCategoryId,
                )
            )
        } else {
            navigateToGame(category)
        }
    }

    private fun navigateToGame(category: QuizCategory) {
        launch {
            // The when is an exhaustive expression over QuizGameType with no else branch, so
            // adding a game type breaks compilation here until that type is given a route.
            val action = when (category.type) {
                QuizGameType.QUIZ_TIME -> QuizCategoriesFragmentDirections
                    .actionToQuizTimeFragment(category.vocabularyCategoryId)

                QuizGameType.HIT_THE_WORD -> QuizCategoriesFragmentDirections
                    .actionToQuizHitTheWordFragment(category.vocabularyCategoryId)

                QuizGameType.TRUE_OR_FALSE -> QuizCategoriesFragmentDirections
                    .actionToQuizTrueOrFalseFragment(category.vocabularyCategoryId)

                QuizGameType.HEAR_AND_CHOOSE -> QuizCategoriesFragmentDirections
                    .actionToQuizHearAndChooseFragment(category.vocabularyCategoryId)
            }
            findNavController().navigateSafe(action)
        }
    }

    override fun addObservers() {
        super.addObservers()

        // handleResourceData maps the loading states to the progress bar and passes the success
        // payload to onCategoriesLoaded. Observing with viewLifecycleOwner stops updates once the
        // view is destroyed.
        viewModel.categories.observe(
            viewLifecycleOwner,
            handleResourceData(
                onLoading = ::showProgressBar,
                onHideLoading = ::hideProgressBar,
                onSuccess = ::onCategoriesLoaded,
            )
        )

        // When the unlock dialog puts a Bundle under "unlock_category" in this entry's saved
        // state, the categories reload so the unlock shows.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle>("unlock_category")
            ?.observe(
                viewLifecycleOwner,
                BundleObserver {
                    viewModel.loadCategories()
                }
            )
    }

    override fun loadData() {
        super.loadData()

        // The same loadCategories call also runs after an unlock, so a first load and a reload
        // follow one path.
        viewModel.loadCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter breaks the link between the adapter, which lives as long as the
        // fragment, and the destroyed view hierarchy.
        view?.findViewById<RecyclerView>(R.id.recycler_view_categories)?.adapter = null
    }

    override fun setListeners(view: View) {
        super.setListeners(view)

        view.findViewById<RecyclerView>(R.id.recycler_view_categories).apply {
            // getDimensionPixelOffset truncates offset_small to whole pixels for the spacing
            // between items.
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.offset_small)))
            // The this@ qualifier picks the fragment's adapter rather than RecyclerView.adapter,
            // which the apply receiver would otherwise shadow.
            adapter = this@QuizCategoriesFragment.adapter
        }
    }
}
