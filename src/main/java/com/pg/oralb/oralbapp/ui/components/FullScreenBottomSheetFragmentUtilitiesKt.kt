/*
 * Extension helpers let any fragment nested inside a bottom sheet reach its nearest enclosing
 * sheet and act on it: hide it, dismiss it, toggle dragging or recolor the dialog window. Each
 * lookup walks up the parentFragment chain. When no matching ancestor exists, the lookup returns
 * null and the safe calls make every helper do nothing.
 */
@file:JvmName("FullScreenBottomSheetFragmentUtilitiesKt")

package com.pg.oralb.oralbapp.ui.components

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.pg.oralb.oralbapp.util.extensions.applyWindowColor

fun Fragment.dismissBottomSheetDialog() {
    findBottomSheetDialogFragment()?.collapse()
}

/**
 * Goes through collapseSheet, so the sheet fragment is also removed through its hidden-state
 * callback.
 */
fun Fragment.hideBottomSheet() {
    findBottomSheetFragment()?.collapseSheet()
}

// Walks up the parent chain to the nearest FullScreenBottomSheetDialogFragment.
fun Fragment.findBottomSheetDialogFragment(): FullScreenBottomSheetDialogFragment? {
    var parent = parentFragment
    var fragment: FullScreenBottomSheetDialogFragment? = null
    // Stops at the first match, so the innermost ancestor wins. The receiver itself is never
    // tested, only its parents.
    while (parent != null && fragment == null) {
        if (parent is FullScreenBottomSheetDialogFragment) {
            fragment = parent
        }
        parent = parent.parentFragment
    }
    return fragment
}

// Walks up the parent chain to the nearest FullScreenBottomSheetFragment.
fun Fragment.findBottomSheetFragment(): FullScreenBottomSheetFragment? {
    var parent = parentFragment
    var fragment: FullScreenBottomSheetFragment? = null
    while (parent != null && fragment == null) {
        if (parent is FullScreenBottomSheetFragment) {
            fragment = parent
        }
        parent = parent.parentFragment
    }
    return fragment
}

fun Fragment.setDraggable(isDraggable: Boolean) {
    findBottomSheetDialogFragment()?.setDraggable(isDraggable)
}

fun Fragment.setWindowColor(
    @ColorInt color: Int,
    isLight: Boolean = false,
) {
    // Nothing happens if the ancestor has no dialog or its dialog has no window.
    findBottomSheetDialogFragment()?.dialog?.window?.applyWindowColor(color, isLight)
}
