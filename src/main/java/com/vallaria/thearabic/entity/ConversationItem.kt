/*
 * Plain holder of a conversation text and whether it is current.
 */
package com.vallaria.thearabic.entity

data class ConversationItem(
    var value: String = "",
    var isCurrent: Boolean = false
)
