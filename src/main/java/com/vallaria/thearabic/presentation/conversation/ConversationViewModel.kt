/*
 * Loads conversation categories through the interactor and hands them to the attached view between
 * progress-bar show and hide calls.
 */
package com.vallaria.thearabic.presentation.conversation

import com.vallaria.thearabic.model.data.interactor.ConversationInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ConversationViewModel(
    private val conversationInteractor: ConversationInteractor
) : BaseViewModel<ConversationView>() {

    /**
     * Every view call is skipped while viewState is null.
     */
    suspend fun prepareData() {
        viewState?.showProgressBar()

        val categoriesResult = conversationInteractor.getAllCategories()
        // Success with a null value skips onDataLoaded; either branch hides the progress bar.
        if (categoriesResult.isSuccess) {
            val conversationCategoryList = categoriesResult.getOrNull()?.toList()
            if (conversationCategoryList != null) {
                viewState?.onDataLoaded(allCategories = conversationCategoryList)
            }
            viewState?.hideProgressBar()
        } else {
            viewState?.hideProgressBar()
        }
    }
}
