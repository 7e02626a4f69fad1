/*
 * Lists the display states a MoreItemDisplay item can show.
 */
package com.pg.oralb.oralbapp.data.model

enum class MoreItemDisplayState {
    ACTIVE,
    INACTIVE,
    DISABLED,
    OVERDUE,
    NEW
}
