/*
 * Empty object with no members and no state.
 */
package com.pg.oralb.oralbapp.ui.components

object FullScreenBottomSheetFragmentUtilities
