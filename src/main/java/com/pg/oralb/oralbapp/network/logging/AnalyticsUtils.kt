/*
 * Maps a session type to the name reported to analytics; only COMINO depends on the sixteen-zone
 * flag, and any unlisted type is reported as "manual".
 */
package com.pg.oralb.oralbapp.network.logging

import com.pg.oralb.oralbapp.data.model.SessionType

fun SessionType.analyticsName(isSixteenZone: Boolean): String =
    when (this) {
        SessionType.GOZO -> "comino_6"
        SessionType.COMINO -> if (isSixteenZone) "comino_16" else "comino_6"
        SessionType.DZM -> "comino_5"
        SessionType.TIMER -> "rt"
        else -> "manual"
    }
