/*
 * Hosts the brush-connect onboarding screen as a Compose view and links a lazily created view
 * model to a navigation-event observer, a Bluetooth permission result listener and a
 * permission-state observer. Navigation observation is registered in onCreate against the fragment
 * lifecycle. The permission listener and observer are tied to the view lifecycle, so they are
 * dropped with the view. Each onResume re-checks the Bluetooth adapter: a missing adapter shows a
 * one-button dialog, and a present but disabled one leads to the enable-Bluetooth request. onStop
 * cancels any running pairing job and resets pairing to IDLE, so the screen starts from a clean
 * state when it returns.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.BluetoothPermissionResultListener
import unnamed.BluetoothStateProvider
import unnamed.BrushConnectOwnerProducer
import unnamed.BrushConnectViewModelProducer
import unnamed.ComposableLambda4
import unnamed.ComposeLambdaDispatcher4
import unnamed.ConfirmationDialog
import unnamed.EspressoLock
import unnamed.FlagViewModel
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.NavigationEventObserver
import unnamed.ObserverListener
import unnamed.PairingState
import unnamed.PairingStep
import unnamed.PermissionStateHandler
import kotlin.LazyThreadSafetyMode

class BrushConnectFragment : BaseAppFragment(0) {

    override val drawsBehindSystemBars = true
    /**
     * Created on first access with no locking, so it should only be read from the main thread,
     * where all the lifecycle callbacks here run.
     */
    val viewModel: FlagViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BrushConnectViewModelProducer(this, BrushConnectOwnerProducer(this))
    )

    /**
     * Unlike viewModel, this lazy uses synchronized initialization; onResume reads
     * bluetoothAdapterOrNull from it up to twice per call.
     */
    private val bluetoothState: EspressoLock by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BluetoothStateProvider(this)
    )

    private var bluetoothDialogShown = false

    /**
     * The dialog has a single Continue button that only dismisses it. onResume shows it whenever
     * the adapter is missing, so it can appear again on every resume.
     */
    private fun showAlertDialog() {
        val dialog = ConfirmationDialog(dialogManager, requireContext())
        dialog.setTitle(SydalioStrings.getString(R.string.localeSwitch_dialog_title, this))
        dialog.addPrimaryButton(R.string.common_continue_button) { dialog.dismiss() }
        dialog.styleButtons()
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment, not the view, is the owner here, so this observer is registered once per
        // fragment instance and survives view recreation.
        viewModel.navigationEvent.observeEvent(this, NavigationEventObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setDarkIconsNeutral0()

        // Listen for the result of the Bluetooth permission request
        childFragmentManager.setFragmentResultListener(
            "bluetoothPermissionRequest", viewLifecycleOwner,
            BluetoothPermissionResultListener(this)
        )

        viewModel.permissionState.observe(
            viewLifecycleOwner,
            ObserverListener(PermissionStateHandler(this))
        )

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambda4(
                    -1451572400,
                    ComposeLambdaDispatcher4(this@BrushConnectFragment),
                    true
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Track screen view
        logFirebaseScreenView("Brush Connect")

        if (bluetoothState.bluetoothAdapterOrNull == null) {
            showAlertDialog()
        }

        // The adapter null check is repeated so that a device without an adapter gets only the
        // alert and never the enable request.
        if (bluetoothState.bluetoothAdapterOrNull != null && !bluetoothState.isBluetoothEnabled()) {
            bluetoothDialogShown = true
            showEnableBluetoothDialogIfNecessary()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.pairingJob?.cancel()
        viewModel.pairingState.setValue(PairingState(PairingStep.IDLE))
    }
}
