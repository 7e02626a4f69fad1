/*
 * Hosts EnableNotificationsDialog in a ComposeView wrapped in AppTheme, and dismisses the fragment
 * when the dialog's trailing callback fires.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.pg.oralb.oralbapp.ui.components.EnableNotificationsDialog
import unnamed.AppTheme

class EnableNotificationsDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The first parameter keeps its default value
                    EnableNotificationsDialog {
                        // Closes this DialogFragment without posting any fragment result.
                        dismiss()
                    }
                }
            }
        }
    }
}
