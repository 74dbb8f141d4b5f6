/*
 * Loads history entries from the interactor and pushes them to the attached view, with a progress
 * bar shown meanwhile. It can also delete an entry and exposes the source locale saved in Prefs.
 */
package com.vallaria.thearabic.presentation.translation.detail

import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.model.data.interactor.HistoryInteractor
import com.vallaria.thearabic.model.data.repository._core.onFailure
import com.vallaria.thearabic.model.data.repository._core.onSuccess
import com.vallaria.thearabic.model.data.repository._core.use
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.presentation.core.BaseViewModel

class TranslationFullViewModel(
    private val historyInteractor: HistoryInteractor,
    private val prefs: Prefs
    ): BaseViewModel<TranslationFullView>() {

    /**
     * Holds the last loaded list. It stays null until a load succeeds with data, and deleteHistory
     * does not change it.
     */
    private var historyList: List<History>? = null




    val sourceLocale: String
        get() = prefs.sourceLocale

    // Intentionally does nothing.
    fun translate(text: String) {
    }




    suspend fun loadHistoryList() {






        viewState?.showProgressBar()
        // The bar is hidden on both success and failure, so it never stays up after a load ends.
        // With no view attached, viewState is null and the view calls are skipped.
        historyInteractor.getAllHistoryInReverse().use {
            it.onSuccess {
                // A null result leaves historyList null and sends nothing to the view.
                historyList = it?.toList()
                historyList?.let { viewState?.updateHistoryList(it) }

                viewState?.hideProgressBar()
            }
            it.onFailure {
                viewState?.hideProgressBar()
            }
        }





    }

    suspend fun deleteHistory(historyId: Long) {



        // This only removes the entry from storage; the view keeps showing it until
        // loadHistoryList runs again.
        historyInteractor.delete(historyId)

    }




}
