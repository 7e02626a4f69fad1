/*
 * Defines the app's analytics events, each pairing a fixed event name with a list of typed
 * properties that can be written into an Android Bundle. A caller picks an event, either a
 * parameterless singleton or a data class built from handle, charger, notification, content or
 * brush-head details, then reads fullEventName and calls toBundle to get the reported name and its
 * payload. The property list of a data class event is built once in its constructor and is not
 * changed afterwards. Nested sealed classes such as Charger and Notification only group related
 * events and are not events themselves.
 */
package com.pg.oralb.oralbapp.network.logging

import android.os.Bundle
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.UserExperienceType
import com.pg.oralb.oralbapp.notifications.NotificationChannel
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import java.time.ZonedDateTime

/**
 * Analytics events, each with an event name and the properties sent along with it.
 */
sealed class AnalyticsEvent(protected val eventName: String, private val properties: List<AnalyticsProperty> = emptyList()) {

    /**
     * Open so a subclass can report a name derived from eventName. In the code shown only Screen
     * overrides it, so every other event reports exactly the eventName it passed to the
     * constructor.
     */
    open val fullEventName: String get() = eventName

    /**
     * Creates a new Bundle on every call and lets each property write itself in list order through
     * putInto. Events built without a properties argument use the default emptyList, so they
     * always produce an empty Bundle.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            properties.forEach {
                it.putInto(this)
            }
        }
    }

    /**
     * The parameterless events are data objects. Each is a single shared instance with no
     * properties, is compared by identity and prints its own name from toString. Every one of them
     * yields an empty Bundle from toBundle.
     */
    data object AchievementUnlocked : AnalyticsEvent(eventName = "achievement_unlocked")
    data object AppPrivacySettings : AnalyticsEvent(eventName = "app_privacy_settings")
    data object AccountPrivacySettings : AnalyticsEvent(eventName = "account_privacy_settings")
    data object AccountRegistration : AnalyticsEvent(eventName = "account_registration")
    data object AccountChange : AnalyticsEvent(eventName = "account_change")
    data object AccountVerified : AnalyticsEvent(eventName = "account_verified")
    data object OnboardingComplete : AnalyticsEvent(eventName = "onboarding_complete")
    data object DtcLinkTapped : AnalyticsEvent(eventName = "dtc_link_tapped")
    data object SurveyLinkTapped : AnalyticsEvent(eventName = "survey_link_tapped")
    data object CustomerSupportLinkTapped : AnalyticsEvent(eventName = "customer_support_link_tapped")
    data object RemindersComplete : AnalyticsEvent(eventName = "reminders_complete")
    data object ImuCalibration : AnalyticsEvent(eventName = "imu_calibration")
    data object JourneyStarted : AnalyticsEvent(eventName = "journey_started")
    data object JourneyCancelled : AnalyticsEvent(eventName = "journey_cancelled")
    data object BrushHeadSynced : AnalyticsEvent(eventName = "brush_head_synced")
    data object JourneyCompleted : AnalyticsEvent(eventName = "journey_completed")
    data object PointsEarned : AnalyticsEvent(eventName = "points_earned")
    data object ScreenInteraction : AnalyticsEvent(eventName = "screen_interaction")
    data object BeginningSync : AnalyticsEvent(eventName = "beginning_sync")
    data object OtaAvailable : AnalyticsEvent(eventName = "ota_available")
    data object OtaUpdate : AnalyticsEvent(eventName = "ota_update")
    data object FactoryReset : AnalyticsEvent(eventName = "factory_reset")
    data object RemoveBrushingSystem : AnalyticsEvent(eventName = "remove_brushing_system")
    data object BrushingCancelled : AnalyticsEvent(eventName = "brushing_cancelled")
    data object BatteryStatus : AnalyticsEvent(eventName = "battery_status")
    data object LanguageChanged : AnalyticsEvent(eventName = "language_changed")
    data object Settings : AnalyticsEvent(eventName = "settings")
    data object BrushingCompleteSynced : AnalyticsEvent(eventName = "brushing_complete_synced")
    data object BrushingCompleteMain : AnalyticsEvent(eventName = "brushing_complete_main")
    data object BrushingCompleteZones : AnalyticsEvent(eventName = "brushing_complete_zones")
    data object BrushingCompleteModes : AnalyticsEvent(eventName = "brushing_complete_modes")
    data object BrushHeadNotification : AnalyticsEvent(eventName = "brush_head_notification")
    data object BrushHeadReplaced : AnalyticsEvent(eventName = "brush_head_replaced")
    data object BrushHeadReplacedHandleSync : AnalyticsEvent(eventName = "brush_head_replaced")
    data object BrushHeadChecked : AnalyticsEvent(eventName = "brush_head_checked")
    data object BrushingPreferences : AnalyticsEvent(eventName = "brushing_preferences")
    data object BrushHeadTrackerSetup : AnalyticsEvent(eventName = "brush_head_tracker_setup")
    data object BrushHeadCalendarReminder : AnalyticsEvent(eventName = "brush_head_calendar_reminder")
    data object ChallengeStatus : AnalyticsEvent(eventName = "challenge_status")
    data object GumBleeding : AnalyticsEvent(eventName = "gum_bleeding")
    data object Comino2NPressureTime : AnalyticsEvent(eventName = "comino_2N_pressure_time")
    data object Comino25NPressureTime : AnalyticsEvent(eventName = "comino_25N_pressure_time")
    data object ViewedStatistics : AnalyticsEvent(eventName = "viewed_statistics")
    data object ReviewPrompt : AnalyticsEvent(eventName = "prompt_review")
    data object PopupSurveyViewed : AnalyticsEvent(eventName = "popup_survey_viewed")


