/*
 * One answer choice; isAnswered is mutable, so isCorrectAnswered changes when it is set.
 */
package com.vallaria.thearabic.entity.quiz.hear_and_choose

data class HearAndChooseOption(
    val text: String,
    var isAnswered: Boolean,
    val isCorrectAnswer: Boolean
) {

    val isCorrectAnswered: Boolean
        get() = isAnswered && isCorrectAnswer
}
