/*
 * Formats milliseconds as an HH:mm:ss clock. For example, 3,723,000 becomes 01:02:03.
 */
package com.vallaria.thearabic.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimeUtils {

    private val timerFormat = "HH:mm:ss"

    fun convertToTimerFormat(timeInMillis: Long): String {
        return try {
            val simpleDateFormat = SimpleDateFormat(timerFormat, Locale.getDefault())
            // Using UTC stops the local offset from moving the hours.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.format(timeInMillis)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
