/*
 * Category record mapped to the Firebase keys id, title and order_id. The checked, favourite and
 * categoryId fields are excluded and live only in memory.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Here categoryId is a nullable String, unlike Verb's Long. The no-argument constructor leaves it
 * null.
 */
@IgnoreExtraProperties
@Keep
data class VerbCategory(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long,
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String,
    @get:Exclude
    @set:Exclude
    var isChecked: Boolean=false,
    @get:Exclude
    @set:Exclude
    var isFavourite: Boolean=false,
    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    var orderId: Long,
    @get:Exclude
    @set:Exclude
    var categoryId: String?=null
) {
    // No-argument constructor with empty values
    constructor() : this(0L, "", false, false, 0L)
}
