/*
 * Forwards app analytics to Firebase Analytics, passing event names and bundles straight through.
 * Recording a screen emits two events: the standard screen-view event carrying the fragment's
 * simple class name, then a custom event whose name is derived from that class name.
 */
package com.vallaria.thearabic.manager.event

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLoggerManager(private val firebaseAnalytics: FirebaseAnalytics) :
    EventLoggerManager {

    override fun logEvent(event: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun <T : Fragment> setCurrentScreen(fragment: Class<T>) {
        val screenName = fragment.simpleName
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenName
            )
        )
        // The class name is split before each uppercase letter, each piece is lowercased by
        // transformToEvent, and the pieces are joined with underscores after the screen prefix.
        logEvent(
            "screen${
                screenName.split(Regex("(?=\\p{Upper})")).joinToString(transform = ::transformToEvent, separator = "_", prefix = "")
            }"
        )
    }

    internal fun transformToEvent(name: String): CharSequence = name.lowercase()
}
