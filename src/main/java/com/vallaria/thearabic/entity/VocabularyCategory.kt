/*
 * Describes a vocabulary category stored in Firebase Realtime Database, where the keys id, title,
 * title_ar and order_id map to id, valueEn, valueAr and orderId. The isChecked, isFavourite and
 * categoryId fields are excluded from the database and hold local state, such as a selection.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
@Keep
data class VocabularyCategory(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long,
    @get:PropertyName("title")
    @set:PropertyName("title")
    var valueEn: String,
    @get:PropertyName("title_ar")
    @set:PropertyName("title_ar")
    var valueAr: String,
    @get:Exclude
    @set:Exclude
    var isChecked: Boolean = false,
    @get:Exclude
    @set:Exclude
    var isFavourite: Boolean = false,
    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    var orderId: Long,
    @get:Exclude
    @set:Exclude
    var categoryId: String? = null,
) {

    // Empty constructor needed for deserialization
    constructor() : this(0L, "", "", false, false, 0L)
}
