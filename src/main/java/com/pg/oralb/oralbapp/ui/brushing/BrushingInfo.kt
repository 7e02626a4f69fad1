/*
 * Internal snapshot of a brushing session's timings and mode; coverage score and tongue-clean time
 * may be absent.
 */
package com.pg.oralb.oralbapp.ui.brushing

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode

data class BrushingInfo(
    val coverageScore: Int?,
    val currentBrushingMode: BrushingMode.Mode?,
    val brushingTime: Int,
    val savedBrushTime: Int,
    val pauseTime: Int,
    val tongueCleanTime: Int?,
)