    /**
     * These pressure and coverage events carry no properties either, so any measured value is not
     * part of their Bundle.
     */
    data object CominoEffectiveCoverage : AnalyticsEvent(eventName = "comino_effective_coverage")
    data object CominoStdvPressure : AnalyticsEvent(eventName = "comino_stdv_pressure")
    data object CominoAveragePressure : AnalyticsEvent(eventName = "comino_avg_pressure")
    data object CominoPeakPressure : AnalyticsEvent(eventName = "comino_peak_pressure")
    data object ScreenChallengePowerUpDetails : AnalyticsEvent(eventName = "screen_Challenge_power_up_details")
    data object CominoLowPressureTime : AnalyticsEvent(eventName = "comino_low_pressure_time")
    data object CominoIdealPressureTime : AnalyticsEvent(eventName = "comino_ideal_pressure_time")
    data object CominoHighPressureTime : AnalyticsEvent(eventName = "comino_high_pressure_time")
    data object CominoNoPressureTime : AnalyticsEvent(eventName = "comino_no_pressure_time")


    /**
     * Screen is the only event whose reported name is not simply its eventName.
     */
    data object Screen : AnalyticsEvent(eventName = "screen_") {

        /**
         * The screen's name, set by the place that logs Screen before it reads fullEventName. The
         * one Screen instance holds it, so it is the name set last.
         */
        var suffix: String = ""

        // The reported name is the base event name followed by this text
        override val fullEventName: String get() = "$eventName$suffix"

    }

    /**
     * The constructor values are private and only feed the property list built below. Because this
     * is a data class they still take part in equals, hashCode and toString, so two events with
     * the same inputs compare equal.
     */
    data class BluetoothConnectionSuccess(
        private val handleType: String,
        private val firmwareVersion: String,
        private val handleId: String,
        private val brushUuid: String,
        private val protocolVersion: ProtocolVersion.Protocol,
        private val gcasPcba: Int?,
        private val gcasPcbaRevision: Int?,
        private val gcasDisplay: Int?,
        private val gcasDisplayRevision: Int?,
        private val gcasChassis: Int?,
        private val gcasChassisRevision: Int?,
        private val gcasFinalProduct: Int?,
        private val gcasFinalProductRevision: Int?
    ) : AnalyticsEvent(
        eventName = "bluetooth_connection_success",
        properties = buildList {
            /**
             * The four handle properties are always added first and in this order, whatever the
             * protocol version.
             */
            add(AnalyticsProperty.Handle.Type(handleType))
            add(AnalyticsProperty.Handle.FirmwareVersion(firmwareVersion))
            add(AnalyticsProperty.Handle.Id(handleId))
            add(AnalyticsProperty.Handle.DeviceUuid(brushUuid))

            // GCAS values are only reported from protocol V009 on
            if (protocolVersion >= ProtocolVersion.Protocol.V009) {
                // Each GCAS property is added only when its value is non-null, so one missing
                // value does not stop the others. For example, at protocol V009 with only gcasPcba
                // = 12 and gcasDisplay = 3 set, the list holds the four handle properties followed
                // by Pcba(12) and Display(3), six in all. Below V009 the list holds the four
                // handle properties even if every GCAS value is set.
                gcasPcba?.also {
                    add(AnalyticsProperty.Gcas.Pcba(it))
                }
                gcasPcbaRevision?.also {
                    add(AnalyticsProperty.Gcas.PcbaRevision(it))
                }
                gcasDisplay?.also {
                    add(AnalyticsProperty.Gcas.Display(it))
                }
                gcasDisplayRevision?.also {
                    add(AnalyticsProperty.Gcas.DisplayRevision(it))
                }
                gcasChassis?.also {
                    add(AnalyticsProperty.Gcas.Chassis(it))
                }
                gcasChassisRevision?.also {
                    add(AnalyticsProperty.Gcas.ChassisRevision(it))
                }
                gcasFinalProduct?.also {
                    add(AnalyticsProperty.Gcas.FinalProduct(it))
                }
                gcasFinalProductRevision?.also {
                    add(AnalyticsProperty.Gcas.FinalProductRevision(it))
                }
            }
        }
    )

