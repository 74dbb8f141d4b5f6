/*
 * Holds a prompt with options whose flags drive its answered state.
 */
package com.vallaria.thearabic.entity.quiz.hit_the_word

data class HitTheWordItem(
    val id: Long,
    val text: String,
    val options: List<HitTheWordOption>
) {

    var repeat: Boolean = false

    val isAnswered: Boolean
        get() = options.any { it.isAnswered }

    /**
     * A wrong pick leaves this false while isAnswered is true.
     */
    val isCorrectAnswered: Boolean
        get() = options.any { it.isAnswered && it.isCorrectAnswer }
}
