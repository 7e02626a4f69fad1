/*
 * Defines Material corner shapes that round more as size grows.
 */
package com.pg.oralb.oralbapp.util.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Small, medium and large radii are 4, 12 and 24 dp.
 */
val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(24.dp)
)
