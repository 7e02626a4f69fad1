/*
 * Contract for exposing a stream of Wi-Fi connectivity states to collectors.
 */
package com.pg.oralb.oralbapp.util

import kotlinx.coroutines.flow.Flow

interface StargateWifiConnectivityInteractor {
  val connectivityStates: Flow<StargateWifiConnectivityState>
}
