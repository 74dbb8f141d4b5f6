/*
 * One game question, with its options, correct option number and ids.
 */
package com.vallaria.thearabic.entity

data class GameModel(
    val categoryId: Long,
    val wordId: Long,
    val options: List<GameOption>,
    val question: String,
    val correctOption: Int,
)
