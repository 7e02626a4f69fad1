/*
 * Captures List<WifiNetwork> as a runtime type so Gson can rebuild WifiNetwork elements from JSON.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import com.google.gson.reflect.TypeToken

class MockWifiNetworksListType : TypeToken<List<WifiNetwork>>()
