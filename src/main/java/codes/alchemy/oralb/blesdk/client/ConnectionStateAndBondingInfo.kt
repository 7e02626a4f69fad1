package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.ble.BleConnectionState

/**
 * Gatt connection state, and Bonding state in one nice package.
 *
 * @param connectionState
 * @param bondingState
 */
data class ConnectionStateAndBondingInfo(
    private val connectionState: BleConnectionState,
    private val bondingState: BondingState
) {
    /**
     * Is the [BleConnectionState] Gatt Connected and [BondingState] Bonded ?
     *
     * @return true if connected and bonded, false otherwise.
     */
    fun isGattConnectedAndBonded(): Boolean {
        // Both must hold. A bonded device that is still connecting returns false, and so does a
        // GATT-connected device that is not bonded.
        return connectionState == BleConnectionState.GATTCONNECTED && bondingState.isBonded()
    }
}
