package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus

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
