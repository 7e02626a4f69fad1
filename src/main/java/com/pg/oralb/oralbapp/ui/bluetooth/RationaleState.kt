/*
 * Whether the permission can be requested again or must be granted in settings.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

enum class RationaleState {
    USER_MUST_GO_TO_SETTINGS,
    CAN_ASK_PERMISSION,
}
