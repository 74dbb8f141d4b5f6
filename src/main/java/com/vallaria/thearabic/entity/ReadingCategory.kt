package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import u5.d_2
import u5.e_2

@Keep
@d_2
data class ReadingCategory(
    var categoryId: String? = null,
    @get:e_2(value = "id")
    @set:e_2(value = "id")
    var id: Long = 0L,
    @get:e_2(value = "order_id")
    @set:e_2(value = "order_id")
    var orderId: Long = 0L,
    @get:e_2(value = "title")
    @set:e_2(value = "title")
    var title: String = "",
    @get:e_2(value = "content")
    @set:e_2(value = "content")
    var content: String = "",
    @get:e_2(value = "style")
    @set:e_2(value = "style")
    var style: String = "",
    var isCompleted: Boolean = false,
) {
    /**
     * Every "</head>" gets the style block, and content without one is returned unchanged. For
     * example, style "p{}" turns "</head>" into "<style> p{} </style></head>".
     */
    fun contentWithStyle(): String = content.replace("</head>", "<style> $style </style></head>")
}
