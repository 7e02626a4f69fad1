/*
 * Hosts the AutoSetup Compose dialog inside a DialogFragment and reports which button was tapped
 * through the Fragment Result API. A caller creates the fragment with newInstance and listens on
 * the "autoSetupRequestKey" request key. It then turns the received Bundle back into an
 * AutoSetupDialogButtonClick with parseButtonClick. Each button callback stores its enum's Int
 * under "buttonClickValue" before calling dismiss, so the result is set before the dialog closes.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.pg.oralb.oralbapp.R

/**
 * Shows an AutoSetup deactivation flow dialog
 */
class AutoSetupDialogFragment: DialogFragment() {

    /**
     * Builds the UI as a ComposeView instead of an inflated layout, taking the fragment's context
     * through requireContext.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AutoSetupDialog(
                titleRes = R.string.home_dialog_state_inform_dzm_no_camera_update_title,
                messageRes = R.string.home_dialog_state_inform_refill_tracker_auto_setup_copy,
                primaryButtonRes = R.string.home_dialog_state_inform_refill_tracker_auto_setup_deactivate_button,
                secondaryButtonRes = R.string.dialog_action_got_it,
                onPrimaryButtonTapped = {
                    setFragmentResult("autoSetupRequestKey", bundleOf("buttonClickValue" to AutoSetupDialogButtonClick.PRIMARY.buttonClickValue))
                    dismiss()
                },
                onSecondaryButtonTapped = {
                    setFragmentResult("autoSetupRequestKey", bundleOf("buttonClickValue" to AutoSetupDialogButtonClick.SECONDARY.buttonClickValue))
                    dismiss()
                }
            )
        }
    }

    companion object {
        fun newInstance() =
            AutoSetupDialogFragment()

        /**
         * Maps the Bundle back to an enum. A stored 0 gives PRIMARY, while 1, any other value, or
         * a missing key (which defaults to 1) all give SECONDARY.
         */
        fun parseButtonClick(bundle: Bundle): AutoSetupDialogButtonClick =
            when (bundle.getInt("buttonClickValue", AutoSetupDialogButtonClick.SECONDARY.buttonClickValue)) {
                AutoSetupDialogButtonClick.PRIMARY.buttonClickValue     -> AutoSetupDialogButtonClick.PRIMARY
                else                                                    -> AutoSetupDialogButtonClick.SECONDARY
            }
    }

}
