/*
 * Describes analytics event parameters as a sealed hierarchy in which each entry pairs a bundle
 * key with an optional value and writes itself into an Android Bundle through putInto. Fixed
 * parameters are data objects that carry only a key, so their value is null. Parameters with data
 * are data classes that pass their constructor argument up to the base constructor, or an
 * AnalyticsValue chosen by a companion resolveValue function. putInto then picks the Bundle setter
 * from the runtime type of that value. Nested abstract classes such as Charger, Gcas and BrushHead
 * only group related entries by name; none of the entries extends them.
 */
package com.pg.oralb.oralbapp.network.logging

import android.os.Bundle
import codes.alchemy.oralb.blesdk.devices.model.Charger.ServerMode
import com.pg.oralb.oralbapp.data.model.BrushHead.Type as BrushHeadTypeModel
import com.pg.oralb.oralbapp.data.model.UserExperienceType as UserExperienceTypeModel
import com.pg.oralb.oralbapp.notifications.NotificationChannel

/**
 * Links a key with a value that can be put into a [Bundle].
 * @param key -> The name of the Analytics identifier
 * @param value -> A value you can add
 * @param doAddNulls -> A boolean to know if null values should be added to the bundle
 */
sealed class AnalyticsProperty(open val key: String?, private val value: Any? = null, private val doAddNulls: Boolean = true) {

