package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import u5.c_2
import u5.d_2
import u5.e_2

/**
 * The no-argument constructor passes seven values, so isChecked, isTtsPlaying and verbId keep
 * their defaults. The strings "present" and "past" belong to infinitive and simplePast.
 */
@d_2
@Keep
data class Verb(
    @get:e_2("id")
    @set:e_2("id")
    var id: Long,
    @get:e_2("present")
    @set:e_2("present")
    var infinitive: String,
    @get:e_2("past")
    @set:e_2("past")
    var simplePast: String,
    @get:e_2("past_participle")
    @set:e_2("past_participle")
    var pastParticiple: String,
    @get:e_2("verb_ar")
    @set:e_2("verb_ar")
    var translation: String,
    @get:c_2
    @set:c_2
    var categoryId: Long,
    @get:c_2
    @set:c_2
    var isFavourite: Boolean=false,
    @get:c_2
    @set:c_2
    var isChecked: Boolean=false,
    @get:c_2
    @set:c_2
    var isTtsPlaying: Boolean=false,
    @get:c_2
    @set:c_2
    var verbId: String?=null
) {
    // No-argument constructor with empty values
    constructor() : this(0L, "", "", "", "", 0L, false)
}
