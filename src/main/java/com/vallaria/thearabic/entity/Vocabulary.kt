/*
 * Holds one vocabulary entry as read from or written to Firebase Realtime Database, where the keys
 * id, text and text_ar map to id, valueEn and valueAr. The pronounce, categoryId, isFavourite,
 * isTtsPlaying and vocabularyId fields are excluded from the database and hold only local state.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

@Keep
data class Vocabulary(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long,
    @get:PropertyName("text")
    @set:PropertyName("text")
    var valueEn: String,
    @get:PropertyName("text_ar")
    @set:PropertyName("text_ar")
    var valueAr: String,
    @get:Exclude
    @set:Exclude
    var pronounce: String,
    @get:Exclude
    @set:Exclude
    var categoryId: Long,
    @get:Exclude
    @set:Exclude
    var isFavourite: Boolean = false,
    @get:Exclude
    @set:Exclude
    var isTtsPlaying: Boolean = false,
    @get:Exclude
    @set:Exclude
    var vocabularyId: String? = null,
) {

    // Empty constructor needed for deserialization
    constructor() : this(0L, "", "", "", 0L, false, false)
}
