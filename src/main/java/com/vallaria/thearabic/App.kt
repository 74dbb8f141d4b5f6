package com.vallaria.thearabic

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.onesignal.OneSignal
import com.vallaria.thearabic.ui._core.notification.OneSignalNotificationOpenedHandler
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler(this))
    }

    override fun attachBaseContext(base: Context?) {
        // A null base goes to super unchanged, so g8.c.g only ever receives a non-null context.
        super.attachBaseContext(base?.let { g8.c.g(it) })
    }

    override fun getApplicationContext(): Context {
        return g8.c.g(super.getApplicationContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The returned context is discarded here; only the call itself matters on a configuration
        // change.
        g8.c.g(this)
    }

}