    /**
     * @param bundle -> The bundle to append the values to
     */
    fun putInto(bundle: Bundle) {
        // The branch is chosen by the runtime type of value, not by the declared subtype. For
        // example, Gcas.Pcba(7) stores an Int, so putInto calls putInt with gcas_pcba and 7, while
        // Charger.Status stores the String from status.toString(). Boolean, Long and any other
        // type reach the else branch and throw, which is why the boolean-carrying entries below
        // first turn their flag into an AnalyticsValue. Putting a key that is already in the
        // bundle replaces the earlier entry.
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Double -> bundle.putDouble(key, value)
            is AnalyticsValue -> {
                // An AnalyticsValue is written as the string in its own key. When that key is null
                // and doAddNulls is false nothing is put; otherwise the string, possibly null, is
                // stored.
                if(value.key != null || doAddNulls)
                    bundle.putString(key, value.key)
                }
            else -> {
                // A null value with doAddNulls true stores a null string under key, so every
                // key-only data object such as Duration adds its key with a null value. With
                // doAddNulls false, a null value leaves the bundle untouched.
                if (value != null)
                    throw IllegalArgumentException("Unsupported value type: ${value::class.java} in $key")
                else if (doAddNulls) bundle.putString(key, null)
            }
        }
    }



    /**
     * Key-only entries take the base defaults of value null and doAddNulls true, so putInto on any
     * of them writes its key mapped to a null string rather than omitting it.
     */
    data object Duration : AnalyticsProperty("_duration")
    data object BrushingDate : AnalyticsProperty("brushing_date")
    data object BrushingDuration : AnalyticsProperty("brushing_duration")
    data object SecondsUsed : AnalyticsProperty("seconds_used")
    data object SecondsLeft : AnalyticsProperty("seconds_left")
    data object Source : AnalyticsProperty("source")
    data object Screen : AnalyticsProperty("screen")
    data object PreviousScreen : AnalyticsProperty("previous_screen")
    data object StatisticCoverage : AnalyticsProperty("coverage_detail")
    data object StatisticPressure : AnalyticsProperty("pressure_detail")
    data object StatisticTime : AnalyticsProperty("time_detail")
    data object StatisticGumGuard : AnalyticsProperty("gumguard_detail")
    data object Interaction : AnalyticsProperty("interaction")
    data object PressureEvents : AnalyticsProperty("_pressure_events")
    data object PressureDuration : AnalyticsProperty("_pressure_duration")
    data object TypeActivation : AnalyticsProperty("activation_type")
    data object SurveyUrl : AnalyticsProperty("url")
    data object SyncType : AnalyticsProperty("sync_type")
    data object LinkTarget : AnalyticsProperty("link_target")

    data object SettingBrushColor : AnalyticsProperty("brush_color")
    data object SettingMotorStutter : AnalyticsProperty("motor_stutter")
    data object SecondController : AnalyticsProperty("second_controller_version")
    data object MemoryMap : AnalyticsProperty("memory_map_version")
    data object HardwareConfig : AnalyticsProperty("hardware_config")
    data object PcbaVersion : AnalyticsProperty("pcba_version")
    data object NumSessions : AnalyticsProperty("number_sessions")
    data object TotalSession : AnalyticsProperty("total_session")
    data object NumSectorChanges : AnalyticsProperty("number_sector_changes")
    data object NumModeChanges : AnalyticsProperty("number_mode_changes")
    data object InfoSector : AnalyticsProperty("info_sector_version")
    data object ChangeType : AnalyticsProperty("change_type")
    data object SecondsBrushedSinceExpiration : AnalyticsProperty("seconds_brushed_since_expiration")
    data object TotalCoverage : AnalyticsProperty("total_coverage")
    data object TotalBrushingCycles : AnalyticsProperty("total_brushing_cycles")
    data object TotalChargingEvents : AnalyticsProperty("total_charging_events")
    data object TotalFullChargingEvents : AnalyticsProperty("total_full_charging_events")
    data object TotalChargingTime : AnalyticsProperty("total_charging_time")
    data object Region : AnalyticsProperty("region")
    /**
     * Shares the brush_uuid key with Handle.DeviceUuid; if both are put into one bundle, whichever
     * putInto runs last decides the stored value.
     */
    data object DeviceUuid : AnalyticsProperty("brush_uuid")
    data object MinRequired : AnalyticsProperty("min_required_version")
    data object Country : AnalyticsProperty("ota_country")
    data object OtaImageVersion : AnalyticsProperty("image_version")
    data object OtaAvailable : AnalyticsProperty("is_ota_available")
    data object OtaStatus : AnalyticsProperty("ota_status")
    /**
     * Shares its key with BrushHead.SuggestedNextReplacementDate, so the two overwrite each other
     * when put into the same bundle.
     */
    data object NextReplacementDate : AnalyticsProperty("suggested_next_replacement_date")
    data object Signature : AnalyticsProperty("signature_valid")

    data object BrushingTimeGoal : AnalyticsProperty("brushing_time_goal")
    data object IdealFullCapacity : AnalyticsProperty("ideal_full_capacity")
    data object AveragePressure : AnalyticsProperty("average_pressure")
    data object PeakPressure : AnalyticsProperty("peak_pressure")
    data object PressureDurationMillis : AnalyticsProperty("pressure_duration_millis")

    data object BatteryLevel : AnalyticsProperty("battery_level")
    data object BatteryEndingLevel : AnalyticsProperty("ending_battery_level")
    data object BatteryStartingLevel : AnalyticsProperty("starting_battery_level")
    data object CoverageAfter120s : AnalyticsProperty("coverage_after_120s")
    data object DurationForCompleteCoverage : AnalyticsProperty("duration_for_complete_coverage")
    data object BrushingScore : AnalyticsProperty("brushing_score")

    data object LinkSource : AnalyticsProperty("link_source")
    data object LinkType : AnalyticsProperty("link_type")
    data object NewLanguage : AnalyticsProperty("new_language")
    data object PreviousLanguage : AnalyticsProperty("previous_language")
    data object AccountRegistrationStatus : AnalyticsProperty("account_registration_status")
    data object AutomaticSessionSync : AnalyticsProperty("automatic_session_sync")
    data object TongueCleaningComplete : AnalyticsProperty("tongue_cleaning_complete")
    data object FlossingComplete : AnalyticsProperty("flossing_complete")
    data object RinsingComplete : AnalyticsProperty("rinsing_complete")
    data object BrushVibration : AnalyticsProperty("brush_vibration")
    data object BrushVibrationSessionsWoCoverage : AnalyticsProperty("brush_vibration_sessions_wo_coverage")
    data object BrushVibrationAllSessions : AnalyticsProperty("brush_vibration_all_sessions")
    data object BrushLightVisual : AnalyticsProperty("brush_light_visual")
    data object CurrentGoal : AnalyticsProperty("current_goal")
    data object DaysLeft : AnalyticsProperty("days_left")
    data object ObjectName : AnalyticsProperty("object_name")
    data object BrushingId : AnalyticsProperty("brushing_id")
    data object NumberOfReminders : AnalyticsProperty("reminder_number")
    data object ErrorInfo : AnalyticsProperty("error_info")
    data object AutoComplete : AnalyticsProperty("auto_complete")
    data object LiveBrushingDuration : AnalyticsProperty("live_brushing_duration")
    data object BrushingMode : AnalyticsProperty("brushing_mode")
    data object BrushingModeSensitive : AnalyticsProperty("sensitive_mode")
    data object BrushingModeSuperSensitive : AnalyticsProperty("super_sensitive_mode")
    data object BrushingModeDeepClean : AnalyticsProperty("deep_clean_mode")
    data object BrushingModeDailyClean : AnalyticsProperty("daily_clean_mode")
    data object BrushingModeProClean : AnalyticsProperty("pro_clean_mode")
    data object BrushingModeMassage : AnalyticsProperty("massage_mode")
    data object BrushingModeTongueClean : AnalyticsProperty("tongue_cleaning_mode")
    data object BrushingModeWhitening : AnalyticsProperty("whitening_mode")
    data object BrushingModeIntense : AnalyticsProperty("intense_mode")
    data object DurationSettings : AnalyticsProperty("settings_mode_duration")
    data object ReminderType : AnalyticsProperty("reminder_type")
    data object RefillCalendarTrigger : AnalyticsProperty("trigger")
    data object DaysLapsed : AnalyticsProperty("days_lapsed")
    data object RegistrationStatus : AnalyticsProperty("registration_status")
    data object Sequence : AnalyticsProperty("sequence")
    data object MediaContent : AnalyticsProperty("media_content")
    data object Analytics : AnalyticsProperty("analytics")
    data object DataLogs : AnalyticsProperty("data_logs")
    data object DtcLinkEnabled : AnalyticsProperty("ff_dtc_brush_head_enabled")
    data object AchievementName : AnalyticsProperty("achievement_name")
    data object ChallengePointScore : AnalyticsProperty("point_score")
    data object ChallengeStartDate : AnalyticsProperty("start_date")
    data object ChallengeCalculatedEndDate : AnalyticsProperty("calculated_end_date")
    data object ChallengeActualEndDate : AnalyticsProperty("actual_end_date")
    data object ChallengeStatus : AnalyticsProperty("status")
    data object ChallengeTierLevel : AnalyticsProperty("tier_level")
    data object JourneyName : AnalyticsProperty("journey_name")
    data object JourneyLengthSet : AnalyticsProperty("length_set")
    data object DaysSinceJourneyStart : AnalyticsProperty("days_since_journey_start")
    data object GumBleeding : AnalyticsProperty("gum_bleeding")
    /**
     * The response key is also used by UserExperienceType.Response and Notification.Response, so
     * these entries overwrite each other in a shared bundle.
     */
    data object GumBleedingResponse : AnalyticsProperty("response")
    data object InterestAds : AnalyticsProperty("interest_ads")
    data object EmailMarketing : AnalyticsProperty("email_marketing")
    data object MarketingOptIn : AnalyticsProperty("marketing_opt_in")
    data object ProfilingConsentOptIn : AnalyticsProperty("profiling_consent")

    /**
     * key is overridden to read dynamicKey on every access, and putInto goes through the
     * overriding getter. The bundle key is therefore whatever dynamicKey holds at the time of the
     * call, not the constructor argument.
     */
    data object DynamicProperty : AnalyticsProperty("") {
        // Set by the caller before putInto. Because a data object has a single instance, all
        // callers share this one key.
        var dynamicKey = ""

        override val key: String
            get() = dynamicKey
    }

    /**
     * Passes a null key, a null value and doAddNulls false, so putInto takes the else branch with
     * a null value and adds nothing to the bundle.
     */
    class ScreenName protected constructor() : AnalyticsProperty(null, null, false) {
        /**
         * Being lateinit, screen must be assigned before hashCode, toString or equals against
         * another instance reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var screen: String

        /**
         * Identity is checked first, any object that is not a ScreenName is unequal, and the
         * remaining instances match on screen alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenName) return false
            return screen == other.screen
        }

        /**
         * Kept consistent with equals, so equal screens always give equal hashes.
         */
        override fun hashCode(): Int = screen.hashCode()

        override fun toString(): String = "ScreenName(screen=$screen)"
    }

    /**
     * Entries here are internal, so only code in the same module can build them. Id passes a
     * nullable String with doAddNulls left true, so a null id still writes charger_id with a null
     * value.
     */
    abstract class Charger {
        internal data class Id(private val id: String?) : AnalyticsProperty("charger_id", id)
        /**
         * The ServerMode is converted with toString before it reaches the base class, so putInto
         * stores it through putString and the enum itself never hits the else branch.
         */
        internal data class Status(private val status: ServerMode) : AnalyticsProperty("charger_status", status.toString())
        internal data class FirmwareVersion(private val firmwareVersion: String) : AnalyticsProperty("charger_firmware_version", firmwareVersion)
        internal data object Type : AnalyticsProperty("charger_type")
        internal data object RtFeedback : AnalyticsProperty("charger_rt_feedback")
    }

    /**
     * Each entry carries an Int, so putInto always uses putInt, and data class equality compares
     * that number.
     */
    abstract class Gcas {
        internal data class FinalProduct(private val value: Int) : AnalyticsProperty("gcas_final_product", value)
        internal data class FinalProductRevision(private val value: Int) : AnalyticsProperty("gcas_final_product_revision", value)
        internal data class Display(private val value: Int) : AnalyticsProperty("gcas_display", value)
        internal data class DisplayRevision(private val value: Int) : AnalyticsProperty("gcas_display_revision", value)
        internal data class Pcba(private val value: Int) : AnalyticsProperty("gcas_pcba", value)
        internal data class PcbaRevision(private val value: Int) : AnalyticsProperty("gcas_pcba_revision", value)
        internal data class Chassis(private val value: Int) : AnalyticsProperty("gcas_chassis", value)
        internal data class ChassisRevision(private val value: Int) : AnalyticsProperty("gcas_chassis_revision", value)
    }

    /**
     * These String? entries keep doAddNulls true, so a null argument is still sent as its key with
     * a null string. FirmwareVersion uses the unprefixed firmware_version key.
     */
    abstract class Handle {
        data class Id(private val id: String?) : AnalyticsProperty("handle_id", id)
        data class Type(private val type: String?) : AnalyticsProperty("handle_type", type)
        data class FirmwareVersion(private val version: String?) : AnalyticsProperty("firmware_version", version)
        data class DeviceUuid(private val uuid: String?) : AnalyticsProperty("brush_uuid", uuid)
    }

    abstract class BrushHead {
        /**
         * resolveValue lives in the companion because it runs while the superclass constructor
         * arguments are evaluated, before any instance member of Type exists.
         */
        data class Type(private val brushHeadType: BrushHeadTypeModel?) : AnalyticsProperty("brush_head_type", resolveValue(brushHeadType)) {
            companion object {
                private fun resolveValue(brushHeadType: BrushHeadTypeModel?): AnalyticsValue {
                    // The when covers every constant of the model enum plus null, so it needs no
                    // else branch, and adding a constant to the enum stops this from compiling
                    // until it is mapped. A null type becomes AnalyticsValue.BrushHead.Type.Null,
                    // so it goes through the AnalyticsValue branch of putInto rather than the
                    // plain null branch.
                    return when (brushHeadType) {
                        BrushHeadTypeModel.DEEP_SWEEP -> AnalyticsValue.BrushHead.Type.DeepSweep
                        BrushHeadTypeModel.UNKNOWN -> AnalyticsValue.BrushHead.Type.Unknown
                        BrushHeadTypeModel.CROSS_ACTION -> AnalyticsValue.BrushHead.Type.CrossAction
                        BrushHeadTypeModel.PRECISION_CLEAN -> AnalyticsValue.BrushHead.Type.PrecisionClean
                        BrushHeadTypeModel.WHITE_3D -> AnalyticsValue.BrushHead.Type.White3D
                        BrushHeadTypeModel.GUM_CARE -> AnalyticsValue.BrushHead.Type.GumCare
                        BrushHeadTypeModel.DUAL_CLEAN -> AnalyticsValue.BrushHead.Type.DualClean
                        BrushHeadTypeModel.FLOSS_ACTION -> AnalyticsValue.BrushHead.Type.FlossAction
                        BrushHeadTypeModel.SENSITIVE_CLEAN -> AnalyticsValue.BrushHead.Type.SensitiveClean
                        BrushHeadTypeModel.ORTHO -> AnalyticsValue.BrushHead.Type.Ortho
                        BrushHeadTypeModel.IO_CLEAN -> AnalyticsValue.BrushHead.Type.IoClean
                        BrushHeadTypeModel.IO_SENSI -> AnalyticsValue.BrushHead.Type.IoSensi
                        BrushHeadTypeModel.IO_TARGETED -> AnalyticsValue.BrushHead.Type.IoTargeted
                        BrushHeadTypeModel.IO_WHITEN -> AnalyticsValue.BrushHead.Type.IoWhiten
                        BrushHeadTypeModel.KIDS -> AnalyticsValue.BrushHead.Type.Kids
                        BrushHeadTypeModel.INTERPROXIMAL_CLEAN -> AnalyticsValue.BrushHead.Type.InterproximalClean
                        BrushHeadTypeModel.TRI_ZONE -> AnalyticsValue.BrushHead.Type.TriZone
                        null -> AnalyticsValue.BrushHead.Type.Null
                    }
                }
            }
        }
        /**
         * Key-only like the top-level objects, so each of these writes its key with a null value.
         */
        data object CheckedSelection : AnalyticsProperty("selection")
        data object AgeSeconds : AnalyticsProperty("brush_head_age_seconds")
        data object AgeDays : AnalyticsProperty("brush_head_age_days")
        data object DaysSinceExpiration : AnalyticsProperty("days_since_expiration")

        /**
         * These three pass doAddNulls false, so a null reason or date leaves the key out of the
         * bundle entirely instead of storing a null.
         */
        data class NotListedReason(private val notListedReason: String?) : AnalyticsProperty("brush_head_not_listed_reason", notListedReason, false)
        data class StartOfUseDate(private val startOfUseDate: String?) : AnalyticsProperty("start_of_use_date", startOfUseDate, false)
        data class SyncedStartOfUseDate(private val syncedStartOfUseDate: String?) : AnalyticsProperty("synced_start_of_use_date", syncedStartOfUseDate, false)
        /**
         * Takes a non-null String, so this key is always written with a real value.
         */
        data class SelectedStartOfUseDate(private val selectedStartOfUseDate: String) : AnalyticsProperty("selected_start_of_use_date", selectedStartOfUseDate)
        data class SuggestedNextReplacementDate(private val suggestedNextReplacementDate: String) : AnalyticsProperty("suggested_next_replacement_date", suggestedNextReplacementDate)

    }

    abstract class UserExperienceType {
        data class Response(private val type: UserExperienceTypeModel) :
            AnalyticsProperty("response", resolveValue(type)) {
            companion object {
                private fun resolveValue(type: UserExperienceTypeModel): AnalyticsValue {
                    // Exhaustive over the four model constants with no null case, because the
                    // constructor parameter is non-nullable. A new constant must be mapped here
                    // for the code to compile.
                    return when (type) {
                        UserExperienceTypeModel.FIRST_ELECTRIC_TOOTHBRUSH -> AnalyticsValue.UserExperienceType.FirstElectricToothbrush
                        UserExperienceTypeModel.FIRST_IO -> AnalyticsValue.UserExperienceType.FirstIo
                        UserExperienceTypeModel.HAD_DIFFERENT_IO -> AnalyticsValue.UserExperienceType.HadDifferentIo
                        UserExperienceTypeModel.SAME_IO -> AnalyticsValue.UserExperienceType.SameIo
                    }
                }
            }
        }
    }

    abstract class Notification {
        data class ChannelName(private val channel: NotificationChannel) :
            AnalyticsProperty("notification_name", resolveValue(channel)) {
            companion object {
                /**
                 * Constructing ChannelName with GENERAL_NOTIFICATION throws
                 * IllegalArgumentException from this function, so that channel can never become an
                 * analytics property. Only REFILL_REMINDER and CHALLENGES map to values.
                 */
                private fun resolveValue(channel: NotificationChannel): AnalyticsValue {
                    val illegalChannelException =
                        IllegalArgumentException("${channel.name} notification channel should not be used in analytics")

                    return when (channel) {
                        NotificationChannel.REFILL_REMINDER -> AnalyticsValue.Notification.Channel.RefillReminder
                        NotificationChannel.CHALLENGES -> AnalyticsValue.Notification.Channel.Challenges
                        NotificationChannel.GENERAL_NOTIFICATION, NotificationChannel.BRUSHING_REMINDER -> throw illegalChannelException
                    }
                }
            }
        }

        data object Response : AnalyticsProperty("response")
        data object Type : AnalyticsProperty("notification_type")
        /**
         * The Boolean is mapped to an enabled or disabled AnalyticsValue because putInto has no
         * Boolean branch and would throw on a raw Boolean. For example, ChannelEnabled(true)
         * stores AnalyticsValue.Notification.ChannelEnabled under the state key.
         */
        data class ChannelEnabled(private val isEnabled: Boolean) : AnalyticsProperty("state", resolveValue(isEnabled)) {
            companion object {
                private fun resolveValue(isEnabled: Boolean): AnalyticsValue {
                    return if (isEnabled) AnalyticsValue.Notification.ChannelEnabled
                    else AnalyticsValue.Notification.ChannelDisabled
                }
            }

        }

        /**
         * Follows the same pattern: true maps to PermissionGranted and false to PermissionRevoked
         * under the allowed key.
         */
        data class PermissionGranted(private val isGranted: Boolean) : AnalyticsProperty("allowed", resolveValue(isGranted)) {
            companion object {
                private fun resolveValue(isGranted: Boolean): AnalyticsValue {
                    return if (isGranted) AnalyticsValue.Notification.PermissionGranted
                    else AnalyticsValue.Notification.PermissionRevoked
                }
            }
        }
    }

    /**
     * Category, Name and TrafficSource take non-null Strings and always write them. Detail, Type
     * and Description are key-only and write a null string.
     */
    abstract class LibraryContent {
        data class Category(private val category: String) : AnalyticsProperty("content_category", category)
        data object Detail : AnalyticsProperty("content_detail")
        data class Name(private val name: String) : AnalyticsProperty("content_name", name)
        data object Type : AnalyticsProperty("content_type")
        data object Description : AnalyticsProperty("content_description")
        /**
         * true becomes RatingPositive and false becomes RatingNegative, again so that no Boolean
         * is passed to putInto.
         */
        data class Rating(private val rating: Boolean) : AnalyticsProperty("rating", resolveValue(rating)) {
            companion object {
                private fun resolveValue(rating: Boolean): AnalyticsValue {
                    return if (rating) AnalyticsValue.LibraryContent.RatingPositive
                    else AnalyticsValue.LibraryContent.RatingNegative
                }
            }
        }

        data class TrafficSource(private val source: String) : AnalyticsProperty("traffic_source", source)
    }
}
