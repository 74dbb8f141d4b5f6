/*
 * Contract for a screen that is handed vocabulary categories once they have loaded.
 */
package com.vallaria.thearabic.presentation.vocabulary

import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.presentation.core.IView

interface VocabularyView : IView {

    fun onDataLoaded(categories: List<VocabularyCategory>)
}
