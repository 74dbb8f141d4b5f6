/*
 * Turns ConnectivityManager callbacks into ConnectionModel values. The callback is registered only
 * while the LiveData has active observers and unregistered when the last one leaves.
 */
package com.vallaria.thearabic.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.vallaria.thearabic.entity.ConnectionModel

/**
 * Emits the connection state while observed, starting with the current one.
 */
class ConnectionLiveData(context: Context) : LiveData<ConnectionModel>() {

    private val internetConnectionManager = InternetConnectionManager(context)
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Uses postValue because the callback runs off the main thread. It reports true
            // without rechecking the connection.
            postValue(ConnectionModel(true))
        }

        override fun onLost(network: Network) {
            // Losing one network can leave another one up, so the state is read again instead of
            // posting false.
            postValue(ConnectionModel(internetConnectionManager.checkInternetConnection()))
        }
    }

    override fun onActive() {
        // Set synchronously, so a new observer sees the current state before any callback fires.
        value = ConnectionModel(internetConnectionManager.checkInternetConnection())
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
