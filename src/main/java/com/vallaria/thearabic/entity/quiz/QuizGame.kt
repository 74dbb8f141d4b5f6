/*
 * An immutable pairing of a QuizGameType with a nullable icon and two titles.
 */
package com.vallaria.thearabic.entity.quiz

import android.graphics.drawable.Drawable

data class QuizGame(
    val type: QuizGameType,
    val icon: Drawable?,
    val titlePrimary: String,
    val titleSecondary: String
)
