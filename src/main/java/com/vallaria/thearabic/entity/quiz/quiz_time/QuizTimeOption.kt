/*
 * One answer choice whose correct-answered state combines its mutable answered flag with its
 * correctness.
 */
package com.vallaria.thearabic.entity.quiz.quiz_time

data class QuizTimeOption(
    val text: String,
    var isAnswered: Boolean,
    val isCorrectAnswer: Boolean
) {

    val isCorrectAnswered: Boolean
        get() = isAnswered && isCorrectAnswer
}
