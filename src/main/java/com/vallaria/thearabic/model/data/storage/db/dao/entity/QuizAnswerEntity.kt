/*
 * Holds one quiz answer record: category and vocabulary ids defaulting to -1, a type string, and
 * answered and correct flags.
 */
package com.vallaria.thearabic.model.data.storage.db.dao.entity

import androidx.annotation.Keep

@Keep
data class QuizAnswerEntity (
    var id: Long = 0,

    var vocabularyCategoryId: Long = -1,

    var vocabularyId: Long = -1,

    var type: String = "",

    var isAnswered: Boolean = false,

    var isCorrectAnswered: Boolean = false
)
