package unnamed

import androidx.fragment.app.Fragment

/**
 * Kotlin form of ComposeAppUtils.disableFragmentRecreate: when the fragment sits in a
 * BottomSheetNavDialogFragment, its sheet can no longer be dragged. Elsewhere it does nothing.
 */
fun Fragment.disableFragmentRecreate() {
    generateSequence(parentFragment) { it.parentFragment }
        .filterIsInstance<BottomSheetNavDialogFragment>()
        .firstOrNull()
        ?.getBottomSheetBehavior()
        ?.isDraggable = false
}
