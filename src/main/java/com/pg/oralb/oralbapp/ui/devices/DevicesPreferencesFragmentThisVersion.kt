/*
 * This version's DevicesPreferencesFragment: DevicesPreferencesFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.databinding.FragmentDevicesPreferencesBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.NumberPickerModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The brushing preferences, opened from the Devices tab's preferences row: the layout binds
 * DevicesPreferencesViewModel (its switch rows, pacer sections and re-sync). The brush time is
 * chosen in the number picker dialog (1 to 4 minutes, tens of seconds, none past 4 minutes); the view
 * model's events leave the screen, connect the brush first, or explain Smart Guide.
 */
class DevicesPreferencesFragment : BaseFragment(R.layout.fragment_devices_preferences) {

    private val viewModel: DevicesPreferencesViewModel by viewModel()
    private val binding by viewBinding(FragmentDevicesPreferencesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesPreferencesViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesPreferencesViewModel.ViewNavigation) {
                when (event) {
                    DevicesPreferencesViewModel.ViewNavigation.Back -> findNavController().popBackStack()
                    DevicesPreferencesViewModel.ViewNavigation.ConnectBrush -> findNavController().navigate(
                        DevicesPreferencesFragmentDirections.actionDevicesPreferencesFragmentToDevicesBrushConnectFragment(DeviceItemId.PREFERENCES.index)
                    )
                    DevicesPreferencesViewModel.ViewNavigation.SmartGuideModal -> FullModalDialog(dialogManager, requireContext()).apply {
                        setTitle(R.string.your_brush_smartguide_title)
                        setContentText(R.string.your_brush_smartguide_description)
                        setPrimaryAction(R.string.close_button_label) { hide() }
                        configureSecondaryAction()
                    }.show()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pacerVisualItemBinding.iconView.setOnClickListener { showBrushTimePicker() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun showBrushTimePicker() = NumberPickerModalDialog(dialogManager, requireContext()).apply {
        setTitle(R.string.common_text_brush_time)
        setMinutePickerRange(1, 4) { _, _, minutes -> setSecondsEnabled(minutes == 4) }
        setSecondsPickerRange(0, 5) { _, _, _ -> }
        setTime(viewModel.brushTime / 60, viewModel.brushTime % 60)
        setPrimaryAction(R.string.save) {
            viewModel.setBrushTimeSeconds(getDurationSeconds())
            hide()
        }
        setSecondaryAction(R.string.cancel) { hide() }
    }.show()
}
