/*
 * Conversation category mapped from Firebase Realtime Database keys id, order_id, title and
 * title_ar.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * IgnoreExtraProperties ignores unmapped keys while reading; Keep preserves these names for
 * reflection when the code is shrunk.
 */
@IgnoreExtraProperties
@Keep
data class ConversationCategory(
    var categoryId: String? = null,
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long = 0,
    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    var orderId: Long = 0,
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String = "",
    @get:PropertyName("title_ar")
    @set:PropertyName("title_ar")
    var titleAr: String = "",
)
