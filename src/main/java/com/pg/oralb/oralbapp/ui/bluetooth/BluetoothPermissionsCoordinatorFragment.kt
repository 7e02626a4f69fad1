/*
 * Shows Bluetooth permission dialogs as a Compose-hosted DialogFragment and reports the user's
 * outcome through the fragment result API. Callers start it with the companion's show functions,
 * which store a request type and dialog texts in the arguments and add the fragment under one
 * fixed tag. When the view is created, the request type goes to the view model. Its dialog state
 * picks which Compose dialog to draw, and its navigation event writes the response code and closes
 * the dialog. Callers decode that code with getResponse, and the shared tag lets isShowing and
 * dismiss find the live instance.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.BluetoothPermissionRationalDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme

class BluetoothPermissionsCoordinatorFragment : DialogFragment() {
    /**
     * Koin view model for this fragment: dialogState drives what is drawn and navigation drives
     * the result.
     */
    private val viewModel: BluetoothPermissionCoordinatorViewModel by viewModel()
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val requestType: BluetoothPermissionRequestType
        get() = BluetoothPermissionRequestType.fromValue(
            requireArguments().getInt("requestType")
        )
    /**
     * Falls back to the shared defaults when the arguments hold no configuration.
     */
    private val dialogConfiguration: DialogConfiguration
        get() = requireArguments().getParcelable<DialogConfiguration>("dialogConfiguration")
            ?: BluetoothPermissionDialogDefaults.getDialogConfiguration()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; all dialog content is composed inside AppTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    PermissionsFlowContent()
                }
            }
        }
    }

    @Composable
    private fun PermissionsFlowContent() {
        // Starts at Idle, so nothing is drawn until the view model publishes a state.
        val dialogState by viewModel.dialogState.observeAsState(PermissionDialogState.Idle)

        when (dialogState) {
            is PermissionDialogState.EnableBluetooth -> {
                // Uses the configured title, message and button texts, and both the button and
                // dismissal report onUserCancelled.
                OBDialog(
                    title = getString(dialogConfiguration.titleResId),
                    description = getString(dialogConfiguration.contentTextResId),
                    primaryButtonText = getString(dialogConfiguration.primaryButtonResId),
                    primaryButtonAction = { viewModel.onUserCancelled() },
                    hideDialog = { viewModel.onUserCancelled() },
                )
            }

            is PermissionDialogState.PermissionRationale, is PermissionDialogState.SystemSettingsRationale -> {
                // shouldRationale is true only for PermissionRationale, so SystemSettingsRationale
                // shows the same dialog with the flag false. The chosen action goes to
                // onRequestAction, and dismissing counts as a denial.
                BluetoothPermissionRationalDialog(
                    isBluetoothEnabled = (dialogState as? PermissionDialogState.PermissionRationale) != null,
                    onPrimaryButtonTapped = { viewModel.onRequestAction(it) },
                    onHideDialog = { viewModel.onPermissionDenied() }
                )
            }

            // Idle and any other state show nothing
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so events arrive only while the view exists.
        viewModel.navigation.observe(viewLifecycleOwner) { dest ->
            when (dest) {
                is ViewNavigation.DismissAndSetResponse -> {
                    // Key and field name must match the callers' result listener and getResponse.
                    setFragmentResult(
                        "bluetoothPermissionRequest",
                        Bundle().apply {
                            putInt("bluetoothPermissionResponse", dest.result.value)
                        }
                    )
                    dismiss()
                }
            }
        }

        // Runs on every view creation, after the navigation observer is attached.
        viewModel.handleRequestType(requestType)
    }

    companion object {
        /**
         * A bundle without the response field decodes as DENIED_PERMISSION.
         */
        fun getResponse(bundle: Bundle): BluetoothPermissionResponse =
            bundle.getInt(
                "bluetoothPermissionResponse",
                BluetoothPermissionResponse.DENIED_PERMISSION.value
            ).let {
                BluetoothPermissionResponse.fromValue(it)
            }

        /**
         * Depends on the same tag showDialog uses, so any fragment under that tag counts as
         * showing.
         */
        fun isShowing(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag("BluetoothPermissionsCoordinatorDialogFragment") != null

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag("BluetoothPermissionsCoordinatorDialogFragment") as DialogFragment?)
                ?.dismiss()
        }

        fun showEnableBluetooth(
            bluetoothDialogConfiguration: DialogConfiguration = BluetoothPermissionDialogDefaults.getDialogConfiguration(),
            fragmentManager: FragmentManager,
        ) {
            showDialog(
                requestType = BluetoothPermissionRequestType.ENABLE_BLUETOOTH,
                bluetoothDialogConfiguration = bluetoothDialogConfiguration,
                fragmentManager = fragmentManager,
            )
        }

        fun showAskPermission(
            bluetoothDialogConfiguration: DialogConfiguration = BluetoothPermissionDialogDefaults.getDialogConfiguration(),
            fragmentManager: FragmentManager
        ) {
            showDialog(
                requestType = BluetoothPermissionRequestType.ASK_PERMISSION,
                bluetoothDialogConfiguration = bluetoothDialogConfiguration,
                fragmentManager = fragmentManager,
            )
        }

        fun showRationale(
            bluetoothDialogConfiguration: DialogConfiguration = BluetoothPermissionDialogDefaults.getDialogConfiguration(),
            fragmentManager: FragmentManager
        ) {
            showDialog(
                requestType = BluetoothPermissionRequestType.SHOW_RATIONALE,
                bluetoothDialogConfiguration = bluetoothDialogConfiguration,
                fragmentManager = fragmentManager,
            )
        }


        /**
         * Each call creates and shows a new instance; callers can check isShowing first to avoid a
         * second dialog.
         */
        private fun showDialog(
            requestType: BluetoothPermissionRequestType,
            bluetoothDialogConfiguration: DialogConfiguration,
            fragmentManager: FragmentManager,
        ) {
            return BluetoothPermissionsCoordinatorFragment().apply {
                arguments = Bundle().apply {
                    putInt("requestType", requestType.value)
                    putParcelable("dialogConfiguration", bluetoothDialogConfiguration)
                }
            }.show(fragmentManager, "BluetoothPermissionsCoordinatorDialogFragment")
        }
    }
}
