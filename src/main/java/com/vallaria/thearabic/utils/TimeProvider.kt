/*
 * Sorts the time since lastEarned into windows. Up to 24h counts as already earned. Over 24h and
 * under 48h means earning is allowed, for example 30h. At 48h or more the count starts from the
 * beginning.
 */
package com.vallaria.thearabic.utils

import java.util.concurrent.TimeUnit

class TimeProvider {

    val dayInMillis: Long = TimeUnit.DAYS.toMillis(1)
    val twoDaysInMillis: Long = TimeUnit.DAYS.toMillis(2)

    fun getCurrentTimeMillis() = System.currentTimeMillis()

    fun alreadyEarnedThisDay(lastEarned: Long): Boolean {
        return getCurrentTimeMillis() - lastEarned <= dayInMillis
    }

    fun canEarnNow(lastEarned: Long): Boolean {
        return !alreadyEarnedThisDay(lastEarned) && getCurrentTimeMillis() - lastEarned < twoDaysInMillis
    }

    fun needToStartFromBeginning(lastEarned: Long): Boolean {
        return getCurrentTimeMillis() - lastEarned >= twoDaysInMillis
    }
}
