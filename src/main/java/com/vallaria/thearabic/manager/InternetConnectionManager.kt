/*
 * Answers whether the active network is connected, through the deprecated NetworkInfo API.
 */
package com.vallaria.thearabic.manager

import android.content.Context
import android.net.ConnectivityManager

class InternetConnectionManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun checkInternetConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the left side is null, and null == true is false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
