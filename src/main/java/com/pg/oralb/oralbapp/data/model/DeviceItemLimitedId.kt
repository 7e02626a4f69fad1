/*
 * Numbers the two limited device rows: brush 0, charger 1.
 */
package com.pg.oralb.oralbapp.data.model

enum class DeviceItemLimitedId(val index: Int) {
    BRUSH(0),
    CHARGER(1)
}
