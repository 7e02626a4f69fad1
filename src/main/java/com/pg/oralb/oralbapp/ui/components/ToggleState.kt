/*
 * The three answers a ThreeStateToggle can hold; UNANSWERED is its starting value.
 */
package com.pg.oralb.oralbapp.ui.components

enum class ToggleState {
    UNANSWERED, YES, NO
}
