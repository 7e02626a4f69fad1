/*
 * Builds the home screen as a Compose view and ties it to a HomeViewModel whose LiveData,
 * repositories and coroutines hold the shared state. onCreate works out the app's update status
 * once from remote config and registers result listeners for the auto-setup and disabled-platform
 * child dialogs. onResume registers listeners, attaches forever-observers, and may show the
 * update, disabled-platform or auto-setup dialogs; onPause detaches those forever-observers again.
 * onViewCreated adds lifecycle-bound observers that log analytics or show a notification info
 * dialog.
 */
package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOne
import com.pg.oralb.oralbapp.R
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.BaseAppFragment
import unnamed.BrushPressureProtocolVersion
import unnamed.CalendarViewModel
import unnamed.CommonUtils
import unnamed.ComposeFragment
import unnamed.CompositionStrategies
import unnamed.ConfirmationDialog
import unnamed.DisabledEPlatformDialog
import unnamed.HomeViewModel
import unnamed.SydalioStrings
import unnamed.Log2
import unnamed.RemoteConfigHolder
import unnamed.UpdateStatus

class HomeFragment : BaseAppFragment(R.layout.nav_fragment_home) {

    val viewModel: HomeViewModel by viewModel()
    private val sharedViewModel: CalendarViewModel by viewModel()
    private val remoteConfigLazy: Lazy<RemoteConfigHolder> = inject()

