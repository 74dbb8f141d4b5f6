/*
 * Holds a translation reply: numeric code, language and translated text list.
 */
package com.vallaria.thearabic.entity

import androidx.annotation.Keep

@Keep
data class TranslateResponse(
    var code:Int,
    var lang:String,
    var text:List<String>
)
