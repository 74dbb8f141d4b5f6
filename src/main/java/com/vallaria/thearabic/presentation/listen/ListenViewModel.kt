/*
 * Loads every listening category through listeningInteractor and passes the list to the view,
 * showing a progress bar while it loads.
 */
package com.vallaria.thearabic.presentation.listen

import com.vallaria.thearabic.model.data.interactor.ListeningInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ListenViewModel(private val listeningInteractor: ListeningInteractor) : BaseViewModel<ListenView>() {
    suspend fun prepareData() {
        viewState?.showProgressBar()
        val result = listeningInteractor.getAllCategories()
        // On failure the progress bar is hidden and the view's list is left as it was.
        if (result.isSuccess) {
            result.getOrNull()?.let {
                val categories = it.toList()
                if (categories != null)
                    viewState?.updateListenGroupList(categories)
            }
            viewState?.hideProgressBar()
        } else viewState?.hideProgressBar()
    }
}
