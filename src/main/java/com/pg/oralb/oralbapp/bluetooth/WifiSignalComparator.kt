package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork

/**
 * Orders networks with the highest signal strength at the beginning of the list.
 */
private class WifiSignalComparator : Comparator<WifiNetwork> {
    /**
     * Arguments are swapped for descending order, so rssi -40 sorts before -70.
     */
    override fun compare(first: WifiNetwork, second: WifiNetwork): Int = compareValues(second.rssi, first.rssi)
}
