/*
 * Conversation line mapped from Firebase Realtime Database, where PropertyName maps id, text_ar
 * and text.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.PropertyName

/**
 * conversationId has no mapping and stays null unless set in code.
 */
@Keep
data class Conversation(
    var conversationId: String? = null,
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long = 0,
    @get:PropertyName("text_ar")
    @set:PropertyName("text_ar")
    var valueAr: String = "",
    @get:PropertyName("text")
    @set:PropertyName("text")
    var valueEn: String = "",
)
