/*
 * Shows one of two "reset complete" notices as a dialog whose content is built in Compose, and the
 * user cannot cancel it. The companion show() creates the fragment, puts the chosen type in its
 * arguments (kept when the fragment is made again) and the callback into its field, and then shows
 * it. onCreate takes the type from the arguments, and onCreateView reads it to pick the title.
 * Both variants use the same OK text and the same dismiss path, which runs the caller's callback
 * before dismissing the fragment.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.actionDialog
import unnamed.AppTheme

class DevicesResetDialogsFragment : DialogFragment() {
    
    /**
     * Optional hook from the caller. dismissAction calls it just before the fragment dismisses
     * itself, and skips it when it is null. A fragment made again after a turn or a restore has none.
     */
    private var onDismiss: (() -> Unit)? = null
    /**
     * Selects which title the Compose content shows. It stays on the settings-reset variant unless
     * the arguments that show() sets name another type.
     */
    private var dialogType: DialogType = DialogType.RESET_SETTINGS_COMPLETE
    
    enum class DialogType {
        RESET_SETTINGS_COMPLETE,
        FACTORY_RESET_COMPLETE
    }

    companion object {
        private const val DIALOG_TYPE = "dialogType"

        fun show(
            fragmentManager: FragmentManager,
            type: DialogType,
            onDismiss: (() -> Unit)? = null
        ) {
            val fragment = DevicesResetDialogsFragment().apply {
                arguments = bundleOf(DIALOG_TYPE to type.name)
                this.onDismiss = onDismiss
            }
            // The tag includes the type name, so FACTORY_RESET_COMPLETE gives
            // "ComposeResetDialog_FACTORY_RESET_COMPLETE" and the two variants never share a tag.
            fragment.show(fragmentManager, "ComposeResetDialog_${type.name}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(DIALOG_TYPE)?.let { dialogType = DialogType.valueOf(it) }
        // Back presses and taps outside the dialog will not close it, so closing it depends on the
        // dialog's own dismiss path.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    when (dialogType) {
                        // Both branches pass a no-op action and differ only in the title string.
                        // All the behavior sits in dismissAction.
                        DialogType.RESET_SETTINGS_COMPLETE -> actionDialog(
                            action = {},
                            actionText = stringResource(R.string.dialog_action_ok),
                            dismissAction = {
                                onDismiss?.invoke()
                                dismiss()
                            },
                            title = stringResource(R.string.reset_brush_modal_complete_title)
                        )
                        DialogType.FACTORY_RESET_COMPLETE -> actionDialog(
                            action = {},
                            actionText = stringResource(R.string.dialog_action_ok),
                            dismissAction = {
                                onDismiss?.invoke()
                                dismiss()
                            },
                            title = stringResource(R.string.factory_reset_complete)
                        )
                    }
                }
            }
        }
    }
}
