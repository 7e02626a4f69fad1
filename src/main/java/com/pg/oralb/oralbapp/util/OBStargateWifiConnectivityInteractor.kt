/*
 * Turns the device's raw Wi-Fi status stream into the app's connectivity states. Each status is
 * mapped as it is emitted. The mapping reads the interactor's current connection and Wi-Fi support
 * at that moment, so any status seen while disconnected or on an unsupported device becomes
 * UNKNOWN.
 */
package com.pg.oralb.oralbapp.util

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import androidx.lifecycle.asFlow
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.util.extensions.isStargateCharger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OBStargateWifiConnectivityInteractor(private val deviceInteractor: DeviceInteractor) :
  StargateWifiConnectivityInteractor {

  /**
   * map runs for each collector, so every subscriber gets statuses checked against the device
   * state current at emission.
   */
  private val mappedStates: Flow<StargateWifiConnectivityState> =
    deviceInteractor.wifiStatusData.asFlow().map { toConnectivityState(it) }
  override val connectivityStates = mappedStates

  private fun toConnectivityState(wifiStatus: WifiStatus): StargateWifiConnectivityState {
    // Only the Stargate charger has Wi-Fi.
    return if (deviceInteractor.isChargerConnected() && deviceInteractor.chargerData.value?.isStargateCharger == true) {
      when (wifiStatus) {
        WifiStatus.NONE -> StargateWifiConnectivityState.UNKNOWN
        WifiStatus.CONNECTING -> StargateWifiConnectivityState.CONNECTING
        // DISABLED maps to not configured. NOT_CONNECTED and CONNECTED_WITHOUT_INTERNET both fall
        // under NETWORK_NOT_FOUND.
        WifiStatus.DISABLED -> StargateWifiConnectivityState.NOT_CONFIGURED
        WifiStatus.NOT_CONNECTED,
        WifiStatus.CONNECTED_WITHOUT_INTERNET -> StargateWifiConnectivityState.NETWORK_NOT_FOUND
        WifiStatus.CONNECTED_WITH_INTERNET -> StargateWifiConnectivityState.CONNECTED
      }
    } else {
      StargateWifiConnectivityState.UNKNOWN
    }
  }
}
