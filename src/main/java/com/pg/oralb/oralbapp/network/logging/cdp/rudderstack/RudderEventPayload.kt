/*
 * Holds one Rudder event as plain data; timestamp defaults to the system clock in milliseconds at
 * construction.
 */
package com.pg.oralb.oralbapp.network.logging.cdp.rudderstack

import com.rudderstack.android.sdk.core.RudderOption

data class RudderEventPayload(
    val type: RudderEventType,
    val eventName: String?,
    val properties: Map<String, Any?>?,
    val traits: Map<String, Any?>?,
    val timestamp: Long = System.currentTimeMillis(),
    val options: RudderOption?
)
