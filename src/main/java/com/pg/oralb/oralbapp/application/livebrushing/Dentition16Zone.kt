/*
 * Sixteen mouth zones, with each jaw split into left, center and right. The side zones have
 * outside, surface and inside parts, and the center zones have only inside and outside.
 */
package com.pg.oralb.oralbapp.application.livebrushing

enum class Dentition16Zone {
    BottomLeftOutside,    // 1
    BottomLeftSurface,    // 2
    BottomLeftInside,     // 3
    BottomCenterInside,   // 4
    BottomCenterOutside,  // 5
    BottomRightInside,    // 6
    BottomRightOutside,   // 7
    BottomRightSurface,   // 8

    TopLeftOutside,       // 9
    TopLeftSurface,       // 10
    TopLeftInside,        // 11
    TopCenterInside,      // 12
    TopCenterOutside,     // 13
    TopRightInside,       // 14
    TopRightOutside,      // 15
    TopRightSurface       // 16
}
