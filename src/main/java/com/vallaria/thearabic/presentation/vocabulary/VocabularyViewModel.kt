/*
 * Loads vocabulary categories from the interactor as favourites, checked ones or all of them, and
 * passes each successful list to the attached view, with progress-bar calls around the load. Each
 * method launches a coroutine in viewModelScope and returns its Job, so a caller can cancel or
 * join it, and the work stops when the ViewModel's scope is cancelled. A failed result sends
 * nothing to the view, but the progress bar is still hidden afterwards. Updates go through the
 * same interactor and do not touch the view.
 */
package com.vallaria.thearabic.presentation.vocabulary

import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VocabularyViewModel(
    private val vocabularyInteractor: VocabularyInteractor
) : BaseViewModel<VocabularyView>() {

    fun prepareFavouriteData(): Job {
        return viewModelScope.launch {
            viewState?.showProgressBar()
            vocabularyInteractor.getAllFavourite().also { result ->
                if (result.isSuccess) {
                    // toList turns the success value into the List that onDataLoaded expects, and
                    // a null value skips the view call.
                    result.getOrNull()
                        ?.run { toList() }
                        ?.also { data -> viewState?.onDataLoaded(data) }
                }
            }
            viewState?.hideProgressBar()
        }
    }
    fun prepareCheckedData(): Job {
        return viewModelScope.launch {
            viewState?.showProgressBar()
            vocabularyInteractor.getAllChecked().also { result ->
                if (result.isSuccess) {
                    result.getOrNull()
                        ?.run { toList() }
                        ?.also { data -> viewState?.onDataLoaded(data) }
                }
            }
            viewState?.hideProgressBar()
        }
    }
    fun prepareData(): Job {
        return viewModelScope.launch {
            viewState?.showProgressBar()
            vocabularyInteractor.getAll().also { result ->
                if (result.isSuccess) {
                    result.getOrNull()
                        ?.run { toList() }
                        ?.also { data -> viewState?.onDataLoaded(data) }
                }
            }
            viewState?.hideProgressBar()
        }
    }

    fun updateVocabularyCategory(category: VocabularyCategory): Job {
        return viewModelScope.launch {
            vocabularyInteractor.update(category)
        }
    }
}
