/*
 * Contract for the screen that receives the loaded verb categories.
 */
package com.vallaria.thearabic.presentation.verb

import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.presentation.core.IView

interface VerbMainView: IView {

    fun onDataLoaded(categoryList: List<VerbCategory>)

}
