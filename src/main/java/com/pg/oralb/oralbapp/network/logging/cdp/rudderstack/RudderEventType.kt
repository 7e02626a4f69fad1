/*
 * Lists the two event kinds a RudderEventPayload can carry.
 */
package com.pg.oralb.oralbapp.network.logging.cdp.rudderstack

enum class RudderEventType {
    TRACK,
    IDENTIFY
}
