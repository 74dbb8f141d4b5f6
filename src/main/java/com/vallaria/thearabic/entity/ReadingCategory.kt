/*
 * Maps a Firebase reading entry onto properties by PropertyName keys and ignores extra keys;
 * contentWithStyle injects the style text into the HTML head.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@Keep
@IgnoreExtraProperties
data class ReadingCategory(
    var categoryId: String? = null,
    @get:PropertyName(value = "id")
    @set:PropertyName(value = "id")
    var id: Long = 0L,
    @get:PropertyName(value = "order_id")
    @set:PropertyName(value = "order_id")
    var orderId: Long = 0L,
    @get:PropertyName(value = "title")
    @set:PropertyName(value = "title")
    var title: String = "",
    @get:PropertyName(value = "content")
    @set:PropertyName(value = "content")
    var content: String = "",
    @get:PropertyName(value = "style")
    @set:PropertyName(value = "style")
    var style: String = "",
    var isCompleted: Boolean = false,
) {
    /**
     * Replaces every "</head>" in content, so style "p{}" yields "<style> p{} </style></head>";
     * content without "</head>" comes back unchanged.
     */
    fun contentWithStyle(): String = content.replace("</head>", "<style> $style </style></head>")
}
