/*
 * Shows a bottom sheet listing the brush and charger held by DevicesRemoveSystemViewModel, and
 * reacts to that view model's remove and back events. Both view models are scoped to the activity,
 * so their state is shared with other screens and outlives the sheet. The list is built once in
 * onViewCreated, then rebuilt whenever the view model notifies a device property, but only between
 * onResume and onPause, when the property callback is registered. A remove event passes the
 * confirmation to DevicesViewModel and closes the sheet, while a back event only closes it.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemLimitedDisplay
import com.pg.oralb.oralbapp.databinding.FragmentDevicesRemoveSystemBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.CardViewLimitedItemAdapter
import com.pg.oralb.oralbapp.ui.components.dialogs.DialogManager
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.ModalDialog
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DevicesRemoveSystemDialogFragment : BottomSheetDialogFragment() {
    companion object

    private val removeSystemViewModel by activityViewModel<DevicesRemoveSystemViewModel>()
    private val devicesViewModel by activityViewModel<DevicesViewModel>()
    private lateinit var deviceSystemListAdapter: CardViewLimitedItemAdapter
    /**
     * The binding is bound to the inflated view, so it is usable only from onViewCreated on;
     * setupAdapter depends on this.
     */
    private val binding by viewBinding(FragmentDevicesRemoveSystemBinding::bind)
    private var removeSystemModalDialog: ModalDialog? = null
    /**
     * The manager is paused in onPause and asked to show hidden dialogs again in onResume, so
     * dialogs hidden while paused come back.
     */
    private val dialogManager = DialogManager()

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Any change of the view model fires this callback, and ids other than the four below are
        // ignored.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Property ids of the brush, charger and their connection states in the view model
            when (propertyId) {
                // These match the ids the view model's brush, charger, brushConnected and
                // chargerConnected setters pass to notifyPropertyChanged.
                18,
                53,
                168,
                170 -> {
                    // The whole list is rebuilt from current view model values. The adapter
                    // already exists because onViewCreated runs before onResume registers this
                    // callback.
                    deviceSystemListAdapter.submitList(buildDeviceDisplays())
                }
            }
        }
    }

    private fun setupAdapter() {
        deviceSystemListAdapter = CardViewLimitedItemAdapter(buildDeviceDisplays())
        binding.limitedBrushSystemBinding.setAdapter(deviceSystemListAdapter)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_devices_remove_system, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variables are set before the adapter is created, so the layout has its view
        // model and lifecycle owner first.
        binding.apply {
            viewModel = removeSystemViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // A new dialog is built for each view. Its close action only hides it, and onDestroy
        // dismisses it.
        removeSystemModalDialog = FullModalDialog(
            dialogManager,
            requireContext()
        ).apply {
            setTitle(R.string.modal_battery_too_low_title)
            setContentText(R.string.modal_battery_too_low_content)
            setSecondaryAction(R.string.close_button_label) {
                hide()
            }
            configureSecondaryAction()
        }
        setupAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both event observers are registered once per fragment in onCreate, not once per view.
        removeSystemViewModel.modalDisplayEvent.observeNavigation(
            this,
            observer = object :
                NavigationEvent.NavigationObserver<DevicesRemoveSystemViewModel.ModalDisplay> {
                override fun onNavigationEvent(event: DevicesRemoveSystemViewModel.ModalDisplay) {
                    when (event) {
                        // A remove event goes straight to onRemoveSystemConfirmed, with no further
                        // prompt from this fragment.
                        DevicesRemoveSystemViewModel.ModalDisplay.RemoveSystem -> onRemoveSystemConfirmed()
                    }
                }
            }
        )

        removeSystemViewModel.viewNavigationEvent.observeNavigation(
            this,
            observer = object : NavigationEvent.NavigationObserver<DevicesRemoveSystemViewModel.ViewNavigation> {
                override fun onNavigationEvent(event: DevicesRemoveSystemViewModel.ViewNavigation) {
                    when (event) {
                        DevicesRemoveSystemViewModel.ViewNavigation.Back -> onBackNavigated()
                    }
                }
            }
        )
    }

    private fun onRemoveSystemConfirmed() {
        // The shared view model is told before the sheet is dismissed.
        devicesViewModel.onRemoveSystemConfirmed()
        dismiss()
    }

    private fun onBackNavigated() {
        dismiss()
    }

    /**
     * The brush comes first and the charger second, and each is skipped when null. For example,
     * with only a charger present the list has one entry.
     */
    private fun buildDeviceDisplays(): List<DeviceItemLimitedDisplay> {
        return mutableListOf<DeviceItemLimitedDisplay>().apply {
            removeSystemViewModel.brush?.let {
                add(
                    DeviceItemLimitedDisplay.BrushDeviceDisplay(
                        brush = it,
                        metadata = removeSystemViewModel.sonosMetadata,
                        isSonos = removeSystemViewModel.brush?.isSonos() ?: false,
                        isConnected = removeSystemViewModel.brushConnected
                    )
                )
            }
            removeSystemViewModel.charger?.let {
                add(
                    DeviceItemLimitedDisplay.ChargerDeviceDisplay(
                        charger = it,
                        isConnected = removeSystemViewModel.chargerConnected
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeSystemModalDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback before the view model stops observing means no list updates while
        // paused.
        removeSystemViewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        removeSystemViewModel.onPause()
        dialogManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // The callback is added before the view model resubscribes, so values it takes in on
        // resubscribing can refresh the list.
        removeSystemViewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        removeSystemViewModel.onResume()
        dialogManager.showHiddenDialogs()
    }
}
