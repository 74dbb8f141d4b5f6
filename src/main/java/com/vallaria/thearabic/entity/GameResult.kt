/*
 * Stores answer flags for one word within one category.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep

@Keep
data class GameResult(
    var id: Long,
    var categoryId: Long,
    var wordId: Long,
    var isAnswered: Boolean = false,
    var isCorrectAnswered: Boolean = false,
    var isWrongAnswered: Boolean = false
) {
    /**
     * No-argument constructor giving zero ids and all-false flags.
     */
    constructor() : this(0L, 0L, 0L, false, false, false)
}
