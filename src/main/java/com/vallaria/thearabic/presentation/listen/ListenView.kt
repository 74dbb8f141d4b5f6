/*
 * View contract for receiving the full list of listening categories.
 */
package com.vallaria.thearabic.presentation.listen

import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.presentation.core.IView

interface ListenView : IView {
    fun updateListenGroupList(listen: List<ListenCategory>)
}
