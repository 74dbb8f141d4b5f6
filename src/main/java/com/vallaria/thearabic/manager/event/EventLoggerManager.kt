/*
 * Abstracts analytics: logging named events with optional parameters, and recording which fragment
 * screen is shown.
 */
package com.vallaria.thearabic.manager.event

import android.os.Bundle
import androidx.fragment.app.Fragment

interface EventLoggerManager {
    fun logEvent(event: String, bundle: Bundle? = null)

    fun <T : Fragment> setCurrentScreen(fragment: Class<T>)
}
