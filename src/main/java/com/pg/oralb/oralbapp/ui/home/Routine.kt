/*
 * Lists the home-screen routines, each tied to the string resource of its name; declaration order
 * sets the order of Routine.entries.
 */
package com.pg.oralb.oralbapp.ui.home

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

enum class Routine(
    @StringRes val routineName: Int
) {
    BRUSH_TEETH(
        R.string.home_routine_brush_teeth
    ),
    CLEAN_TONGUE(
        R.string.home_routine_clean_tongue
    ),
    FLOSS(
        R.string.home_routine_floss
    ),
    RINSE(
        R.string.home_routine_rinse
    ),
}
