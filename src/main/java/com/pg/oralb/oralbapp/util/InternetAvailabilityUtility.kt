/*
 * Checks connectivity by opening a TCP socket to a host and port taken from BuildConfig, on the IO
 * dispatcher, and returns Online or Error.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.BuildConfig
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object InternetAvailabilityUtility {
    suspend fun checkInternetAvailability(timeoutMillis: Int = 1500): InternetAvailability {
        return withContext(Dispatchers.IO) {
            try {
                val sock = Socket()
                val socketAddress = InetSocketAddress(BuildConfig.INTERNET_CHECK_HOST, BuildConfig.INTERNET_CHECK_PORT)

                // Waits at most timeoutMillis. A timeout, an unknown host or a refused connection
                // throws, and the catch turns it into Error.
                sock.connect(socketAddress, timeoutMillis)
                sock.close()

                InternetAvailability.Online
            } catch (e: Exception) {
                Timber.d("isOnline IOException: $e")
                InternetAvailability.Error(e)
            }
        }
    }
}