    /**
     * Groups the charger events. Only the nested members extend AnalyticsEvent, so Charger itself
     * can't be logged.
     */
    sealed class Charger {
        data object WifiSuccess : AnalyticsEvent(eventName = "charger_wifi_connection_successful")
        data object ProvisionSuccess : AnalyticsEvent(eventName = "charger_provision_successful")
        // The charger parameter uses the fully qualified SDK type because, inside this class, the
        // plain name Charger refers to this enclosing sealed class. The handle type name is worked
        // out from the Brush together with the optional SonosMetadata through displayName, and
        // the firmware name comes from getFirmwareVersionString. The charger properties come straight
        // from the SDK model's macAddress, softwareVersion and serverMode.
        data class BluetoothSuccess(
            private val handle: Brush,
            private val sonosMetadata: SonosMetadata?,
            private val charger: codes.alchemy.oralb.blesdk.devices.model.Charger
        ) : AnalyticsEvent(
            eventName = "charger_bluetooth_connection_successful",
            properties = listOf(
                AnalyticsProperty.Handle.Id(handle.macAddress),
                AnalyticsProperty.Handle.Type(handle.displayName(sonosMetadata)),
                AnalyticsProperty.Handle.FirmwareVersion(handle.getFirmwareVersionString()),
                AnalyticsProperty.Charger.Id(charger.macAddress),
                AnalyticsProperty.Charger.FirmwareVersion(charger.softwareVersion),
                AnalyticsProperty.Charger.Status(charger.serverMode)
            )
        )
    }

    /**
     * Groups the notification events. Like Charger, it is only a namespace and not an event.
     */
    sealed class Notification {
        data object Interaction : AnalyticsEvent(eventName = "notification_interaction")
        data object Received : AnalyticsEvent(eventName = "notification_received")
        /**
         * Reports one channel's on or off state under the name notification_toggle, sending the
         * channel and the flag as two separate properties.
         */
        data class ChannelEnabled(
            private val notificationChannel: NotificationChannel,
            private val isEnabled: Boolean
        ) : AnalyticsEvent(
            eventName = "notification_toggle",
            properties = listOf(
                AnalyticsProperty.Notification.ChannelName(notificationChannel),
                AnalyticsProperty.Notification.ChannelEnabled(isEnabled)
            )
        )

        /**
         * Records whether the system notification permission was granted, as a single property
         * under notifications_allowed.
         */
        data class SystemPermission(
            private val isGranted: Boolean
        ) : AnalyticsEvent(
            eventName = "notifications_allowed",
            properties = listOf(
                AnalyticsProperty.Notification.PermissionGranted(isGranted)
            )
        )
    }

    /**
     * Namespace for user experience events, which currently holds a single event.
     */
    sealed class UserExperience {
        /**
         * Sends the chosen UserExperienceType as the single response property under
         * oobe_new_to_io.
         */
        data class OobeUserExperienceType(
            private val type: UserExperienceType
        ) : AnalyticsEvent(
            eventName = "oobe_new_to_io",
            properties = listOf(
                AnalyticsProperty.UserExperienceType.Response(type)
            )
        )
    }

    /**
     * Groups the library content events. Viewed and Completed take the same inputs, build their
     * properties in the same order and differ only in event name.
     */
    sealed class LibraryContent {
        /**
         * The device fields are nullable so content can be logged without a connected handle or
         * charger. The nulls are passed straight to the property constructors, which decide what
         * to write. The three content fields are always required.
         */
        data class Viewed(
            private val handleId: String?,
            private val handleType: String?,
            private val handleFirmwareVersion: String?,
            private val chargerId: String?,
            private val brushHeadType: BrushHead.Type?,
            private val contentCategory: String,
            private val contentName: String,
            private val trafficSource: String
        ) : AnalyticsEvent(
            eventName = "content_viewed",
            properties = listOf(
                AnalyticsProperty.Handle.Id(handleId),
                AnalyticsProperty.Charger.Id(chargerId),
                AnalyticsProperty.Handle.Type(handleType),
                AnalyticsProperty.Handle.FirmwareVersion(handleFirmwareVersion),
                AnalyticsProperty.BrushHead.Type(brushHeadType),
                AnalyticsProperty.LibraryContent.Category(contentCategory),
                AnalyticsProperty.LibraryContent.Name(contentName),
                AnalyticsProperty.LibraryContent.TrafficSource(trafficSource)
            )
        )

