/*
 * Daily quiz entry; it starts unchecked and its category is null.
 */
package com.vallaria.thearabic.entity

data class DailyQuiz(
    var id: Long,
    var isChecked: Boolean = false,
    var categoryId: String? = null,
)
