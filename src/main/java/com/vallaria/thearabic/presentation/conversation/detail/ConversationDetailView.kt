/*
 * Declares the screen callbacks a conversation detail presenter drives: the category position and
 * count, the paired English and Arabic lists with titles, scrolling each list, and the play button
 * icon.
 */
package com.vallaria.thearabic.presentation.conversation.detail

import com.vallaria.thearabic.entity.ConversationItem
import com.vallaria.thearabic.presentation.core.IView

interface ConversationDetailView : IView {

    fun configureNavigation(position: Int, size: Int)
    fun updateData(
        conversationListEn: List<ConversationItem>,
        conversationListAr: List<ConversationItem>,
        title: String,
        titleAr: String
    )

    fun scrollToPosition(position: Int)
    fun scrollToArabicPosition(position: Int)
    fun updatePlayButton(resId: Int)
}
