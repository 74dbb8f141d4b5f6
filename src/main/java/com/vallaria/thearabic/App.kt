/*
 * Sets up the Hilt-managed application. On start it registers a OneSignal handler for opened
 * notifications and passes it this application. The base context, every applicationContext call
 * and each configuration change all go through LocaleHelper.onAttach, so resources resolve with
 * the locale LocaleHelper applies.
 */
package com.vallaria.thearabic

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.onesignal.OneSignal
import com.vallaria.thearabic.ui._core.notification.OneSignalNotificationOpenedHandler
import com.zeugmasolutions.localehelper.LocaleHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler(this))
    }

    override fun attachBaseContext(base: Context?) {
        // A null base goes to super unchanged, so LocaleHelper.onAttach only ever receives a non-null
        // context.
        super.attachBaseContext(base?.let { LocaleHelper.onAttach(it) })
    }

    override fun getApplicationContext(): Context {
        // The wrap runs again on every call and nothing is cached, so any caller of
        // applicationContext gets the LocaleHelper-wrapped context rather than the plain one.
        return LocaleHelper.onAttach(super.getApplicationContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs after super, so LocaleHelper's locale is applied on top of the configuration
        // the framework has just updated.
        LocaleHelper.onAttach(this)
    }

}
