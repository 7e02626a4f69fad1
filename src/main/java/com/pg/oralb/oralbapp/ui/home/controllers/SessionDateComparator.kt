/*
 * Orders brush sessions newest first by comparing the second session's date to the first's.
 */
package com.pg.oralb.oralbapp.ui.home.controllers

import com.pg.oralb.oralbapp.data.model.BrushSession

class SessionDateComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((second as BrushSession).date, (first as BrushSession).date)
    }
}
