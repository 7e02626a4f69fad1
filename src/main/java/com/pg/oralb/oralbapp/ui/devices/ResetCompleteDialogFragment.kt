package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import unnamed.ResetCompleteContent

class ResetCompleteDialogFragment: DialogFragment() {

    /**
     * Stays RESET_SETTINGS_COMPLETE unless it is set before the content composes. It is saved with
     * the fragment's state, so a fragment made again after a turn or a restore keeps it.
     */
    var resetType = ResetCompleteType.RESET_SETTINGS_COMPLETE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(RESET_TYPE)?.let { resetType = ResetCompleteType.valueOf(it) }
        // With showsDialog false, the content is embedded as a regular fragment view rather than
        // shown in a separate Dialog window.
        showsDialog = false
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ResetCompleteContent(this@ResetCompleteDialogFragment)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(RESET_TYPE, resetType.name)
    }

    enum class ResetCompleteType {
        RESET_SETTINGS_COMPLETE,
        FACTORY_RESET_COMPLETE
    }

    companion object {
        private const val RESET_TYPE = "resetType"
    }
}
