/*
 * A quiz prompt whose answered state is read live from its options' mutable flags.
 */
package com.vallaria.thearabic.entity.quiz.hear_and_choose

data class HearAndChooseItem(
    val id: Long,
    val text: String,
    val options: List<HearAndChooseOption>
) {

    var repeat: Boolean = false

    /**
     * Throws on empty options; with one option, both getters return it.
     */
    val firstOption: HearAndChooseOption
        get() = options.first()

    val secondOption: HearAndChooseOption
        get() = options.last()

    val isAnswered: Boolean
        get() = options.any { it.isAnswered }

    val isCorrectAnswered: Boolean
        get() = options.any { it.isAnswered && it.isCorrectAnswer }
}
