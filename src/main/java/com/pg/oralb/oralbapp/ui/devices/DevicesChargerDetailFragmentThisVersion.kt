/*
 * This version's DevicesChargerDetailFragment: DevicesChargerDetailFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentDevicesChargerDetailsBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.OnCheckedChangeListener
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The charger's details, opened from the Devices tab. The layout binds
 * DevicesChargerDetailViewModel (display settings, Wi-Fi row, clock sync), and the clock-format and
 * light-feedback options set them; its events leave, open the charger's Wi-Fi networks or the
 * quick guide, or confirm a saved setting.
 */
class DevicesChargerDetailFragment : BaseFragment(R.layout.fragment_devices_charger_details) {

    private val viewModel: DevicesChargerDetailViewModel by viewModel()
    private val binding by viewBinding(FragmentDevicesChargerDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesChargerDetailViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesChargerDetailViewModel.ViewNavigation) {
                when (event) {
                    DevicesChargerDetailViewModel.ViewNavigation.Back -> findNavController().popBackStack()
                    DevicesChargerDetailViewModel.ViewNavigation.WifiDetails ->
                        findNavController().navigate(R.id.devicesChargerWifiFragment)
                    DevicesChargerDetailViewModel.ViewNavigation.QuickGuide ->
                        findNavController().navigate(R.id.quickGuideFragment)
                    DevicesChargerDetailViewModel.ViewNavigation.ShowSavedToast ->
                        Toast.makeText(requireContext(), R.string.devices_settings_saved_toast, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The clock format (options one and two) and the brush's light feedback (three and four):
        // the checked option is written; the view model skips the value the layout shows already.
        binding.radioButtonOne.addOnCheckedChangeListener(whenChecked { viewModel.setClockDisplayMode(ClockDisplayMode.MODE_12_HOUR) })
        binding.radioButtonTwo.addOnCheckedChangeListener(whenChecked { viewModel.setClockDisplayMode(ClockDisplayMode.MODE_24_HOUR) })
        binding.radioButtonThree.addOnCheckedChangeListener(whenChecked { viewModel.selectPositionDetection() })
        binding.radioButtonFour.addOnCheckedChangeListener(whenChecked { viewModel.selectPacerMode() })
    }

    private fun whenChecked(select: () -> Unit) = object : OnCheckedChangeListener {
        override fun onCheckedChanged(view: View?, isChecked: Boolean) {
            if (isChecked) select()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Devices Charger Details")
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
