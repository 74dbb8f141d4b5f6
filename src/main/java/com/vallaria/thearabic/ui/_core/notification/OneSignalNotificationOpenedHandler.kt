/*
 * Opens AppActivity when the user taps a OneSignal notification, picking the screen from the
 * notification's additional data. The string under "key" chooses the "fragment" extra passed to
 * the activity. Missing data, a missing key or any value other than "0" to "6" falls back to
 * "splash".
 */
package com.vallaria.thearabic.ui._core.notification

import android.content.Context
import android.content.Intent
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.vallaria.thearabic.ui.AppActivity

class OneSignalNotificationOpenedHandler(val application: Context) :
    OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val additionalData = result.notification.additionalData

        // Default target, kept when the notification carries no additional data.
        var intent = Intent(application, AppActivity::class.java)
            .putExtra("fragment", "splash")

        additionalData?.let {
            // optString returns the given default "" when "key" is absent, which lands in the else
            // branch below; for example "3" selects "verb".
            val key = additionalData.optString("key", "")

            intent = when (key) {
                "0" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "vocabulary")
                "1" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "translator")
                "2" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "reading")
                "3" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "verb")
                "4" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "conversation")
                "5" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "game")
                "6" -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "listen")
                else -> Intent(application, AppActivity::class.java)
                    .putExtra("fragment", "splash")
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is added because the activity is started from a Context that may
        // not be an Activity.
        application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
