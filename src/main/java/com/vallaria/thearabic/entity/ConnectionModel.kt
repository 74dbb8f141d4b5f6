/*
 * Carries the connection state that ConnectionLiveData emits to observers.
 */
package com.vallaria.thearabic.entity

data class ConnectionModel(val isConnected: Boolean)
