/*
 * An option's text plus mutable answered, correct and wrong flags.
 */
package com.vallaria.thearabic.entity

data class GameOption(
    val text: String,
    var isAnswered: Boolean = false,
    var correctAnswered: Boolean = false,
    var wrongAnswered: Boolean = false
)
