/*
 * Holds per-category quiz state: a category id defaulting to -1, a type string, and completed,
 * locked and lives flags.
 */
package com.vallaria.thearabic.model.data.storage.db.dao.entity

import androidx.annotation.Keep

@Keep
data class QuizCategoryEntity (
    var id: Long = 0,


    var vocabularyCategoryId: Long = -1,

    var type: String = "",

    var isCompleted: Boolean = false,

    var isLocked: Boolean = false,

    var livesEarned: Boolean = false
)
