/*
 * Lists the three answers a toggle can hold and maps each to its display string resource.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import com.pg.oralb.oralbapp.R

enum class ToggleState {
    UNANSWERED,
    YES,
    NO
    ;

    fun getText() = when(this) {
        YES -> R.string.global_yes
        NO -> R.string.global_no
        UNANSWERED -> R.string.unanswered_dash
    }
}
