/*
 * Loads every daily quiz item through the interactor and passes the list to the attached view. The
 * progress bar is shown before the load and hidden on both success and failure.
 */
package com.vallaria.thearabic.presentation.daily_quiz

import com.vallaria.thearabic.model.data.interactor.DailyQuizInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class DailyQuizViewModel(private val dailyQuizInteractor: DailyQuizInteractor) : BaseViewModel<DailyQuizView>() {

    /**
     * Load all daily quiz items
     */
    suspend fun loadAll() {
        viewState?.showProgressBar()
        dailyQuizInteractor.getAll()
            .apply {
                if (isSuccess) {
                    // A successful result that holds null still gives the view an empty list.
                    viewState?.onDataLoaded(getOrNull()?.toMutableList() ?: ArrayList())
                    viewState?.hideProgressBar()
                } else viewState?.hideProgressBar()
            }
    }
}
