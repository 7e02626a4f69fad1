/*
 * Pairs each Sonos model with its connect-title text; SONOS_UNKNOWN's is empty.
 */
package com.pg.oralb.oralbapp.util.extensions

enum class BrushConnectSonosTypeText(val connectTitleText: String) {
    SONOS_UNKNOWN(""),
    SONOS_M4("4"), SONOS_M5("5"), SONOS_M6("6"), SONOS_M7("7"), SONOS_M8("8"), SONOS_M9("9")
}
