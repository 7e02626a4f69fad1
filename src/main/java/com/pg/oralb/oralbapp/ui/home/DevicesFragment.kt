/*
 * Drives the devices screen: it binds DevicesViewModel to a data-bound layout with two Compose
 * areas and a one-row list, builds four dialogs, and routes taps through the enclosing
 * BottomNavigationFragment found two parent levels up. The dialogs are created in onViewCreated
 * and dismissed in onDestroy, so anything that shows them needs the view to have been created
 * first. onResume and onPause are a pair: resume adds a property callback and twelve
 * observeForever observers on repository data and may forbid the charger from connecting, while
 * pause removes the same callback and observers and allows the charger again.
 */
package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountUtils
import unnamed.ActivityState
import unnamed.AllowChargerCallback
import unnamed.AutoSetupDialogFragment
import unnamed.AutoSetupResultListener
import unnamed.BaseAppFragment
import unnamed.BrushSyncManager
import unnamed.ConfirmationDialog
import unnamed.ConfirmationDismissListener
import unnamed.ConnectionPermission
import unnamed.ConnectionType
import unnamed.DeviceEventListener
import unnamed.DeviceListItem
import unnamed.DeviceStateLambda
import unnamed.DevicesEventObserver
import unnamed.DevicesFooter
import unnamed.DevicesFragmentCallback
import unnamed.DevicesFragmentObserver
import unnamed.DevicesHeader
import unnamed.DevicesUiEvents
import unnamed.DialogDismissClickListener
import unnamed.DialogLayoutUtils
import unnamed.ForbidChargerCallback
import unnamed.FragmentBindingDelegates
import unnamed.FragmentPropertyHandler
import unnamed.ListDialogBinding
import unnamed.ListItemRow
import unnamed.ListModalDialog
import unnamed.LocalizedText
import unnamed.MissionViewModel
import unnamed.ModalDialogItemDisplay
import unnamed.MultiTypeAdapter
import unnamed.ObserverAdapter
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemDialogFragment
import unnamed.RemoveSystemDialogListener

class DevicesFragment : BaseAppFragment(R.layout.fragment_devices) {

    val binding by FragmentBindingDelegates.bindFragmentState<FragmentDevicesBinding>(
        this,
        FragmentDevicesBinding::bind
    )

    val viewModel: DevicesViewModel by viewModel()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val sharedViewModel: MissionViewModel by activityViewModel()
    private val syncManagerLazy: BrushSyncManager by inject()

    lateinit var lockedSettingsModalDialog: ConfirmationDialog
    lateinit var settingsDialog: ConfirmationDialog
    lateinit var removeSystemDialog: ConfirmationDialog
    lateinit var removeDeviceDialog: ListModalDialog
    /**
     * Kept as one instance in a field so the removal in onPause matches the add in onResume.
     */
    private val propertyChangedCallback: FragmentPropertyHandler = FragmentPropertyHandler(3).apply { this.fragment = this@DevicesFragment }

    /**
     * Null when the fragment has no arguments and -1 when the key is absent; only values above
     * zero count as a notification.
     */
    private val notificationId: Int?
        get() = arguments?.getInt("ORAL_B_NOTIFICATION_ID", -1)

    lateinit var brushingSessionListAdapter: MultiTypeAdapter

    /**
     * Rebuilt on every read from current view model state; when settings are locked the eighth
     * constructor argument is set instead of null and the tenth becomes false, and the row is
     * highlighted if the view model reports paired or connected.
     */
    val sessionItems: List<DeviceListItem>
        get() {
            val highlight = viewModel.isPaired || viewModel.isConnected
            val durationSeconds = viewModel.sessionDurationSeconds
            // Minutes are unpadded and seconds zero-padded to two digits: 125 gives 2:05, 59 gives
            // 0:59, 3600 gives 60:00.
            val duration = String.format("%d:%02d", durationSeconds / 60, durationSeconds % 60)
            val locked = viewModel.settingsLocked.value == true
            return listOf(
                DeviceListItem(
                    ConnectionType.PREFERENCES,
                    2132017684,
                    null,
                    2131235407,
                    2132017674,
                    duration,
                    2131235531,
                    if (locked) 2131235281 else null,
                    null,
                    !locked,
                    0.0f,
                    2692
                ).apply {
                    highlighted = highlight
                    durationText = duration
                    this.locked = locked
                }
            )
        }

