/*
 * An immutable record that ties a vocabulary category id to a QuizGameType, with a nullable icon,
 * two titles, completion and lock flags, and a lives count.
 */
package com.vallaria.thearabic.entity.quiz

import android.graphics.drawable.Drawable

data class QuizCategory(
    val id: Long,
    val vocabularyCategoryId: Long,
    val type: QuizGameType,
    val icon: Drawable?,
    val titlePrimary: String,
    val titleSecondary: String,
    val isCompleted: Boolean,
    val isLocked: Boolean,
    val lives: Int
)
