/*
 * One answer choice; it counts as correctly answered only once it is both answered and correct.
 */
package com.vallaria.thearabic.entity.quiz.hit_the_word

data class HitTheWordOption(
    val text: String,
    var isAnswered: Boolean,
    val isCorrectAnswer: Boolean
) {

    val isCorrectAnswered: Boolean
        get() = isAnswered && isCorrectAnswer
}