    /**
     * Chooses one of three navigateRoot destinations: paired devices with an account AccountUtils
     * reports as not subscribed, paired devices otherwise, or no paired devices. Does nothing when
     * there is no BottomNavigationFragment two levels up.
     */
    fun navigateToConnectFlow() {
        val bottomNavFragment =
            parentFragment?.parentFragment as? BottomNavigationFragment ?: return
        // Because of &&, the user account is read only when paired devices exist.
        if (bottomNavFragment.getViewModel().deviceRepository.hasPairedDevices() &&
            !AccountUtils.isSubscribed(bottomNavFragment.getViewModel().deviceRepository.userAccount.requireValue())
        ) {
            bottomNavFragment.navigateRoot(2131362258, null)
        } else if (bottomNavFragment.getViewModel().deviceRepository.hasPairedDevices()) {
            bottomNavFragment.navigateRoot(2131362262, null)
        } else {
            bottomNavFragment.navigateRoot(2131362260, null)
        }
    }

    /**
     * Shown on the grandparent's child manager, so it is skipped without error when that
     * grandparent is missing.
     */
    fun showRemoveSystemDialog() {
        (parentFragment?.parentFragment as? BottomNavigationFragment)?.let {
            DevicesRemoveSystemDialogFragment().show(
                it.childFragmentManager,
                "Devices Remove System Dialog Fragment"
            )
        }
    }

