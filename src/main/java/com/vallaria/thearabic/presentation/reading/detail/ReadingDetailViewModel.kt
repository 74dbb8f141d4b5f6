/*
 * Loads one reading category for the detail screen, passes it to the view, and marks it completed
 * when the label is clicked. handleData must run first, because prepareData and onLabelClicked
 * both stop early while categoryId is null.
 */
package com.vallaria.thearabic.presentation.reading.detail

import android.os.Bundle
import android.view.View

import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.ReadingInteractor
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ReadingDetailViewModel(
    private val readingInteractor: ReadingInteractor,
    private val prefs: Prefs,
    private val googleAdManager: GoogleAdManager
) : BaseViewModel<ReadingDetailView>() {

    private var categoryId: String? = null

    fun handleData(bundle: Bundle?) {
        // A null bundle or a missing "category_id" key leaves categoryId null.
        categoryId = bundle?.getString("category_id")
    }

    fun loadAdView(adView: View, listener: AdManager.AdLoadedListener?) {
        googleAdManager.loadAdView(adView, listener)
    }


    suspend fun prepareData() {
        viewState?.showProgressBar()

        val categoryId = categoryId ?: return

        val result = readingInteractor.getCategory(categoryId)
        if (result.isSuccess) {
            val category = result.getOrNull() ?: return

            viewState?.hideProgressBar()
            viewState?.onDataLoaded(category)
        } else {
            viewState?.hideProgressBar()
        }

    }

    fun onLabelClicked() {

        val categoryId = categoryId ?: return

        readingInteractor.markCategoryAsCompleted(categoryId)

        // The category is marked completed in both cases. prefs.likeAppDialog only decides whether
        // the view shows the review prompt or closes the screen.
        if(prefs.likeAppDialog) {
            viewState?.showReviewDialog()
        } else {
            viewState?.onBackPressed()
        }
    }


}
