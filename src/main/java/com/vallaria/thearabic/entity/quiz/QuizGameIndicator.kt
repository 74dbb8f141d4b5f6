/*
 * Holds an answer state keyed by id, with flags for answered and answered correctly.
 */
package com.vallaria.thearabic.entity.quiz

data class QuizGameIndicator(
    val id: Long,
    val isAnswered: Boolean,
    val isCorrectAnswered: Boolean
)
