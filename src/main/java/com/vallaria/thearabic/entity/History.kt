/*
 * Mutable English and Arabic text pair with src and nullable id.
 */
package com.vallaria.thearabic.entity

data class History(
    var id: Long?,
    var eng: String,
    var arabic: String,
    var src: String
) {
    constructor() : this(null, "", "", "")
}
