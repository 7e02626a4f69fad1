/*
 * Backs the More screen's bindings: a ViewModel whose bindable fields raise property-change
 * notifications from their setters, fed by LiveData observers on preferences, the user repository
 * and the device interactor. The screen must call onResume to register those observers with
 * observeForever and onPause to remove them, since they are not tied to a lifecycle. Brush-head
 * state comes from a four-way combine of preference LiveData whose mapping fills the replacement
 * date, head type and display state as a side effect. isAnalyticsOptIn and onResume share the
 * analyticsPending flag to log an account registration once, and buildDeviceInfoDisplays assembles
 * device-info rows on demand.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.model.user.User
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.MoreItemDisplayState
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.components.ModalDialogItemDisplay
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest4
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.isConnected
import com.pg.oralb.oralbapp.util.extensions.versionSummary
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

/**
 * Field initializers read preference and repository LiveData values directly, so those sources
 * must be usable when the ViewModel is constructed.
 */
class MoreViewModel(
    private val oralBPreferences: OralBPreferences,
    private val userRepository: UserRepository,
    private val deviceInteractor: DeviceInteractor,
    private val stringConstants: StringConstants,
    private val analytics: AnalyticsService,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase
) : BaseViewModel() {

    val iconResId = R.drawable.ic_app_icon
    val versionCode = 8915
    val languageCode: String

    /**
     * Starts from the repository's current value, which may be null until userObserver delivers
     * one after onResume.
     */
    var user: User? = userRepository.getUserLiveData().value
        set(value) {
            // Setters of this shape compare first, so assigning an equal value raises no
            // notification; bleConnected, enabled and showDetails notify on every write.
            if (field != value) {
                field = value
                notifyPropertyChanged(409)
            }
        }
    var appVersion: String = "9.6.0"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(412)
            }
        }
    var displayState: MoreItemDisplayState = MoreItemDisplayState.INACTIVE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(31)
            }
        }
    var replacementText: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(22)
            }
        }
    var brushHeadType: BrushHead.Type = BrushHead.Type.UNKNOWN
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(26)
            }
        }
    var bleConnected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(168)
        }
    var connected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(169)
            }
        }
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(109)
        }
    /**
     * Seeded from the login state; afterwards analyticsObserver keeps it in step with
     * loggedInLiveData.
     */
    var analyticsEnabled: Boolean = oralBPreferences.isLoggedIn()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(176)
            }
        }
    var showDetails: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(341)
        }
    /**
     * Seeded from the current metadata. metadataObserver later overwrites both fields only for
     * non-null metadata, so a null emission keeps the last model and resolution; neither field
     * raises a notification.
     */
    var sonosModel: SonosMetadata.Model =
        oralBPreferences.sonosMetadataLiveData.value?.model ?: SonosMetadata.Model.UNDEFINED
    var positionResolution: Int =
        oralBPreferences.sonosMetadataLiveData.value?.positionResolution ?: 0

    // Set when the opt-in is checked while analytics is off; the registration is logged once on resume if it was enabled since
    private var analyticsPending: Boolean = false

    private val connectionState = deviceInteractor.connected
    private val userId: String = oralBPreferences.embraceUserId

    init {
        // When the first application locale is null, languageCode falls back to an empty string.
        val locale = AppCompatDelegate.getApplicationLocales().get(0)
        languageCode = locale?.language ?: ""
    }

    // Emits whether a brush head is tracked and updates the brush head display fields
    private val combinedLiveDataForBrushHeadTracker = LiveDataCombineLatest4<BrushHead.Type, ZonedDateTime, Boolean, Int, Boolean>(oralBPreferences.brushHeadTypeLiveData, oralBPreferences.brushHeadExpirationLiveData, oralBPreferences.brushHeadReminderLiveData, oralBPreferences.brushHeadSecondsLeftLiveData) { type, date, reminder, seconds ->
        if (date != null && type != null) {
            // Counts whole minutes left: 59 seconds gives 59 / 60 = 0, so anything under a minute
            // counts as expired, while null seconds never does.
            val secondsExpired = seconds != null && seconds / 60 <= 0
            replacementText = stringConstants.formatDateWithYear(date)
            brushHeadType = type
            // Checked in order: reminder false gives DISABLED whatever the date; reminder true
            // with a past date or expired seconds gives OVERDUE; a null reminder, or true with a
            // future date and time left, falls to ACTIVE.
            displayState = when {
                reminder == false -> MoreItemDisplayState.DISABLED
                reminder == true && (!TimeConstants.isInFuture(date) || secondsExpired) -> MoreItemDisplayState.OVERDUE
                else -> MoreItemDisplayState.ACTIVE
            }
            // The emitted Boolean says whether a head is tracked; brushHeadObserver copies it into
            // connected.
            true
        } else {
            // A missing type or expiration date resets all three display fields, even when
            // reminder and seconds are present.
            displayState = MoreItemDisplayState.INACTIVE
            replacementText = null
            brushHeadType = BrushHead.Type.UNKNOWN
            false
        }
    }

    /**
     * connected holds whether a brush head is tracked, not the BLE link, which connectionObserver
     * writes to bleConnected.
     */
    private val brushHeadObserver = Observer<Boolean> {
        this.connected = it
    }

    private val connectionObserver = Observer<ConnectionState> {
        this.bleConnected = it.isConnected
    }

    private val userObserver = Observer<User?> {
        // Signed out, the user is null: More then shows no account.
        user = it
    }

    private val metadataObserver = Observer<SonosMetadata?> {
        it?.let {
            sonosModel = it.model
            positionResolution = it.positionResolution
        }
    }

    private val showDetailsObserver = Observer<Boolean> {
        this.showDetails = it
    }

    /**
     * A null verification value counts as enabled and only an explicit false disables, unlike
     * isUserVerified, which treats null as not verified.
     */
    private val enabledObserver = Observer<Boolean?> {
        this.enabled = it != false
    }

    private val analyticsObserver = Observer<Boolean> { analyticsOptIn ->
        analyticsEnabled = analyticsOptIn
    }

    /**
     * The observers were added with observeForever, so each must be removed here or they keep
     * updating this ViewModel while the screen is away.
     */
    fun onPause() {
        userRepository.getUserLiveData().removeObserver(userObserver)
        oralBPreferences.loggedInLiveData.removeObserver(analyticsObserver)
        combinedLiveDataForBrushHeadTracker.removeObserver(brushHeadObserver)
        deviceInteractor.connected.removeObserver(connectionObserver)
        oralBPreferences.sonosMetadataLiveData.removeObserver(metadataObserver)
        oralBPreferences.moreWhatsNewDetailsLiveData.removeObserver(showDetailsObserver)
        userRepository.getEmailVerifiedLiveData().removeObserver(enabledObserver)
    }

    /**
     * Registers the same observers onPause removes; observeForever delivers any current value at
     * once, so the fields refresh before the analytics check below.
     */
    fun onResume() {
        userRepository.getUserLiveData().observeForever(userObserver)
        oralBPreferences.loggedInLiveData.observeForever(analyticsObserver)
        deviceInteractor.connected.observeForever(connectionObserver)
        combinedLiveDataForBrushHeadTracker.observeForever(brushHeadObserver)
        oralBPreferences.sonosMetadataLiveData.observeForever(metadataObserver)
        oralBPreferences.moreWhatsNewDetailsLiveData.observeForever(showDetailsObserver)
        userRepository.getEmailVerifiedLiveData().observeForever(enabledObserver)

        // Logs only if opt-in was requested while analytics was off, analytics is now on, a user
        // is loaded and the login still holds.
        if (analyticsEnabled && analyticsPending) {
            userRepository.getUserLiveData().value?.let {
                if (oralBPreferences.isLoggedIn()) {
                    analytics.logAccountRegistration(
                        AnalyticsService.Status.SUCCESS,
                        it.email,
                        it.marketingOptIn,
                        oralBPreferences.getProfilingConsentOptIn().toNullableBoolean()
                    )
                }
            }
        }
        // Cleared on every resume, logged or not, so one opt-in request yields at most one logging
        // attempt.
        analyticsPending = false

        updateVerifyEmail()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the result reaches
     * the screen through the email-verified LiveData and enabledObserver.
     */
    private fun updateVerifyEmail() {
        viewModelScope.launch {
            userRepository.refreshEmailVerified()
        }
    }

    fun isUserVerified(): Boolean {
        return userRepository.getEmailVerifiedLiveData().value == true
    }

    /**
     * Rows come in display order: three phone and user rows always, then brush and charger rows
     * only when the interactor holds a current value for each.
     */
    fun buildDeviceInfoDisplays(context: Context): MutableList<ModalDialogItemDisplay> {
        val displays = mutableListOf(
            ModalDialogItemDisplay(
                0,
                `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_os_version),
                "Android ${Build.VERSION.SDK_INT} Build - ${Build.VERSION.RELEASE}"
            ),
            ModalDialogItemDisplay(
                0,
                `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_device_manufacturer_and_model),
                "${Build.MANUFACTURER} ${Build.MODEL}"
            ),
            ModalDialogItemDisplay(
                0,
                `$InternalALPlugin`.e(context, R.string.model_advanced_user_id),
                userId
            )
        )

        // A null brush adds no brush rows. In iO mode the model row is built from sonosModel and
        // positionResolution instead of the device name.
        deviceInteractor.brushData.value?.let { brush ->
            displays.addAll(
                listOf(
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_toothbrush_model),
                        if (isIOMode()) {
                            "iO $sonosModel ${positionResolution} Mode"
                        } else {
                            brush.deviceName
                        }
                    ),
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_handle_id),
                        brush.macAddress
                    ),
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_handle_firmware_version),
                        brush.getFirmwareVersionString()
                    )
                )
            )
            // Index 5 places the UUID between handle ID and firmware: the three base rows and
            // three brush rows fill indices 0 to 5, so firmware moves from 5 to 6.
            if (brush.supportsDeviceUUID() && brush.deviceUUID != null) {
                displays.add(
                    5, ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.ota_handle_uuid_title),
                        brush.deviceUUID.toString()
                    )
                )
            }
        }

        // Charger rows follow the brush rows, or the base rows when no brush is known; a STARGATE
        // charger shows a resource string as its model instead of its reported device name.
        deviceInteractor.chargerData.value?.let { charger ->
            displays.addAll(
                listOf(
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_charger_model),
                        if (charger.deviceType == Charger.Type.STARGATE) {
                            `$InternalALPlugin`.e(context, R.string.oral_b_sense_device_list_name)
                        } else {
                            charger.deviceName
                        }
                    ),
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_charger_id),
                        charger.macAddress
                    ),
                    ModalDialogItemDisplay(
                        0,
                        `$InternalALPlugin`.e(context, R.string.modal_advanced_device_info_charger_status),
                        charger.versionSummary
                    )
                )
            )
        }

        return displays
    }

    /**
     * Asks the use case on each call; nothing is cached here.
     */
    fun isAuthAvailable(): Boolean = authAvailabilityUseCase.isAuthAvailableOrCompleted()

    /**
     * Has a side effect: each call sets analyticsPending to the opposite of analyticsEnabled, so
     * asking while analytics is off arms the one-time log in onResume, and asking while it is on
     * disarms it.
     */
    fun isAnalyticsOptIn(): Boolean {
        this.analyticsPending = !analyticsEnabled
        return analyticsEnabled
    }

    /**
     * Reads the preference flag on each call; buildDeviceInfoDisplays uses it to choose the
     * toothbrush model text.
     */
    fun isIOMode(): Boolean {
        return oralBPreferences.isSonosOrForce16Zone
    }
}
