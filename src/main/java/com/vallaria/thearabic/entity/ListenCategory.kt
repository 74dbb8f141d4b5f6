package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * categoryId alone carries no PropertyName, and because every property has a default, a no-argument
 * constructor exists.
 */
@Keep
@IgnoreExtraProperties
data class ListenCategory(
    var categoryId: String? = null,
    @get:PropertyName(value = "id")
    @set:PropertyName(value = "id")
    var id: Long = 0L,
    @get:PropertyName(value = "order_id")
    @set:PropertyName(value = "order_id")
    var orderId: Long = 0L,
    @get:PropertyName(value = "title")
    @set:PropertyName(value = "title")
    var nameEn: String = "",
    @get:PropertyName(value = "title_ar")
    @set:PropertyName(value = "title_ar")
    var nameAr: String = "",
    @get:PropertyName(value = "text")
    @set:PropertyName(value = "text")
    var textEn: String = "",
    @get:PropertyName(value = "text_ar")
    @set:PropertyName(value = "text_ar")
    var textAr: String = ""
)
