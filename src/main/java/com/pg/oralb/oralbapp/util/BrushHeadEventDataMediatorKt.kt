package com.pg.oralb.oralbapp.util

// Estimated brushing seconds for this many days
fun Int.toBrushingSeconds(): Int = this * 240
