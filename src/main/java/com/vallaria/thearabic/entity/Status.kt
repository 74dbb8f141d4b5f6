/*
 * Three singleton states that tag a Resource's outcome.
 */
package com.vallaria.thearabic.entity

sealed class Status {
    object Success : Status()
    object Error : Status()
    object Loading : Status()
}
