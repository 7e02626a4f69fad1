/*
 * This version's BrushOTAUpdateFragment: BrushOTAUpdateFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.ota

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentOtaBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.BluetoothDisabledDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The brush firmware update. The layout binds the view model's state (progress, tooltip, retry and
 * cancel); this screen keeps the display on while it runs, reports failed retry checks in dialogs
 * and leaves when the update is cancelled or closed. Back cancels the update.
 */
class BrushOTAUpdateFragment : BaseFragment(R.layout.fragment_ota) {

    private val viewModel: BrushOTAUpdateViewModel by viewModel()
    private val binding by viewBinding(FragmentOtaBinding::bind)
    /**
     * Built in onCreate: its Bluetooth manager registers for activity results, which must happen
     * before the fragment is started.
     */
    private lateinit var bluetoothDisabledDialog: BluetoothDisabledDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bluetoothDisabledDialog = BluetoothDisabledDialog(dialogManager, this)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.cancelUpdate()
            }
        })
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushOTAUpdateViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: BrushOTAUpdateViewModel.ViewNavigation) {
                when (event) {
                    // DetailsActivity (OTA_UPDATE) hosts this screen over a blank start, so
                    // leaving it closes the activity.
                    BrushOTAUpdateViewModel.ViewNavigation.Exit -> activity?.finish()
                    BrushOTAUpdateViewModel.ViewNavigation.BluetoothNotEnabled -> bluetoothDisabledDialog.show()
                    BrushOTAUpdateViewModel.ViewNavigation.BrushNotConnected ->
                        closableDialog(R.string.not_connected_to_device, null).show()
                    BrushOTAUpdateViewModel.ViewNavigation.BatteryLevelNotSufficient ->
                        closableDialog(R.string.modal_battery_too_low_title, R.string.modal_battery_too_low_content).show()
                    else -> {}
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        // The display stays on while the firmware is sent and flashed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.onPause()
    }

    private fun closableDialog(title: Int, content: Int?) = FullModalDialog(dialogManager, requireContext()).apply {
        setTitle(title)
        content?.let { setContentText(it) }
        setPrimaryAction(R.string.close_button_label) { hide() }
        // Only the close action shows.
        configureSecondaryAction()
    }
}