    /**
     * Locked settings win over every connection type and only show the locked dialog; that dialog
     * is lateinit, so this must not run before onViewCreated. A null or unmatched type does
     * nothing.
     */
    fun navigateToDeviceSection(connectionType: ConnectionType?) {
        if (viewModel.settingsLocked.value == true) {
            lockedSettingsModalDialog.show()
            return
        }
        when (connectionType) {
            ConnectionType.PREFERENCES -> {
                (parentFragment?.parentFragment as? BottomNavigationFragment)?.navigate(
                    2131362535,
                    null
                )
            }

            ConnectionType.BRUSH -> {
                val bottomNavFragment =
                    parentFragment?.parentFragment as? BottomNavigationFragment ?: return
                // With details available it navigates to a destination, otherwise it selects the
                // tab at ConnectionType.BRUSH.index; the charger branch follows the same rule.
                if ((viewModel.fragmentDelegate.getValue() as DeviceStateLambda).brushDetailsAvailable) {
                    bottomNavFragment.navigate(
                        2131362530,
                        null
                    )
                } else {
                    bottomNavFragment.selectTab(
                        ConnectionType.BRUSH.index
                    )
                }
            }

            ConnectionType.CHARGER -> {
                val bottomNavFragment =
                    parentFragment?.parentFragment as? BottomNavigationFragment ?: return
                if ((viewModel.fragmentDelegate.getValue() as DeviceStateLambda).chargerDetailsAvailable) {
                    bottomNavFragment.navigate(
                        2131362531,
                        null
                    )
                } else {
                    bottomNavFragment.selectTab(
                        ConnectionType.CHARGER.index
                    )
                }
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on childFragmentManager, the same manager AutoSetupDialogFragment is shown on
        // in onResume, with this fragment as lifecycle owner so results arrive only while it is at
        // least started.
        childFragmentManager.setFragmentResultListener(
            "autoSetupRequestKey",
            this,
            AutoSetupResultListener(5).apply { this.fragment = this@DevicesFragment }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are assigned only in onViewCreated, so each is checked first; touching an
        // unassigned lateinit would throw UninitializedPropertyAccessException.
        if (this::removeDeviceDialog.isInitialized)
            removeDeviceDialog.dismiss()
        if (this::lockedSettingsModalDialog.isInitialized)
            lockedSettingsModalDialog.dismiss()
        if (this::settingsDialog.isInitialized)
            settingsDialog.dismiss()
        if (this::removeSystemDialog.isInitialized)
            removeSystemDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        val devicesViewModel = viewModel
        val sessionRepository = devicesViewModel.sessionRepository
        val deviceRepository = devicesViewModel.deviceRepository

        // Let the charger connect again once the screen is left
        val charger = deviceRepository.charger.value as Charger?
        if (charger != null) {
            // Applied whenever a charger exists, whether or not onResume forbade it.
            deviceRepository.deviceManager.setConnectionPermission(charger, ConnectionPermission.ALLOWED, AllowChargerCallback(22))
        }

        // Each removal pairs with an observeForever in onResume; such observers have no lifecycle,
        // so leaving one out would keep it receiving updates after the screen is paused.
        deviceRepository.brush.removeObserver(devicesViewModel.brushObserver)
        deviceRepository.charger.removeObserver(devicesViewModel.chargerObserver)
        deviceRepository.userAccount.removeObserver(devicesViewModel.userAccountObserver)
        deviceRepository.connectionState.removeObserver(devicesViewModel.connectionStateObserver)
        deviceRepository.batteryMonitor.level.removeObserver(devicesViewModel.batteryLevelObserver)
        deviceRepository.syncProgress.removeObserver(devicesViewModel.syncProgressObserver)
        sessionRepository.latestSession.removeObserver(devicesViewModel.latestSessionObserver)
        deviceRepository.activityState.removeObserver(devicesViewModel.activityStateObserver)
        deviceRepository.sessions.removeObserver(devicesViewModel.sessionsObserver)
        deviceRepository.chargerConnection.removeObserver(devicesViewModel.chargerConnectionObserver)
        sessionRepository.sessionHistory.removeObserver(devicesViewModel.sessionHistoryObserver)
        sessionRepository.syncStatus.removeObserver(devicesViewModel.syncStatusObserver)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, together with whether a DTC link is
        // available.
        logFirebaseScreenView("Devices", viewModel.getDtcLinkAvailableProvider().isDTCLinkAvailable)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        val devicesViewModel = viewModel
        val sessionRepository = devicesViewModel.sessionRepository
        val deviceRepository = devicesViewModel.deviceRepository

        // While inactive, keep the charger from connecting
        if (deviceRepository.activityState.value == ActivityState.INACTIVE) {
            val charger = deviceRepository.charger.value as Charger?
            if (charger != null) {
                // Only the INACTIVE state brings the temporary ban; onPause lifts it in every
                // case.
                deviceRepository.deviceManager.setConnectionPermission(charger, ConnectionPermission.TEMPORARILY_FORBIDDEN, ForbidChargerCallback(27))
            }
        }
        deviceRepository.refreshDevices()

        // Registered without a lifecycle, so each one relies on its matching removal in onPause to
        // stop updates.
        deviceRepository.brush.observeForever(devicesViewModel.brushObserver)
        deviceRepository.charger.observeForever(devicesViewModel.chargerObserver)
        deviceRepository.userAccount.observeForever(devicesViewModel.userAccountObserver)
        deviceRepository.connectionState.observeForever(devicesViewModel.connectionStateObserver)
        deviceRepository.batteryMonitor.level.observeForever(devicesViewModel.batteryLevelObserver)
        deviceRepository.syncProgress.observeForever(devicesViewModel.syncProgressObserver)
        sessionRepository.latestSession.observeForever(devicesViewModel.latestSessionObserver)
        deviceRepository.activityState.observeForever(devicesViewModel.activityStateObserver)
        deviceRepository.sessions.observeForever(devicesViewModel.sessionsObserver)
        deviceRepository.chargerConnection.observeForever(devicesViewModel.chargerConnectionObserver)
        sessionRepository.sessionHistory.observeForever(devicesViewModel.sessionHistoryObserver)
        sessionRepository.syncStatus.observeForever(devicesViewModel.syncStatusObserver)

        // The handled flag is cleared on every resume, and the dialog is offered again each time
        // the checker allows it while no brush is known or the brush has isEplatform false.
        devicesViewModel.autoSetupHandled = false
        if (viewModel.autoSetupChecker.shouldShowAutoSetup()) {
            val brush = viewModel.deviceRepository.brush.value as Brush?
            if (brush == null || !brush.isEplatform) {
                viewModel.startAutoSetup()
                AutoSetupDialogFragment()
                    .show(childFragmentManager, "AutoSetupDialogFragment")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handled once: the id is acted on if above zero, then removed from arguments so a later
        // view creation reads -1.
        notificationId?.let { if (it > 0) syncManagerLazy.onNotificationOpened() }
        arguments?.remove("ORAL_B_NOTIFICATION_ID")

        // These observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.deviceEvents.observeEvent(
            viewLifecycleOwner,
            DevicesEventObserver(0).also { it.fragment = this }
        )
        viewModel.settingsLocked.observe(
            viewLifecycleOwner,
            ObserverAdapter(0).also { adapter ->
                adapter.callback = DevicesFragmentObserver(1).also { it.fragment = this }
            }
        )

        if (viewModel.getDtcLinkAvailableProvider().isDTCLinkAvailable) viewModel.loadDtcLink()

        binding.setViewModel(viewModel)
        // The view lifecycle owner lets LiveData expressions in the layout update while the view
        // is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)

        val devicesViewModel = viewModel
        binding.deviceDisplayConnectedXoliumLayoutImg.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // header does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DevicesHeader(devicesViewModel, this@DevicesFragment) }
        }

        binding.connectionDetailsBackground.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DevicesFooter(this@DevicesFragment) }
        }

        // The adapter is built from a single read of sessionItems, so later state changes are not
        // picked up by this call.
        val sessionItems = sessionItems
        brushingSessionListAdapter = MultiTypeAdapter(sessionItems)
        binding.brushingSessionListRecyclerView.setAdapter(brushingSessionListAdapter)
        brushingSessionListAdapter.itemClickListener = DevicesFragmentCallback(0).also { it.fragment = this }

        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            DevicesUiEvents.collect(this@DevicesFragment)
        }

        // The ListModalDialog binding is cast to ListDialogBinding to reach its message, buttons
        // and list; the message is left-aligned at size 14 and made visible, and the only button
        // set up is cancel, wired to a DialogDismissClickListener holding this dialog.
        val removeDialog = ListModalDialog(dialogManager, requireContext(), 0)
        val actionBar = removeDialog.binding as ListDialogBinding
        removeDialog.setTitle(2132019586)
        actionBar.messageText.gravity = Gravity.START
        val messageText = actionBar.messageText
        messageText.setTextSize(14f)
        messageText.visibility = View.VISIBLE
        LocalizedText.setText(messageText, 2132019583)
        removeDialog.setupButton(
            actionBar.cancelButton,
            R.string.dialog_action_got_it,
            DialogDismissClickListener(1).also { it.dialog = removeDialog }
        )
        actionBar.buttonContainer.weightSum = 2f
        // Two rows with localized labels are listed through a MultiTypeAdapter in LIST_NO_TITLE
        // mode with a vertical LinearLayoutManager.
        val options = listOf(
            ModalDialogItemDisplay(null, 2131235372, 26, LocalizedText.getString(2132019585, this)),
            ModalDialogItemDisplay(null, 2131235370, 26, LocalizedText.getString(2132019584, this))
        )
        val itemsSelectionAdapter = MultiTypeAdapter(options, ListItemRow.LIST_NO_TITLE)
        val itemsRecyclerView = actionBar.itemsRecyclerView
        itemsRecyclerView.adapter = itemsSelectionAdapter
        itemsRecyclerView.layoutManager = LinearLayoutManager(removeDialog.context)
        DialogLayoutUtils.alignButtons(actionBar.buttonSpacer, actionBar.buttonContainer)
        removeDeviceDialog = removeDialog

        // Only the secondary OK button is shown; navigateToDeviceSection opens this dialog
        // whenever settings are locked.
        lockedSettingsModalDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(2132019827)
            setMessage(2132019826, Gravity.CENTER)
            setSecondaryButton(R.string.dialog_action_ok, ConfirmationDismissListener(5).also { it.dialog = this })
            hidePrimaryButton()
        }

        settingsDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.device_remove_system_are_you_sure_title)
            // The message is chosen once from isPaired when the view is created and is not updated
            // if pairing changes while the view lives.
            if (viewModel.isPaired) {
                setMessage(R.string.device_remove_system_are_you_sure_description_sense, Gravity.CENTER)
            } else {
                setMessage(R.string.device_remove_system_are_you_sure_description_brush, Gravity.CENTER)
            }
            setSecondaryButton(R.string.dialog_action_cancel, ConfirmationDismissListener(6).also { it.dialog = this })
            setPrimaryButton(R.string.device_yes_remove_system, DeviceEventListener(2).also {
                it.fragment = this@DevicesFragment
                it.dialog = this
            })
        }

        // Observed through the activity-scoped view model, so requests raised elsewhere in the
        // activity reach this screen while its view is alive.
        sharedViewModel.settingsRequested.observe(
            viewLifecycleOwner,
            ObserverAdapter(0).also { adapter ->
                adapter.callback = DevicesFragmentCallback(3).also { it.fragment = this }
            }
        )

        // Like the locked dialog, only the secondary button is shown, and its listener holds both
        // the fragment and this dialog.
        removeSystemDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(2132019674)
            setMessage(2132019673, Gravity.CENTER)
            setSecondaryButton(2132018214, RemoveSystemDialogListener(7).also {
                it.fragment = this@DevicesFragment
                it.dialog = this
            })
            hidePrimaryButton()
        }

        viewModel.removeSystemEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(0).also { adapter ->
                adapter.callback = DevicesFragmentObserver(0).also { it.fragment = this }
            }
        )

        viewModel.removeDeviceEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(0).also { adapter ->
                adapter.callback = DevicesFragmentCallback(2).also { it.fragment = this }
            }
        )
    }
}
