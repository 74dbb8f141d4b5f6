/*
 * Gives each quiz game type a lowercase string key, and the toQuizGameType extension turns a key
 * back into its enum constant.
 */
package com.vallaria.thearabic.entity.quiz

enum class QuizGameType (val type: String) {
    QUIZ_TIME ("quiz_time"),
    HIT_THE_WORD ("hit_the_word"),
    TRUE_OR_FALSE ("true_or_false"),
    HEAR_AND_CHOOSE ("hear_and_choose")
}

/**
 * Matching is exact and case-sensitive, so "Quiz_Time" or " quiz_time" falls through to else and
 * throws.
 */
val String.toQuizGameType: QuizGameType
    get() = when (this) {
        QuizGameType.QUIZ_TIME.type -> QuizGameType.QUIZ_TIME
        QuizGameType.HIT_THE_WORD.type -> QuizGameType.HIT_THE_WORD
        QuizGameType.TRUE_OR_FALSE.type -> QuizGameType.TRUE_OR_FALSE
        QuizGameType.HEAR_AND_CHOOSE.type -> QuizGameType.HEAR_AND_CHOOSE
        else -> {
            throw IllegalArgumentException("unknown type")
        }
    }
