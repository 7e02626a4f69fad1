/*
 * Names three card placements as constants with no data or behaviour.
 */
package com.pg.oralb.oralbapp.ui.components.compose.devices

enum class CardPosition {
    FIRST, LAST, ALL
}