    /**
     * Builds the dialog on each call, so it is shown again every time onResume finds an update is
     * required or the screen's update button is pressed.
     */
    fun showUpdateDialog() {
        val updateDialog = ConfirmationDialog(dialogManager, requireContext())

        updateDialog.setTitle(SydalioStrings.getString(R.string.updateRequiredTitle, updateDialog.context))
        updateDialog.setMessageText(SydalioStrings.getString(R.string.updateRequiredMessage, updateDialog.context))
        // The update button is only offered when there is a store target to open
        if (remoteConfigLazy.value.getAppStoreIntent() != null) {

            updateDialog.addPrimaryButton(R.string.updateButton) {
                updateDialog.dismiss()
                // The store intent is fetched again at click time, so if it has become null by
                // then the dialog only closes.
                remoteConfigLazy.value.getAppStoreIntent()?.let { startActivity(it) }
            }
        }

        updateDialog.styleButtons()
        updateDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Any exception from reading the config or its version lists gives NOT_DETERMINED
            // rather than crashing fragment creation.
            updateStatus.value = try {
                val remoteConfig = appUpdateChecker.remoteConfigRepository.getConfig()
                val requiredUpdateVersions = remoteConfig.requiredUpdateVersions
                val recommendedUpdateVersions = remoteConfig.recommendedUpdateVersions
                // Strip any suffix after the first '-' from the app version name
                val appVersion = Pattern.compile("-.*").matcher("10.9.2").replaceAll("")
                // Branches are checked in order, so a version listed as both required and
                // recommended is reported as UPDATE_REQUIRED. Matching is exact string equality
                // against the list entries.
                when {
                    requiredUpdateVersions.contains(appVersion) -> UpdateStatus.UPDATE_REQUIRED
                    recommendedUpdateVersions.contains(appVersion) -> UpdateStatus.UPDATE_RECOMMENDED
                    else -> UpdateStatus.NO_UPDATE_NEEDED
                }
            } catch (e: Exception) {
                Timber.e("Remote config update status error: ${e.message}")
                UpdateStatus.NOT_DETERMINED
            }
        }
        // Registered with this fragment as lifecycle owner, so results from the child dialog are
        // delivered only while the fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "autoSetupRequestKey",
            this,
            autoSetupResultListener(
                requestKey = "autoSetupRequestKey",
                onAddBrush = {
                    navDrawer.openDrawerToPairingWorkflow(DeviceType.PRIMARY)
                },
                onCancel = {
                    // NO OP
                },
                onSkip = {
                    with(viewModel) {
                        // Both calls run one after the other in a single coroutine, so the prompt
                        // is marked dismissed only after auto-setup has been disabled.
                        viewModelScope.launch {
                            disableAutoSetupRequires()
                            setAutoSetupPromptDismissed()
                        }
                    }
                },
            ),
        )
        childFragmentManager.setFragmentResultListener(
            "disabledEPlatformRequestKey",
            this,
            setDisabledEplatformFragmentResultListener {
                // NO OP
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val baseComposeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.fragmentViewStrategy)
            // The device type may be null, and it is passed on unchanged to the drawer's pairing
            // workflow.
            val noButOtherBrushesButtonClicked: (DeviceType?) -> Unit = { deviceType ->
                navDrawer.openDrawerToPairingWorkflow(deviceType)
            }
            setContent {
                HomeFragmentScreen(
                    updateNeededButtonClicked = ::showUpdateDialog,
                    noButOtherBrushesButtonClicked = noButOtherBrushesButtonClicked,
                )
            }
        }
        return baseComposeView
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            userPreferences.settingsChanges.removeObserver(settingsChangesObserver)
            brushRepository.syncManager.syncEvents.removeObserver(syncEventsObserver)
            connectionRepository.connectionManager.connectedBluetoothAddress.removeObserver(bluetoothAddressObserver)
            connectionRepository.connectionManager.connectedBluetoothDevice.removeObserver(bluetoothDeviceObserver)
        }
    }

    override fun onResume() {
        super.onResume()

        logFirebaseScreenView("Home")

        with(viewModel) {
            // Copying the nullable listeners into locals lets the null check and the registration
            // use the same value.
            val currentHomeStateListener = homeStateListener
            val currentBrushStateListener = brushStateListener
            if (currentHomeStateListener != null) {
                registerListener(currentHomeStateListener)
            }
            if (currentBrushStateListener != null) {
                registerListener(currentBrushStateListener)
            }
            refreshState()
        }

        val userPreferences = viewModel.userPreferences
        // The flag is set in memory and persisted under "ONBOARDING_COMPLETED" before logging, so
        // the event fires only on a resume where the flag is still false.
        if (!userPreferences.isOnboardingCompleted) {
            userPreferences.isOnboardingCompleted = true
            CommonUtils.putBoolean(userPreferences.preferences, "ONBOARDING_COMPLETED", true)
            viewModel.analytics.logEvent("onboarding_complete")
        }

        // These forever-observers ignore the view lifecycle, so they must be removed in onPause;
        // otherwise the view model keeps receiving updates while the screen is not shown.
        viewModel.connectionRepository.connectionManager.let { connectionManager ->
            connectionManager.connectedBluetoothAddress.observeForever(
                viewModel.bluetoothAddressObserver,
            )

            connectionManager.connectedBluetoothDevice.observeForever(
                viewModel.bluetoothDeviceObserver,
            )
        }

        with(viewModel) {
            viewModelScope.launch {
                updateAutoSetupRequires()
            }
        }

        val brushStatus = viewModel.brushStatus
        // All four conditions must hold; a missing brush or reminder value fails the check because
        // the null-safe results are compared with true or tested by type.
        if (brushStatus.brushRepository.brushLiveData.value?.isEplatform() == true &&
            brushStatus.brushRepository.brushLiveData.value?.protocolVersion == BrushPressureProtocolVersion.V008 &&
            brushStatus.refillRepository.refillReminder.value?.state is RefillStateMinusOne &&
            !viewModel.isEPlatformDisabled()
        ) {
            // If there is no active reminder, the safe call skips the assignment and nothing
            // changes.
            viewModel.refillReminderManager.getActiveReminder()?.isEnabled = false
        }

        // Paired with the removals in onPause, so each resume and pause cycle adds and removes the
        // same observer instances.
        viewModel.let {
            it.userPreferences.settingsChanges.observeForever(it.settingsChangesObserver)
            it.brushRepository.syncManager.syncEvents.observeForever(it.syncEventsObserver)
        }

        if (viewModel.featureFlags.isTutorialsGuidesEnabled) {
            with(viewModel) {
                viewModelScope.launch {
                    getContentArticles()
                }
            }
        }

        // This reads currentUpdateStatus, so the dialog appears only when that value is
        // UPDATE_REQUIRED when the screen resumes.
        if (viewModel.currentUpdateStatus.value == UpdateStatus.UPDATE_REQUIRED) {
            showUpdateDialog()
        }

        if (viewModel.isEPlatformDisabled()) {
            DisabledEPlatformDialog().show(childFragmentManager, "DisabledEPlatformDialogFragment")
        }

        // A null brush counts as not being on the platform, since null is not equal to true. For
        // example, no connected brush plus a pending auto-setup shows the dialog.
        if (viewModel.brushStatus.isAutoSetupRequired() &&
            viewModel.brushRepository.brushLiveData.value?.isEplatform() != true
        ) {
            with(viewModel) {
                viewModelScope.launch {
                    // Launched asynchronously, so the dialog below is shown without waiting for
                    // the flag to be cleared.
                    disableAutoSetupRequires()
                }
            }

            val autoSetupDialog = ComposeFragment()
            autoSetupDialog.show(childFragmentManager, "AutoSetupDialogFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDarkIconsNeutral25()

        // Only UPDATE_REQUIRED does anything, and that is a debug log; the dialog itself is shown
        // from onResume and the screen's button.
        viewModel.currentUpdateStatus.observe(viewLifecycleOwner) { value ->
            when (value) {
                UpdateStatus.NOT_DETERMINED -> {}
                UpdateStatus.NO_UPDATE_NEEDED -> {}
                UpdateStatus.UPDATE_RECOMMENDED -> {}
                UpdateStatus.UPDATE_REQUIRED -> {
                    Log2.d("UPDATE REQUIRED")
                }
            }
        }
        // A null value means no update is available, so nothing is logged.
        viewModel.firmwareUpdateAvailable.observe(viewLifecycleOwner) { protocol ->
            if (protocol != null) {
                logFirebaseEvent(
                    "firmware_update_available",
                    Bundle().apply {
                        putString(
                            Analytics.Parameters.DEVICE_MODEL,
                            viewModel.brushRepository.brushLiveData.value
                                ?.generation
                                ?.name,
                        )
                        putString(
                            Analytics.Parameters.CURRENT_FW_VERSION,
                            viewModel.brushRepository.brushLiveData.value
                                ?.let { viewModel.currentVersionName.value },
                        )
                    },
                )
            }
        }
        // Every false emission shows a new info dialog, so it can appear again each time the value
        // becomes or stays false when observed.
        viewModel.notificationsEnabled.observe(viewLifecycleOwner) { notificationsEnabled ->
            if (!notificationsEnabled) {
                PushNotificationInfoDialog().show(childFragmentManager, "InfoModal")
            }
        }
    }
}
