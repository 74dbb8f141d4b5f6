package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import u5.c_2
import u5.d_2
import u5.e_2

/**
 * The no-argument constructor sets id and orderId to 0 and leaves categoryId null.
 */
@d_2
@Keep
data class VerbCategory(
    @get:e_2("id")
    @set:e_2("id")
    var id: Long,
    @get:e_2("title")
    @set:e_2("title")
    var title: String,
    @get:c_2
    @set:c_2
    var isChecked: Boolean=false,
    @get:c_2
    @set:c_2
    var isFavourite: Boolean=false,
    @get:e_2("order_id")
    @set:e_2("order_id")
    var orderId: Long,
    @get:c_2
    @set:c_2
    var categoryId: String?=null
) {
    // No-argument constructor with empty values
    constructor() : this(0L, "", false, false, 0L)
}
