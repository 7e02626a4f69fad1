package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.devices.model.Brush

/**
 * Advertisement-only connections count as connected here; null and every transitional state count
 * as not connected.
 */
val ConnectionState?.isConnected: Boolean
    get() = when (this) {
        ConnectionState.GATT_CONNECTED,
        ConnectionState.ADVERTISEMENT_CONNECTED -> true

        ConnectionState.DISCONNECTING,
        ConnectionState.CONNECTING,
        ConnectionState.DISCONNECTED,
        null -> false
    }

/**
 * Stricter than isConnected: an advertisement connection returns false.
 */
fun ConnectionState?.isGattConnected(): Boolean {
    return this == ConnectionState.GATT_CONNECTED
}

val SessionStatus?.isActive: Boolean
    get() = this == SessionStatus.ACTIVE_IDLE || this == SessionStatus.ACTIVE_RUNNING

/**
 * A brush the background scan watches for new sessions: protocols V006, V008 and V009, the ones
 * the background scan in unnamed/BackgroundSync starts a PendingIntent scan for.
 */
fun Brush.isActive(): Boolean = when (protocolVersion) {
    Protocol.V006, Protocol.V008, Protocol.V009 -> true
    else -> false
}
