/*
 * Tracks whether the device has a default network. The constructor registers a callback once, and
 * that callback mirrors available, lost and unavailable events into networkState as true or false.
 * isConnected reads the current LiveData value synchronously.
 */
package com.pg.oralb.oralbapp.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.MutableLiveData

import timber.log.Timber

class NetworkConnectionManager(appContext: Context) {
    /**
     * Starts as true, so isConnected reports connected until the first onLost or onUnavailable
     * arrives, even when there is no network.
     */
    val networkState = MutableLiveData(true)
    init {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Timber.d("Network is available")
                networkState.postValue(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Timber.d("Network lost")
                networkState.postValue(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Timber.d("No network available")
                networkState.postValue(false)
            }
        })
    }

    fun isConnected():Boolean{
        // postValue delivers on the main thread later, so a read right after a callback fires can
        // still see the previous state.
        return networkState.value == true
    }
}
