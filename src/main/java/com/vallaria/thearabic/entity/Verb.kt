/*
 * Verb record read from and written to the Firebase Realtime Database. The annotated getters and
 * setters map each property to a stored key, while the @Exclude fields are local UI state that is
 * never stored.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Stored keys differ from property names: infinitive maps to present, simplePast to past and
 * translation to verb_ar. The no-argument constructor lets Firebase build an instance before
 * filling it. Unknown stored keys are ignored.
 */
@IgnoreExtraProperties
@Keep
data class Verb(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long,
    @get:PropertyName("present")
    @set:PropertyName("present")
    var infinitive: String,
    @get:PropertyName("past")
    @set:PropertyName("past")
    var simplePast: String,
    @get:PropertyName("past_participle")
    @set:PropertyName("past_participle")
    var pastParticiple: String,
    @get:PropertyName("verb_ar")
    @set:PropertyName("verb_ar")
    var translation: String,
    @get:Exclude
    @set:Exclude
    var categoryId: Long,
    @get:Exclude
    @set:Exclude
    var isFavourite: Boolean=false,
    @get:Exclude
    @set:Exclude
    var isChecked: Boolean=false,
    @get:Exclude
    @set:Exclude
    var isTtsPlaying: Boolean=false,
    @get:Exclude
    @set:Exclude
    var verbId: String?=null
) {
    // No-argument constructor with empty values
    constructor() : this(0L, "", "", "", "", 0L, false)
}
