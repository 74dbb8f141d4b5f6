/*
 * Detail screen contract: paging position and count, play button icon, and the shown category with
 * its text.
 */
package com.vallaria.thearabic.presentation.listen.detail

import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.presentation.core.IView

interface ListenDetailView : IView {
    fun configureNavigation(position: Int, size: Int)
    fun updatePlayButton(icon: Int)
    fun updateData(listenCategory: ListenCategory, text: String)
}
