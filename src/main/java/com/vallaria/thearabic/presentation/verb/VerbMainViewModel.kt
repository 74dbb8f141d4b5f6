/*
 * Fetches all verb categories through the interactor and hands them to the attached view, showing
 * the progress bar while the load runs.
 */
package com.vallaria.thearabic.presentation.verb

import com.vallaria.thearabic.model.data.interactor.VerbInteractor
import com.vallaria.thearabic.model.data.repository._core.onFailure
import com.vallaria.thearabic.model.data.repository._core.onSuccess
import com.vallaria.thearabic.model.data.repository._core.use
import com.vallaria.thearabic.presentation.core.BaseViewModel

class VerbMainViewModel(
    private val verbInteractor: VerbInteractor
): BaseViewModel<VerbMainView>() {

    suspend fun prepareData() {
        viewState?.showProgressBar()
        verbInteractor.getAll().use {
            it.onSuccess {
                // Null data skips onDataLoaded, but the bar is still hidden on the next line.
                it?.toList()?.let { viewState?.onDataLoaded(it) }
                viewState?.hideProgressBar()
            }
            // On failure the bar is only hidden, and the view gets no error.
            it.onFailure {
                viewState?.hideProgressBar()
            }
        }
    }

}
