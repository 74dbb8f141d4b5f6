package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import u5.d_2
import u5.e_2

/**
 * categoryId alone carries no e_2 name, and because every property has a default, a no-argument
 * constructor exists.
 */
@Keep
@d_2
data class ListenCategory(
    var categoryId: String? = null,
    @get:e_2(value = "id")
    @set:e_2(value = "id")
    var id: Long = 0L,
    @get:e_2(value = "order_id")
    @set:e_2(value = "order_id")
    var orderId: Long = 0L,
    @get:e_2(value = "title")
    @set:e_2(value = "title")
    var nameEn: String = "",
    @get:e_2(value = "title_ar")
    @set:e_2(value = "title_ar")
    var nameAr: String = "",
    @get:e_2(value = "text")
    @set:e_2(value = "text")
    var textEn: String = "",
    @get:e_2(value = "text_ar")
    @set:e_2(value = "text_ar")
    var textAr: String = ""
)
