/*
 * Orders brushing sessions by comparing their sessionType values with compareValues.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.model.session.BrushingSession

object SessionTypeComparator : Comparator<BrushingSession> {
    override fun compare(o1: BrushingSession, o2: BrushingSession): Int = compareValues(o1.sessionType, o2.sessionType)

}
