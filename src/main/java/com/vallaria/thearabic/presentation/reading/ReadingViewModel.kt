/*
 * Fetches all reading categories through the interactor and hands them to the view, showing the
 * progress bar during the fetch.
 */
package com.vallaria.thearabic.presentation.reading

import com.vallaria.thearabic.model.data.interactor.ReadingInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ReadingViewModel(private val readingInteractor: ReadingInteractor) :
    BaseViewModel<ReadingView>() {

    suspend fun prepareData() {
        viewState?.showProgressBar()

        val result = readingInteractor.getAllCategories()

        // The progress bar is hidden on both outcomes; a failure sends no data to the view.
        if (result.isSuccess) {
            result.getOrNull()?.let { readingCategories ->
                viewState?.onDataLoaded(readingCategories.toList())
            }

            viewState?.hideProgressBar()
        } else {
            viewState?.hideProgressBar()
        }

    }

}