        /**
         * Same inputs and property order as Viewed, reported as content_completed.
         */
        data class Completed(
            private val handleId: String?,
            private val handleType: String?,
            private val handleFirmwareVersion: String?,
            private val chargerId: String?,
            private val brushHeadType: BrushHead.Type?,
            private val contentCategory: String,
            private val contentName: String,
            private val trafficSource: String
        ) : AnalyticsEvent(
            eventName = "content_completed",
            properties = listOf(
                AnalyticsProperty.Handle.Id(handleId),
                AnalyticsProperty.Charger.Id(chargerId),
                AnalyticsProperty.Handle.Type(handleType),
                AnalyticsProperty.Handle.FirmwareVersion(handleFirmwareVersion),
                AnalyticsProperty.BrushHead.Type(brushHeadType),
                AnalyticsProperty.LibraryContent.Category(contentCategory),
                AnalyticsProperty.LibraryContent.Name(contentName),
                AnalyticsProperty.LibraryContent.TrafficSource(trafficSource)
            )
        )

        /**
         * Carries only content fields and no device details. The rating is a Boolean, so it
         * records a yes or no answer rather than a score.
         */
        data class Rated(
            private val contentCategory: String,
            private val contentName: String,
            private val trafficSource: String,
            private val rating: Boolean

        ) : AnalyticsEvent(
            eventName = "content_rated",
            properties = listOf(
                AnalyticsProperty.LibraryContent.Category(contentCategory),
                AnalyticsProperty.LibraryContent.Name(contentName),
                AnalyticsProperty.LibraryContent.TrafficSource(trafficSource),
                AnalyticsProperty.LibraryContent.Rating(rating)
            )
        )
    }

    /**
     * Groups the brush-head tracker events. All dates are turned into strings with
     * StringConstants.formatDate before they become properties.
     */
    sealed class BrushHeadTracker {
        /**
         * Most parameters default to null, so a caller can pass only brushHeadType and
         * suggestedReplaceDate. A null startDate skips formatDate through ?.let and hands null to
         * StartOfUseDate. The suggested replacement date is required, so it is always formatted.
         */
        data class AutoSetupDisabled(
            private val handleId: String? = null,
            private val handleType: String? = null,
            private val fwVersion: String? = null,
            private val brushHeadType: BrushHead.Type?,
            private val reason: String? = null,
            private val startDate: ZonedDateTime? = null,
            private val syncedStart: ZonedDateTime? = null,
            private val suggestedReplaceDate: ZonedDateTime
        ) : AnalyticsEvent(
            eventName = "brush_head_tracker_disabled",
            properties = listOf(
                AnalyticsProperty.Handle.Id(handleId),
                AnalyticsProperty.Handle.Type(handleType),
                AnalyticsProperty.Handle.FirmwareVersion(fwVersion),
                AnalyticsProperty.BrushHead.Type(brushHeadType),
                AnalyticsProperty.BrushHead.NotListedReason(reason),
                AnalyticsProperty.BrushHead.StartOfUseDate(startDate?.let { StringConstants.formatDate(it) }),
                AnalyticsProperty.BrushHead.SyncedStartOfUseDate(syncedStart?.let { StringConstants.formatDate(it) }),
                AnalyticsProperty.BrushHead.SuggestedNextReplacementDate(StringConstants.formatDate(suggestedReplaceDate))
            )
        )

        /**
         * Reported as brush_head_tracker_setup, the same name used by the BrushHeadTrackerSetup
         * object, but this event also carries properties. The selected start date is required and
         * always formatted. The synced start date is optional and is passed on as null when it is
         * missing.
         */
        data class AutoSetupEnabled(
            private val handleId: String?,
            private val handleType: String?,
            private val fwVersion: String?,
            private val brushHeadType: BrushHead.Type?,
            private val reason: String?,
            private val syncedStart: ZonedDateTime?,
            private val selectedStart: ZonedDateTime,
            private val suggestedReplaceDate: ZonedDateTime
        ) : AnalyticsEvent(
            eventName = "brush_head_tracker_setup",
            properties = listOf(
                AnalyticsProperty.Handle.Id(handleId),
                AnalyticsProperty.Handle.Type(handleType),
                AnalyticsProperty.Handle.FirmwareVersion(fwVersion),
                AnalyticsProperty.BrushHead.Type(brushHeadType),
                AnalyticsProperty.BrushHead.NotListedReason(reason),
                AnalyticsProperty.BrushHead.SelectedStartOfUseDate(StringConstants.formatDate(selectedStart)),
                AnalyticsProperty.BrushHead.SyncedStartOfUseDate(syncedStart?.let { StringConstants.formatDate(it) }),
                AnalyticsProperty.BrushHead.SuggestedNextReplacementDate(StringConstants.formatDate(suggestedReplaceDate))
            )
        )
    }
}
