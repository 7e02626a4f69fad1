/*
 * Declares four fixed constants, FIRST, MIDDLE, LAST and ALL, with no data or behavior.
 */
package com.pg.oralb.oralbapp.ui.history

enum class ItemPosition {
    FIRST,
    MIDDLE,
    LAST,
    ALL
}
