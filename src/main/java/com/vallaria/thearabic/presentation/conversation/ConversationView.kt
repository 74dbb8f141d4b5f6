/*
 * Screen contract that receives the loaded conversation categories in addition to IView's methods.
 */
package com.vallaria.thearabic.presentation.conversation

import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.presentation.core.IView

interface ConversationView : IView {
    fun onDataLoaded(allCategories: List<ConversationCategory>)
}
