/*
 * Maps each brush head type to the string resource of its displayed name. Any type not listed here
 * falls through the else branch to the generic unknown-type label, so a new type needs its own
 * case to get a real name.
 */
package com.pg.oralb.oralbapp.util.extensions

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushHead

/**
 * The name label of a brush head type, as the brush head tracker setup shows it.
 */
@StringRes
fun BrushHead.Type.stringResFor(): Int = when (this) {
    // The basic heads take the numbered brush_head_basic_type labels, running from 0 to 9.
    BrushHead.Type.CROSS_ACTION -> R.string.brush_head_basic_type_0
    BrushHead.Type.PRECISION_CLEAN -> R.string.brush_head_basic_type_1
    BrushHead.Type.WHITE_3D -> R.string.brush_head_basic_type_2
    BrushHead.Type.GUM_CARE -> R.string.brush_head_basic_type_3
    BrushHead.Type.DUAL_CLEAN -> R.string.brush_head_basic_type_4
    BrushHead.Type.FLOSS_ACTION -> R.string.brush_head_basic_type_5
    BrushHead.Type.SENSITIVE_CLEAN -> R.string.brush_head_basic_type_6
    BrushHead.Type.DEEP_SWEEP -> R.string.brush_head_basic_type_7
    // TRI_ZONE reuses DEEP_SWEEP's label, so both types show the same name.
    BrushHead.Type.TRI_ZONE -> R.string.brush_head_basic_type_7
    BrushHead.Type.ORTHO -> R.string.brush_head_basic_type_8
    BrushHead.Type.KIDS -> R.string.brush_head_basic_type_9
    // The iO heads take labels of their own, outside the numbered basic series.
    BrushHead.Type.IO_CLEAN -> R.string.brush_head_sonos_type_0
    BrushHead.Type.IO_SENSI -> R.string.brush_head_sonos_type_1
    BrushHead.Type.IO_WHITEN -> R.string.brush_head_io_radiant_white
    BrushHead.Type.IO_TARGETED -> R.string.brush_head_io_targeted_clean
    BrushHead.Type.INTERPROXIMAL_CLEAN -> R.string.brush_head_interproximal_clean
    else -> R.string.brush_head_unknown_type
}
