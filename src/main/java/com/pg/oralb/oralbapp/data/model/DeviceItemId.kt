/*
 * Identifies device list rows, each with a fixed index from 0 to 4.
 */
package com.pg.oralb.oralbapp.data.model

enum class DeviceItemId(val index: Int) {
    BRUSH(0),
    CHARGER(1),
    PREFERENCES(2),
    REFILLINFO(3),
    REFILLCONFIRMATION(4)
}
