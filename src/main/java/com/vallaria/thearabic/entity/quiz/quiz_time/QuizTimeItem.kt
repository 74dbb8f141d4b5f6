/*
 * Holds a prompt, its options and two mutable flags; the answered states are derived from the
 * option flags.
 */
package com.vallaria.thearabic.entity.quiz.quiz_time

data class QuizTimeItem(
    val id: Long,
    val text: String,
    val options: List<QuizTimeOption>
) {

    var repeat: Boolean = false
    var needToShowResult: Boolean = true

    /**
     * Throws if options is empty.
     */
    val firstOption: QuizTimeOption
        get() = options.first()

    val secondOption: QuizTimeOption
        get() = options.last()

    /**
     * The first incorrect option, or null when every option is correct.
     */
    val wrongAnswer: QuizTimeOption?
        get() = options.find { !it.isCorrectAnswer }

    val isAnswered: Boolean
        get() = options.any { it.isAnswered }

    val isCorrectAnswered: Boolean
        get() = options.any { it.isAnswered && it.isCorrectAnswer }
}
