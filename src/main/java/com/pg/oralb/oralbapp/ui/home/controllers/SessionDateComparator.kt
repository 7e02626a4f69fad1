package com.pg.oralb.oralbapp.ui.home.controllers

import com.pg.oralb.oralbapp.data.model.BrushSession

/**
 * Orders BrushSession by date descending, newest first. Any other element type fails the cast with
 * ClassCastException.
 */
class SessionDateComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p1 as BrushSession).date, (p0 as BrushSession).date)
    }
}
