/*
 * Contract for the screen that shows stored history entries and handles going back.
 */
package com.vallaria.thearabic.presentation.translation.detail

import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.presentation.core.IView

interface TranslationFullView: IView {

    fun updateHistoryList(items: List<History>)

    fun onBackPressed()

}
