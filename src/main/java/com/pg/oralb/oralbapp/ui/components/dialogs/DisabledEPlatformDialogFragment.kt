/*
 * Shows a Compose dialog inside a DialogFragment, telling the user the tracker is disabled and
 * offering to reactivate it or keep it off. Each button posts a fragment result under a fixed
 * request key, holding the chosen button's int, and then dismisses the fragment. The caller
 * listens for that key and turns the bundle back into an enum with parseButtonClick. The key
 * strings written in onCreateView and read in parseButtonClick must stay in step.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.DisabledEPlatformDialogButtonClick.PRIMARY
import com.pg.oralb.oralbapp.ui.components.dialogs.DisabledEPlatformDialogButtonClick.SECONDARY

class DisabledEPlatformDialogFragment : DialogFragment() {
    companion object {
        fun create(): DisabledEPlatformDialogFragment {
            return DisabledEPlatformDialogFragment()
        }

        fun parseButtonClick(bundle: Bundle): DisabledEPlatformDialogButtonClick {
            // A missing entry falls back to SECONDARY, and any value other than 0 also maps to
            // SECONDARY. A bundle holding 0 gives PRIMARY, while one holding 1, holding 5, or with
            // no entry gives SECONDARY.
            return when (bundle.getInt("buttonClickValue", SECONDARY.buttonClickValue)) {
                PRIMARY.buttonClickValue -> PRIMARY
                else -> SECONDARY
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each callback sets the result before calling dismiss, so the result is posted
                // while the fragment is still attached.
                EPlatformTrackerDisabledPostAppTrackerDialog(
                    onReactivate = {
                        setFragmentResult(
                            "disabledEPlatformRequestKey",
                            Bundle().apply { putInt("buttonClickValue", PRIMARY.buttonClickValue) },
                        )
                        this@DisabledEPlatformDialogFragment.dismiss()
                    },
                    onKeepOff = {
                        setFragmentResult(
                            "disabledEPlatformRequestKey",
                            Bundle().apply { putInt("buttonClickValue", SECONDARY.buttonClickValue) },
                        )
                        this@DisabledEPlatformDialogFragment.dismiss()
                    },
                )
            }
        }
    }
}

@Composable
fun EPlatformTrackerDisabledPostAppTrackerDialog(
    onReactivate: () -> Unit = {},
    onKeepOff: () -> Unit = {},
) {
    // onDismissRequest does nothing, so only the two buttons post a result and close the dialog.
    OBDialog(
        title = stringResource(R.string.restage_tracker_disabled_modal_title),
        description = stringResource(R.string.restage_tracker_disabled_modal_description),
        primaryButtonText = stringResource(R.string.restage_tracker_reactivate_now),
        primaryButtonAction = onReactivate,
        secondaryButtonText = stringResource(R.string.restage_tracker_keep_it_off),
        secondaryButtonAction = onKeepOff,
        hideDialog = {},
    )
}
