/*
 * The Wi-Fi connectivity states that raw device statuses are reduced to.
 */
package com.pg.oralb.oralbapp.util

enum class StargateWifiConnectivityState {
  UNKNOWN,
  NOT_CONFIGURED,
  NETWORK_NOT_FOUND,
  CONNECTING,
  CONNECTED,
}
