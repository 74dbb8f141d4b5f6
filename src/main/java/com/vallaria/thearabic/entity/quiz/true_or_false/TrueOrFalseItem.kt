/*
 * Holds one true-or-false statement and the user's answer. isCorrectAnswered stays false until
 * isAnswered is set.
 */
package com.vallaria.thearabic.entity.quiz.true_or_false

data class TrueOrFalseItem(
    val id: Long,
    val textPrimary: String,
    val textSecondary: String,
    var isAnswered: Boolean,
    val correctAnswer: Boolean,
    var answer: Boolean
) {

    var repeat: Boolean = false

    val isCorrectAnswered: Boolean
        get() = isAnswered && answer == correctAnswer
}
