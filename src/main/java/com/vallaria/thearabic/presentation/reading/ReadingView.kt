/*
 * Receives the reading categories to display once they load.
 */
package com.vallaria.thearabic.presentation.reading

import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.presentation.core.IView

interface ReadingView : IView {

    fun onDataLoaded(data: List<ReadingCategory>)

}
