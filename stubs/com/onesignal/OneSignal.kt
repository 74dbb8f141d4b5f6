// Stand-in for the OneSignal push service (a push server is not rebuilt): it keeps the app's
// opened-notification handler and hands it each notification that is opened on this device.
package com.onesignal

import org.json.JSONObject

class OSNotification(val additionalData: JSONObject?)

class OSNotificationOpenedResult(val notification: OSNotification)

object OneSignal {
    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private var openedHandler: OSNotificationOpenedHandler? = null

    @JvmStatic
    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler?) {
        openedHandler = handler
    }

    /** The user opened a notification that carries [additionalData]. */
    @JvmStatic
    fun notificationOpened(additionalData: JSONObject?) {
        openedHandler?.notificationOpened(OSNotificationOpenedResult(OSNotification(additionalData)))
    }
}
