/*
 * Six coarse jaw zones. Each trailing comment lists the Dentition16Zone numbers that the zone
 * covers.
 */
package com.pg.oralb.oralbapp.application.livebrushing

enum class Dentition6Zone {
    TopRight,   // 16, 15, 14
    BottomRight, // 8, 7, 6
    BottomLeft, // 3, 2, 1
    TopLeft,     // 11, 10, 9
    TopCenter,   // 13, 12
    BottomCenter // 5, 4
}
