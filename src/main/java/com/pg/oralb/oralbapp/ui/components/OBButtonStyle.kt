/*
 * Two label styles for OBButton: semibold for BOLD, regular for the rest.
 */
package com.pg.oralb.oralbapp.ui.components

enum class OBButtonStyle {
    BOLD,
    LIGHT
}
