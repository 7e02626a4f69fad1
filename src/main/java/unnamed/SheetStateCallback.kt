package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet callback that BottomSheetNavDialogFragment registers while its dialog shows: every way
 * out of the sheet (back, a close action, onDismiss) moves it to STATE_HIDDEN, and once hidden the
 * owning dialog is dismissed. kind is the variant number that callers pass.
 */
class SheetStateCallback(val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    var owner: DialogFragment? = null

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) owner?.dismiss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
