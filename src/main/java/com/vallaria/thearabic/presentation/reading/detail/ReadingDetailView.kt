/*
 * Screen callbacks for one reading category: deliver the loaded category, then show a review
 * prompt or go back.
 */
package com.vallaria.thearabic.presentation.reading.detail

import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.presentation.core.IView

interface ReadingDetailView : IView {

    fun onDataLoaded(data: ReadingCategory)

    fun showReviewDialog()
    fun onBackPressed()

}
