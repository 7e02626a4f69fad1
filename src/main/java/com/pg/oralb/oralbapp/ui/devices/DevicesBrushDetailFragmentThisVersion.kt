/*
 * This version's DevicesBrushDetailFragment: DevicesBrushDetailFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.RingColorRadioButton
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel
import com.pg.oralb.oralbapp.ui.more.BrushModeAdapter
import com.pg.oralb.oralbapp.ui.more.BrushModeTouchHelperCallback
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.ResourceConstants
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The brush's details, opened from the Devices tab. The layout binds DevicesBrushDetailViewModel
 * and the journey; the view model's modal events open dialogs or the firmware update, its view
 * events leave or open the quick guide. The brush-mode list applies the modes chosen; the ring
 * colour rows (shown for a smart-ring brush) set the colour tapped; the reset button factory-resets
 * the brush once confirmed.
 */
class DevicesBrushDetailFragment : BaseFragment(R.layout.fragment_devices_brush_details) {

    private val viewModel: DevicesBrushDetailViewModel by viewModel()
    private val journeyViewModel: JourneySetupViewModel by viewModel()
    private val binding by viewBinding(FragmentDevicesBrushDetailsBinding::bind)

    /** The brush's modes: a tap turns one on or off, a long press drags it; the order is applied. */
    private val modes = BrushModeAdapter().apply {
        listener = object : BrushModeAdapter.OnDataChangeListener {
            override fun onItemsChanged(items: List<BrushModeDisplay>) = viewModel.applyDisplayModes(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.modalEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesBrushDetailViewModel.ModalDisplay> {
            override fun onNavigationEvent(event: DevicesBrushDetailViewModel.ModalDisplay) {
                when (event) {
                    DevicesBrushDetailViewModel.ModalDisplay.BatteryLevel ->
                        closableDialog(R.string.modal_battery_too_low_title, R.string.modal_battery_too_low_content).show()
                    DevicesBrushDetailViewModel.ModalDisplay.SessionSync ->
                        closableDialog(R.string.ota_update_offline_session_sync_title, R.string.ota_update_offline_session_sync_description).show()
                    DevicesBrushDetailViewModel.ModalDisplay.OTAUpdate -> confirmOtaUpdate()
                    DevicesBrushDetailViewModel.ModalDisplay.NavigateToConnect -> navigateToConnectBrush()
                    DevicesBrushDetailViewModel.ModalDisplay.FactoryResetComplete -> DevicesResetDialogsFragment.show(
                        requireActivity().supportFragmentManager, DevicesResetDialogsFragment.DialogType.FACTORY_RESET_COMPLETE)
                }
            }
        })
        viewModel.viewEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesBrushDetailViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesBrushDetailViewModel.ViewNavigation) {
                when (event) {
                    DevicesBrushDetailViewModel.ViewNavigation.NavigateToMoreConnectBrush -> navigateToConnectBrush()
                    DevicesBrushDetailViewModel.ViewNavigation.NavigateToQuickGuide ->
                        findNavController().navigate(R.id.quickGuideFragment)
                    DevicesBrushDetailViewModel.ViewNavigation.Back -> findNavController().popBackStack()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDetailViewModel(viewModel)
        binding.setJourneyViewModel(journeyViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // reset_button: the brush's factory reset, once the user confirms it
        binding.firstButton.setOnClickListener { confirmFactoryReset() }
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = modes
        ItemTouchHelper(BrushModeTouchHelperCallback(modes)).attachToRecyclerView(binding.recyclerview)
        addRingColors(binding.firstRadioGroup, binding.secondRadioGroup, ResourceConstants.primaryColorIds)
        addRingColors(binding.secondRadioGroup, binding.firstRadioGroup, ResourceConstants.secondaryColorIds)
    }

    /**
     * The smart ring's colours as the quick guide offers them, one swatch each, the stored one
     * checked. A tap leaves it the only one checked in both rows, stores the app's colour, writes
     * its ring colour to the brush and logs the choice (its place among all colours) with the modes.
     */
    private fun addRingColors(group: RadioGroup, otherGroup: RadioGroup, colorIds: List<Int>) = colorIds.forEach { colorResId ->
        RingColorRadioButton(requireContext(), colorResId, true).apply {
            val appColor = resources.getColor(colorResId, null)
            isChecked = viewModel.brushSettings.value == appColor
            setOnClickListener {
                otherGroup.clearCheck()
                viewModel.setColors(appColor, resources.getColor(ResourceConstants.getColorResourcePairs()[colorResId] ?: colorResId, null))
                viewModel.setRingColor((ResourceConstants.primaryColorIds + ResourceConstants.secondaryColorIds).indexOf(colorResId), modes.items)
            }
            setPadding(10, 10, 10, 10)
            group.addView(this, RadioGroup.LayoutParams(requireContext(), null).apply { setMargins(15, 0, 15, 0) })
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Devices Brush Details")
        viewModel.onResume()
        journeyViewModel.onResume()
        modes.setData(viewModel.buildDisplayModes())
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        journeyViewModel.onPause()
    }

    /** The brush is gone or disconnected: the detail page gives way to connecting a brush. */
    private fun navigateToConnectBrush() {
        findNavController().popBackStack()
        findNavController().navigate(
            R.id.connectBrushFragment,
            bundleOf("fromBottomNav" to true, "fromRefillReminders" to false)
        )
    }

    private fun confirmOtaUpdate() = FullModalDialog(dialogManager, requireContext()).apply {
        setTitle(R.string.ota_update_are_you_sure_title)
        setContentText(R.string.ota_update_are_you_sure_description)
        setPrimaryAction(R.string.dialog_action_yes) {
            hide()
            startActivity(Intent(requireContext(), DetailsActivity::class.java)
                .putExtra("screen", DetailsActivity.DetailsScreen.OTA_UPDATE))
        }
        setSecondaryAction(R.string.dialog_action_no) { hide() }
    }.show()

    private fun confirmFactoryReset() = FullModalDialog(dialogManager, requireContext()).apply {
        setTitle(R.string.reset)
        setPrimaryAction(R.string.dialog_action_yes_reset) {
            hide()
            viewModel.factoryReset()
        }
        setSecondaryAction(R.string.dialog_action_no) { hide() }
    }.show()

    private fun closableDialog(title: Int, content: Int) = FullModalDialog(dialogManager, requireContext()).apply {
        setTitle(title)
        setContentText(content)
        setPrimaryAction(R.string.close_button_label) { hide() }
        // Only the close action shows.
        configureSecondaryAction()
    }
}
