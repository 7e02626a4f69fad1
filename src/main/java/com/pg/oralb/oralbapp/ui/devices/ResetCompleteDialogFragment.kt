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
     * Stays RESET_SETTINGS_COMPLETE unless it is set before the content composes.
     */
    var resetType = ResetCompleteType.RESET_SETTINGS_COMPLETE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    enum class ResetCompleteType {
        RESET_SETTINGS_COMPLETE,
        FACTORY_RESET_COMPLETE
    }
}
