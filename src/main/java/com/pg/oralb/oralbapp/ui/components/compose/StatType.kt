/*
 * Lists the kinds of statistic value: minutes, seconds or a percentage.
 */
package com.pg.oralb.oralbapp.ui.components.compose

enum class StatType {
    MINUTES,
    SECONDS,
    PERCENTAGE
}
