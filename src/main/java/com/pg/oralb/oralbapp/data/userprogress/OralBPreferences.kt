/*
 * Keeps the app's persisted settings and device state in one SharedPreferences file and mirrors
 * most of them into LiveData fields and two shared flows that screens observe. Construction reads
 * keys into cached fields, seeds the LiveData synchronously in init and then runs runMigrations,
 * which brings data written under an older PREFS_VERSION up to 12. Setters write the key with
 * apply and publish the value, mostly with postValue, so a read of the preference sees it at once
 * while an observer sees it only after the main thread delivers it. The brush, charger, journey,
 * challenges, calibration and similar objects are stored as JSON text through Gson, and their
 * loaders log unreadable text and return null or an empty list. Compound calls chain these steps,
 * for example setBrushAndSonos resetting the per-brush settings before saving a new brush.
 */
package com.pg.oralb.oralbapp.data.userprogress

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.characteristic.GcasInformation
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.comino.CominoTestResult
import com.pg.oralb.oralbapp.data.model.BrushGson
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.ChargerGson
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import com.pg.oralb.oralbapp.permissions.NotificationPermissionUpdateListener.GlobalNotificationPermissionState
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.data.userprogress.prefs.SavedChallengesListType
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.hasSonosDeviceId
import com.pg.oralb.oralbapp.util.extensions.protocolAtLeastV005
import com.pg.oralb.oralbapp.util.extensions.isSonosG4
import com.pg.oralb.oralbapp.util.gson.GsonUtils
import com.shopify.livedataktx.MutableLiveDataKtx
import com.uxcam.UXCam
import java.lang.reflect.Type
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import timber.log.Timber

class OralBPreferences(
    sharedPreferences: SharedPreferences,
    private val appContext: Context,
    locationUtility: LocationUtility? = null,
) {

    /**
     * Every read and write below goes through this one file; apply updates its in-memory values at
     * once and writes to disk later, so a read right after a setter already sees the new value.
     */
    private val prefs: SharedPreferences = sharedPreferences

    /**
     * TypeToken keeps the generic HashMap<Int, OralBNotification> type that Gson needs to rebuild
     * the scheduled notification map; a plain class literal would lose the key and value types.
     */
    private val notificationMapType: Type =
        object : TypeToken<HashMap<Int, OralBNotification>>() {}.type

    /**
     * Used for most JSON here; setActiveJourney, setBrushHeadType and setRefillReminder serialize
     * with their own GsonBuilder instances instead.
     */
    private val gson: Gson = GsonUtils.createGson()

    /**
     * Built before most of the properties below and handed this, so it receives the object while
     * later fields are not yet initialized; sendDebugData and loadAnalyticsOptIn read it for their
     * defaults.
     */
    private val locationUtility: LocationUtility = locationUtility ?: LocationUtility(appContext, this)

    /**
     * Null when no brush is saved or its JSON cannot be read; isBrushReady, isSonosReady, isSonos
     * and updateBrushHeadRemaining all read its current value.
     */
    val brushLiveData = MutableLiveDataKtx<Brush?>()

    val chargerLiveData = MutableLiveDataKtx<Charger?>()

    val journeyLiveData = MutableLiveDataKtx<Journey?>()

    val challengeLiveData = MutableLiveDataKtx<Challenge?>()

    /**
     * Private source for powerHabitsChallengeLiveData; saveChallenges refreshes it from storage
     * unless called with notify false.
     */
    private val challengesLiveData = MutableLiveDataKtx<List<Challenge>>()

    /**
     * Recomputed for each new list: the first challenge of type POWER_HABITS, or null when the
     * list has none.
     */
    val powerHabitsChallengeLiveData: LiveData<Challenge?> =
        challengesLiveData.map { challenges -> challenges.firstOrNull { it.type == ChallengeType.POWER_HABITS } }

    val force16ZoneLiveData = MutableLiveDataKtx<Boolean>()

    val cominoLoggingLiveData = MutableLiveDataKtx<Boolean>()

    val cominoTestResultLiveData = MutableLiveDataKtx<CominoTestResult>()

    val analyticsOptInLiveData = MutableLiveDataKtx<Boolean>()

    val gumGuardEnabledLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * Gets its first value in runMigrations rather than in the init list: null right after the
     * version 2 step clears the data, the saved list in every other case.
     */
    val calibrationDataLiveData = MutableLiveDataKtx<List<CalibrationData>?>()

    val gumGuardStartDateLiveData = MutableLiveDataKtx<ZonedDateTime?>()

    val autoSessionSyncLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * Holds the old on/off vibration flag; runMigrations converts it into vibrationOptionLiveData
     * once, for data older than version 6.
     */
    private val vibrateEnabledLiveData = MutableLiveDataKtx<Boolean>()

    val vibrationOptionLiveData = MutableLiveDataKtx<VibrationSettingOption>()

    val visualTimerLiveData = MutableLiveDataKtx<Boolean>()

    val brushModesLiveData = MutableLiveDataKtx<List<BrushingMode.Mode>?>()

    val sonosMetadataLiveData = MutableLiveDataKtx<SonosMetadata?>()

    val devBrushDataSelectedLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * Mirrors the private lastSyncTime field, which loadLastSyncTime returns, so each writer sets
     * the field before posting.
     */
    val lastSyncTimeLiveData = MutableLiveDataKtx<Long>()

    val secondarySyncTimeLiveData = MutableLiveDataKtx<Long>()

    val ringColorLiveData = MutableLiveDataKtx<Int>()

    val pacerSectionsLiveData = MutableLiveDataKtx<Int>()

    val brushHeadExpirationLiveData = MutableLiveDataKtx<ZonedDateTime?>()

    val brushHeadSecondsLeftLiveData = MutableLiveDataKtx<Int>()

    val brushHeadTypeLiveData = MutableLiveDataKtx<BrushHead.Type?>()

    /**
     * Not seeded in init, so it has no value until setBrushHeadDaysLeft or resetBrushHeadAll posts
     * one.
     */
    val brushHeadDaysLeftLiveData = MutableLiveDataKtx<Int?>()

    /**
     * Not seeded in init; only setBrushHeadDaysSinceReminder and resetBrushHeadAll give it a
     * value.
     */
    val brushHeadDaysSinceReminderLiveData = MutableLiveDataKtx<Int?>()

    /**
     * Not seeded in init; only setBrushHeadSecondsSinceReminder and resetBrushHeadAll give it a
     * value.
     */
    val brushHeadSecondsSinceReminderLiveData = MutableLiveDataKtx<Int?>()

    /**
     * Seeded in init from OPENED_APP; incrementOpenedApp counts on from its value, casting it to
     * Int.
     */
    private val openedAppLiveData = MutableLiveDataKtx<Int>()

    val overridePdLiveData = MutableLiveDataKtx<Boolean>()

    val brushHeadReminderLiveData = MutableLiveDataKtx<Boolean>()

    val numberRemindersLiveData = MutableLiveDataKtx<Int>()

    val refillReminderLiveData = MutableLiveDataKtx<RefillReminder?>()

    val numberDisplayedRemindersLiveData = MutableLiveDataKtx<Int>()

    val lastReminderDateLiveData = MutableLiveDataKtx<ZonedDateTime?>()

    val automaticallyEndLiveData = MutableLiveDataKtx<Boolean>()

    val firmwareDoNotRemindLiveData = MutableLiveDataKtx<Boolean>()

    val getBrushInfoLiveData = MutableLiveDataKtx<Boolean>()

    val brushingTimeLiveData = MutableLiveDataKtx<Int>()

    val optedIntoInterestBasedAdsLiveData = MutableLiveDataKtx<Boolean>()

    val otaManifestUrlsLiveData = MutableLiveDataKtx<List<String>>()

    /**
     * Advanced by incrementOpenedApp, which turns NEXT_APP_OPEN into YES on the next counted open.
     */
    val remindMeLiveData = MutableLiveDataKtx<RemindMe>()

    val firstTimeHistoryProgressLiveData = MutableLiveDataKtx<Boolean>()

    val brushHeadUsageLiveData = MutableLiveDataKtx<BrushHeadUsageResponse>()

    /**
     * replay = 1 keeps only the latest language id, so a new collector receives it at once; with
     * no collectors tryEmit always succeeds and just replaces that value.
     */
    private val languageFlow = MutableSharedFlow<String>(
        replay = 1
    ).apply { tryEmit(getLanguage()) }
    val languageSharedFlow: SharedFlow<String> = languageFlow

    /**
     * Locale coming from Sydalio, initialized with the first application locale.
     */
    private val appLocaleLiveData = MutableLiveDataKtx<String>().apply {
        // An empty result stands for no application locale; getLocale then falls back to the
        // device default.
        setValue(AppCompatDelegate.getApplicationLocales()[0]?.language ?: "")
    }

    val moreWhatsNewLiveData = MutableLiveDataKtx<Boolean>()

    val moreWhatsNewDetailsLiveData = MutableLiveDataKtx<Boolean>()

    val useSmartGuideLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * One shared instance: setBatteryLevel updates it, and getBatteryStatus refreshes it from
     * BATTERY_LEVEL, -1 when nothing is stored, before returning it.
     */
    private val batteryStatus = HandleBatteryStatus()

    val otaDelayLiveData = MutableLiveDataKtx<Long>()

    val loggedInLiveData = MutableLiveDataKtx<Boolean>()

    val deviceIdLiveData = MutableLiveDataKtx<String?>()

    val chargeIlluminationLiveData = MutableLiveDataKtx<Boolean>()

    val rainbowIlluminationLiveData = MutableLiveDataKtx<Boolean>()

    val consumerIdLiveData = MutableLiveDataKtx<String?>()

    val shortRangeModeLiveData = MutableLiveDataKtx<Boolean>()

    val registrationReminderLiveData = MutableLiveDataKtx<Boolean>()

    val registrationDoNotRemindLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * Seeded from isChinaMarketEnabled, which is false on every non-dev build whatever the key
     * holds.
     */
    private val chinaMarketEnabledLiveData = MutableLiveDataKtx<Boolean>()

    val thirtyDayChallengeLiveData = MutableLiveDataKtx<Boolean>()

    /**
     * Replays the last (email, consent) pair to new collectors. Unlike languageFlow nothing is
     * emitted at construction, so a collector gets a value only after setProfilingConsentOptIn or
     * a logout through setLoggedIn.
     */
    private val profilingConsentFlow = MutableSharedFlow<Pair<String, ProfilingConsentOptIn>>(
        replay = 1
    )
    val profilingConsentSharedFlow: SharedFlow<Pair<String, ProfilingConsentOptIn>> = profilingConsentFlow

    /* Preference Backed Values */

    var benefitsOfStargate: Boolean = prefs.getBoolean("BENEFITS_OF_STARGATE", false)
        set(value) {
            // The backing field changes first so reads through this object see the new value at
            // once; the key is then written with apply. The other preference-backed properties
            // follow the same order.
            field = value
            prefs.edit().putBoolean("BENEFITS_OF_STARGATE", field).apply()
        }

    /**
     * Only setExtraFirstTime changes this and its key.
     */
    var extraFirstTime: Boolean = prefs.getBoolean("EXTRA_FIRST_TIME", true)
        private set

    var tutorialCompleted: Boolean = prefs.getBoolean("TUTORIAL_COMPLETED", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("TUTORIAL_COMPLETED", value).apply()
        }

    var stargateCtaTutorialCompleted: Boolean = prefs.getBoolean("STARGATE_CTA_TUTORIAL_COMPLETED", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("STARGATE_CTA_TUTORIAL_COMPLETED", value).apply()
        }

    /**
     * These first-time flags are read once here; the clear methods update field and key together,
     * and nothing re-reads the keys afterwards.
     */
    private var firstTimeChallenges = prefs.getBoolean("FIRST_TIME_CHALLENGES", true)

    private var firstTimeHistory = prefs.getBoolean("FIRST_TIME_HISTORY", true)

    private var d701MigrationToastShown = prefs.getBoolean("D701_MIGRATION_TOAST", false)

    private val firstTimeDevices = prefs.getBoolean("FIRST_TIME_DEVICES", true)

    private var firstTimeCoverageFeedback = prefs.getBoolean("FIRST_TIME_COVERAGE_FEEDBACK", true)

    private var firstTimeTimerFeedback = prefs.getBoolean("FIRST_TIME_TIMER_FEEDBACK", true)

    /**
     * JSON text caches: the loaders parse these strings rather than the preferences, so every
     * setter updates the string before writing its key. A missing key leaves empty text, which
     * Gson parses to null.
     */
    private var extraBrushJson = prefs.getString("EXTRA_BRUSH", "")

    private var extraChargerJson = prefs.getString("EXTRA_CHARGER", "")

    private val userAccessToken = prefs.getString("USER_ACCESS_TOKEN", "")

    private val userRefreshToken = prefs.getString("USER_REFRESH_TOKEN", "")

    var onboardingCompleted: Boolean = prefs.getBoolean("ONBOARDING_COMPLETED", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("ONBOARDING_COMPLETED", value).apply()
        }

    var agreedToTerms: Boolean = prefs.getBoolean("AGREED_TO_TERMS", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("AGREED_TO_TERMS", value).apply()
        }

    /**
     * Null until setDeviceLocaleCountry stores a value.
     */
    var deviceLocaleCountry: String? = prefs.getString("DEVICE_LOCALE_COUNTRY", null)
        private set

    var initialBrushHeadAge: Int = prefs.getInt("INITIAL_BRUSH_HEAD_AGE", 0)
        set(value) {
            field = value
            prefs.edit().putInt("INITIAL_BRUSH_HEAD_AGE", field).apply()
        }

    var progressCode: Int = prefs.getInt("PROGRESS_CODE", 0)
        set(value) {
            field = value
            prefs.edit().putInt("PROGRESS_CODE", field).apply()
        }

    /**
     * The permission-based default applies only while the key has never been written; after that
     * the stored value wins.
     */
    var sendDebugData: Boolean = prefs.getBoolean("SEND_DEBUG_DATA", !isLocationPermissionGranted())
        set(value) {
            field = value
            prefs.edit().putBoolean("SEND_DEBUG_DATA", value).apply()
        }

    /**
     * getLong throws ClassCastException when the key holds another type; the catch then overwrites
     * it with the current time, so isReviewNotRequested reports false from then on.
     */
    private var requestedReviewTime: Long = try {
        prefs.getLong("REQUESTED_REVIEW", 0L)
    } catch (exception: Throwable) {
        val currentTime = System.currentTimeMillis()
        prefs.edit().putLong("REQUESTED_REVIEW", currentTime).apply()
        currentTime
    }

    private var activeJourneyJson = prefs.getString("ACTIVE_JOURNEY", "")

    private var challengesJson = prefs.getString("CHALLENGES", "")

    private var calibrationDataJson = prefs.getString("EXTRA_BRUSH_CALIBRATION_DATA_NEW", "")

    private var brushModesDataJson = prefs.getString("BRUSH_MODES_DISPLAYED_DATA", "")

    private var sonosMetadataJson = prefs.getString("SONOS_METADATA", "")

    /**
     * loadLastSyncTime and loadSecondarySyncTime return these cached fields, not the keys.
     */
    private var lastSyncTime = prefs.getLong("LAST_SYNC_TIME", 0L)

    private var secondarySyncTime = prefs.getLong("SECONDARY_SYNC_TIME", 0L)

    /**
     * Read once at construction; nothing in this class writes COMINO_LAST_AVERAGE_CALCULATION.
     */
    private val cominoLastAverageCalculation = prefs.getInt("COMINO_LAST_AVERAGE_CALCULATION", 0)

    var cominoPerformanceAlertShown: Boolean = prefs.getBoolean("COMINO_PERFORMANCE_ALERT_SHOWN", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("COMINO_PERFORMANCE_ALERT_SHOWN", value).apply()
        }

    private var refillReminderJson = prefs.getString("REFILL_REMINDER", "")

    private var brushHeadTypeJson = prefs.getString("BRUSH_HEAD_TYPE", "")

    /**
     * Generated and saved on the first construction that finds no stored id; generateEmbraceUserId
     * also assigns the field, and the initializer then stores the same returned value. init passes
     * it to UXCam.
     */
    var embraceUserId: String = prefs.getString("EMBRACE_USER_ID", null) ?: generateEmbraceUserId()
        private set

    var lastShownRecommendedUpdate: Long = prefs.getLong("LAST_SHOWN_RECOMMENDED_UPDATE", 0L)
        set(value) {
            field = value
            prefs.edit().putLong("LAST_SHOWN_RECOMMENDED_UPDATE", value).apply()
        }

    /**
     * Read once at construction; setAppVersion writes the key but not this val, so a new version
     * shows here only on the next construction.
     */
    val appVersion: Int = prefs.getInt("APP_VERSION", 0)

    /**
     * Format version of the stored data; runMigrations raises anything below 12 to 12.
     */
    private var prefsVersion = prefs.getInt("PREFS_VERSION", 0)

    init {
        // Each LiveData is seeded with setValue so its value is readable as soon as the
        // constructor returns; LiveData allows setValue only on the main thread, so this object
        // has to be constructed there.
        brushLiveData.setValue(loadBrush())
        chargerLiveData.setValue(loadCharger())
        journeyLiveData.setValue(loadActiveJourney())
        challengeLiveData.setValue(loadActiveChallenge())
        challengesLiveData.setValue(getChallenges())
        force16ZoneLiveData.setValue(loadForce16Zone())
        cominoLoggingLiveData.setValue(loadCominoLoggingEnabled())
        cominoTestResultLiveData.setValue(loadCominoTestResult())
        analyticsOptInLiveData.setValue(loadAnalyticsOptIn())
        gumGuardEnabledLiveData.setValue(loadGumGuardEnabled())
        gumGuardStartDateLiveData.setValue(loadGumGuardStartDate())
        autoSessionSyncLiveData.setValue(loadAutoSessionSync())
        vibrateEnabledLiveData.setValue(loadBrushQuadrantTimerVibrate())
        vibrationOptionLiveData.setValue(loadVibrationSetting())
        visualTimerLiveData.setValue(loadVisualTimer())
        sonosMetadataLiveData.setValue(loadSonosMetadata())
        lastSyncTimeLiveData.setValue(loadLastSyncTime())
        secondarySyncTimeLiveData.setValue(loadSecondarySyncTime())
        ringColorLiveData.setValue(loadRingColor())
        pacerSectionsLiveData.setValue(loadPacerSections())
        brushHeadExpirationLiveData.setValue(loadBrushHeadExpiration())
        brushHeadSecondsLeftLiveData.setValue(loadBrushHeadSecondsLeft())
        brushHeadTypeLiveData.setValue(loadBrushHeadType())
        refillReminderLiveData.setValue(loadRefillReminder())
        openedAppLiveData.setValue(loadOpenedApp())
        overridePdLiveData.setValue(loadOverridePd())
        brushHeadReminderLiveData.setValue(loadBrushHeadReminder())
        numberRemindersLiveData.setValue(loadNumberReminders())
        numberDisplayedRemindersLiveData.setValue(loadNumberDisplayedReminders())
        lastReminderDateLiveData.setValue(loadLastReminderDate())
        automaticallyEndLiveData.setValue(loadAutomaticallyEnd())
        firmwareDoNotRemindLiveData.setValue(loadFirmwareDoNotRemind())
        getBrushInfoLiveData.setValue(loadGetBrushInfo())
        brushingTimeLiveData.setValue(loadBrushingTime())
        brushModesLiveData.setValue(getSavedBrushModesDisplayData())
        optedIntoInterestBasedAdsLiveData.setValue(loadOptedIntoInterestBasedAds())
        otaManifestUrlsLiveData.setValue(loadOtaManifestUrls())
        remindMeLiveData.setValue(loadRemindMe())
        firstTimeHistoryProgressLiveData.setValue(loadFirstTimeHistoryProgress())
        brushHeadUsageLiveData.setValue(loadBrushHeadUsage())
        // Emits the stored language again; with replay = 1 the flow keeps only this latest value.
        languageFlow.tryEmit(getLanguage())
        moreWhatsNewDetailsLiveData.setValue(loadMoreWhatsNewDetails())
        moreWhatsNewLiveData.setValue(loadMoreWhatsNew())
        useSmartGuideLiveData.setValue(loadUseSmartGuide())
        // Loads the stored battery level into batteryStatus; the returned object is not needed
        // here.
        getBatteryStatus()
        otaDelayLiveData.setValue(loadOtaDelay())
        loggedInLiveData.setValue(isLoggedIn())
        deviceIdLiveData.setValue(loadDeviceId())
        chargeIlluminationLiveData.setValue(loadChargeIllumination())
        rainbowIlluminationLiveData.setValue(loadRainbowIllumination())
        consumerIdLiveData.setValue(loadConsumerId())
        shortRangeModeLiveData.setValue(isShortRangeModeEnabled())
        devBrushDataSelectedLiveData.setValue(isDevBrushDataSelected())
        registrationReminderLiveData.setValue(loadRegistrationReminder())
        registrationDoNotRemindLiveData.setValue(loadRegistrationDoNotRemind())
        chinaMarketEnabledLiveData.setValue(isChinaMarketEnabled())
        thirtyDayChallengeLiveData.setValue(isThirtyDayChallengeEnabled())
        UXCam.setUserIdentity(embraceUserId)
        // Runs last, so migrations can overwrite values loaded just above, such as the journey,
        // the analytics opt-in and the vibration option.
        runMigrations()
    }

    /* Private loaders */

    private fun loadBrush(): Brush? {
        // Parses the cached EXTRA_BRUSH text into BrushGson and converts it; empty text makes Gson
        // return null, so a missing brush yields null without reaching the catch, and malformed
        // text is logged and also gives null.
        return try {
            gson.fromJson(extraBrushJson, BrushGson::class.java)?.toBrush()
        } catch (e: JsonSyntaxException) {
            Timber.w(extraBrushJson ?: "Saved Brush is null")
            Timber.e(e)
            null
        }
    }

    private fun loadCharger(): Charger? {
        // saveCharger serializes the Charger itself, while this reads the text back as
        // ChargerGson, so the two field layouts have to stay matching for the round trip.
        return try {
            gson.fromJson(extraChargerJson, ChargerGson::class.java)?.toCharger()
        } catch (e: JsonSyntaxException) {
            Timber.w(extraChargerJson ?: "Saved Charger is null")
            Timber.e(e)
            null
        }
    }

    private fun loadBrushHeadExpiration(): ZonedDateTime? {
        // 0 is the no-expiration marker written by clearBrushHeadExpiration and resetBrushHead.
        // The stored millis are an instant, rebuilt in UTC and then shifted to the zone saved with
        // it, so a date set as midnight in one zone reads back as that same midnight.
        val millis = prefs.getLong("BRUSH_HEAD_EXPIRATION", 0L)
        if (millis == 0L) return null
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
            .withZoneSameInstant(loadBrushHeadTimeZone())
    }

    private fun saveNotificationMap(notificationMap: HashMap<Int, OralBNotification>) {
        // Replaces the whole stored map; addNotification and removeNotification read, edit and
        // pass the full map here.
        prefs.edit().putString("SCHEDULED_NOTIFICATIONS", gson.toJson(notificationMap, notificationMapType)).apply()
    }

    private fun loadOtaManifestUrls(): List<String> =
        prefs.getStringSet("OTA_MANIFEST_URLS", emptySet())?.toList() ?: emptyList()

    private fun saveAppLocale(sydalioLocale: String) {
        // Posts to the LiveData, so getLocale may still see the old value until the main thread
        // delivers it; the key is written at once.
        appLocaleLiveData.postValue(sydalioLocale)
        prefs.edit().putString("LOCALE", sydalioLocale).apply()
    }

    private fun loadBrushHeadTimeZone(): ZoneId =
        ZoneId.of(prefs.getString("BRUSH_HEAD_TIMEZONE", ZoneId.systemDefault().id))

    private fun loadBrushHeadType(): BrushHead.Type? {
        return try {
            // Empty text gives null; malformed text is logged and also gives null, and this catch
            // takes any Exception rather than only JsonSyntaxException.
            gson.fromJson(brushHeadTypeJson, BrushHead.Type::class.java)
        } catch (e: Exception) {
            Timber.w(brushHeadTypeJson ?: "Saved Brush Head Type is null")
            Timber.e(e)
            null
        }
    }

    private fun loadGumGuardStartDate(): ZonedDateTime? {
        // Unlike loadBrushHeadExpiration no saved zone is applied, so the date stays in UTC; 0
        // means gum guard has not started.
        val millis = prefs.getLong("GUM_GUARD_START_DATE", 0L)
        if (millis == 0L) return null
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
    }

    private fun loadBrushHeadUsage(): BrushHeadUsageResponse =
        BrushHeadUsageResponse.values()[prefs.getInt("BRUSH_HEAD_USAGE", BrushHeadUsageResponse.NOT_ASKED.ordinal)]

    private fun loadRegistrationReminder(): Boolean =
        TimeConstants.hasDayPassed(
            System.currentTimeMillis(),
            prefs.getLong("LAST_REGISTRATION_REMINDER_TIME_IN_MILLIS", System.currentTimeMillis())
        )

    /**
     * With notify false the list is stored but challengesLiveData keeps its old value.
     */
    fun saveChallenges(challengesList: List<Challenge>, notify: Boolean = true) {
        // The cached text is updated first because getChallenges parses challengesJson, not the
        // preference.
        challengesJson = gson.toJson(challengesList)
        prefs.edit().putString("CHALLENGES", challengesJson).apply()
        if (notify) challengesLiveData.postValue(getChallenges())
    }

    private fun loadLastReminderDate(): ZonedDateTime? {
        // 0 means no reminder has been shown, which resetReminders writes; the date stays in UTC.
        val millis = prefs.getLong("LAST_REMINDER_DATE", 0L)
        if (millis == 0L) return null
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
    }

    private fun loadVibrationSetting(): VibrationSettingOption =
        VibrationSettingOption.values()[prefs.getInt(
            "BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED",
            VibrationSettingOption.UnguidedOrTimer.ordinal
        )]

    private fun loadSonosMetadata(): SonosMetadata? {
        return try {
            // Empty text, written by clearSonosMetadata, parses to null without an exception.
            gson.fromJson(sonosMetadataJson, SonosMetadata::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.w(sonosMetadataJson ?: "Saved Sonos Metadata is null")
            Timber.e(e)
            null
        }
    }

    /**
     * Stored by id rather than ordinal, so reordering CominoTestResult constants does not change
     * what saved results read as.
     */
    private fun loadCominoTestResult(): CominoTestResult {
        val intValue = prefs.getInt("COMINO_TEST_RESULT", CominoTestResult.NOT_TESTED.id)
        // Unknown stored ids fall back to NOT_TESTED
        return CominoTestResult.values().find { it.id == intValue } ?: CominoTestResult.NOT_TESTED
    }

    private fun loadRemindMe(): RemindMe =
        RemindMe.values()[prefs.getInt("CONNECT_APP_REMINDER", RemindMe.NO.ordinal)]

    private fun generateEmbraceUserId(): String {
        // Assigns the field as well as the key, so runMigrations sees the new id right after
        // calling this.
        val userId = createUserId()
        Timber.d("Generated User ID: $userId")
        prefs.edit().putString("EMBRACE_USER_ID", userId).apply()
        embraceUserId = userId
        return userId
    }

    private fun resetLastSyncTime() {
        // The field changes first because loadLastSyncTime returns the field, not the key.
        lastSyncTime = 0L
        prefs.edit().putLong("LAST_SYNC_TIME", lastSyncTime).apply()
        lastSyncTimeLiveData.postValue(loadLastSyncTime())
    }

    /**
     * Builds an 8 character id from digits 2-9 and upper case letters except I, L and O.
     */
    private fun createUserId(): String {
        // SHA1PRNG is seeded from 8 bytes of generateSeed. nextInt(91) draws codes 0 to 90, so 'Z'
        // (90) is the highest reachable; 31 of the 91 codes pass the filter (8 digits, 23
        // letters), so each kept character takes about 91/31, roughly 3, draws and a full id about
        // 24.
        val random = SecureRandom.getInstance("SHA1PRNG")
        random.setSeed(random.generateSeed(Long.SIZE_BYTES))
        val id = StringBuilder()
        while (id.length < 8) {
            val character = random.nextInt(91).toChar()
            if (character in '2'..'9' ||
                (character in 'A'..'Z' && character != 'I' && character != 'L' && character != 'O')
            ) {
                id.append(character)
            }
        }
        return id.toString()
    }

    private fun loadRefillReminder(): RefillReminder? {
        // Empty text or the text null gives null; any parse failure is logged and also gives null.
        return try {
            gson.fromJson(refillReminderJson, RefillReminder::class.java)
        } catch (e: Exception) {
            Timber.w(refillReminderJson ?: "Saved Refill Reminder is null")
            Timber.e(e)
            null
        }
    }

    fun clearSonosMetadata() {
        // Posts null directly rather than re-parsing the empty text it just stored.
        sonosMetadataJson = ""
        prefs.edit().putString("SONOS_METADATA", sonosMetadataJson).apply()
        sonosMetadataLiveData.postValue(null)
    }

    private fun loadAnalyticsOptIn(): Boolean =
        prefs.getBoolean("ANALYTICS_OPT_IN", locationUtility.isAnalyticsOptInDefault)

    private fun resetBrushSettings() {
        // Clears what belongs to one brush: displayed modes, calibration, last sync time and ring
        // colour. setBrushAndSonos runs it before saving a new brush, and clearBrush runs it after
        // removing one.
        clearBrushModesDisplayData()
        clearCalibrationData()
        resetLastSyncTime()
        setRingColor(R.color.ring_color_default)
    }

    private fun getDevString(sharedPrefKey: String, defaultValue: String?): String? =
        if (BuildConfig.IS_DEV_BUILD) prefs.getString(sharedPrefKey, defaultValue) else null

    private fun runMigrations() {
        // Each step is gated on prefsVersion, so data at version 5 runs only the <6, <10 and <12
        // steps, while data at 0 runs them all; the version is then stored as 12 and later
        // constructions take the else branch.
        if (12 > prefsVersion) {
            // An update (not a fresh install) from before the first migration
            if (appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime !=
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).lastUpdateTime &&
                prefsVersion < 1
            ) {
                // Ids containing i, l, o, 0 or 1 are replaced by a new one; the rest are
                // upper-cased in place to match the upper-case alphabet createUserId draws from.
                if (Regex("[ilo01]").containsMatchIn(embraceUserId)) {
                    generateEmbraceUserId()
                } else {
                    embraceUserId = embraceUserId.uppercase()
                    prefs.edit().putString("EMBRACE_USER_ID", embraceUserId).apply()
                }
            }

            // The saved calibration is dropped for data older than version 2; the LiveData is set
            // to null directly, because clearCalibrationData only posts.
            if (prefsVersion < 2) {
                clearCalibrationData()
                calibrationDataLiveData.setValue(null)
            } else {
                calibrationDataLiveData.setValue(getSavedBrushCalibrationData())
            }

            if (prefsVersion < 5) {
                try {
                    // activeJourneyJson holds empty text when no journey was saved; JSONObject
                    // then throws, and the catch only logs, leaving that text as it was.
                    val json = activeJourneyJson
                    // Rebuild the journey from its stored type name and base properties
                    if (json != null) {
                        val jsonObject = JSONObject(json)
                        // An unrecognized type name gives null, and setActiveJourney(null) then
                        // stores that, so such a journey is cleared.
                        val journey: Journey? = when (jsonObject.getString("type")) {
                            "com.pg.oralb.oralbapp.data.model.journeys.a" -> FreshBreath()
                            "com.pg.oralb.oralbapp.data.model.journeys.b" -> GumHealth()
                            "com.pg.oralb.oralbapp.data.model.journeys.e" -> OrthoCare()
                            "com.pg.oralb.oralbapp.data.model.journeys.f" -> PlaqueFighter()
                            "com.pg.oralb.oralbapp.data.model.journeys.j" -> Whitening()
                            else -> null
                        }

                        journey?.apply {
                            // Only the length and start date carry over; every other field keeps
                            // the new instance's defaults.
                            selectedLengthInDays = jsonObject.getInt("selectedLengthInDays")
                            startDate = jsonObject.getLong("startDate")
                        }

                        setActiveJourney(journey)
                        // setActiveJourney only posts, so the value is set here directly to be
                        // current before the constructor returns.
                        journeyLiveData.setValue(loadActiveJourney())
                    }
                } catch (e: Exception) {
                    Timber.w(activeJourneyJson ?: "Saved Active Journey is null")
                    Timber.e(e)
                }
            }

            // For data older than version 5, a granted location permission turns the analytics
            // opt-in off, both in the LiveData and in the key.
            if (prefsVersion < 5 && isLocationPermissionGranted()) {
                analyticsOptInLiveData.setValue(false)
                prefs.edit().putBoolean("ANALYTICS_OPT_IN", analyticsOptInLiveData.value as Boolean).apply()
            }

            if (prefsVersion < 6) {
                // Migrate previous vibration timer setting to the expanded setting
                val option = if (loadBrushQuadrantTimerVibrate()) {
                    VibrationSettingOption.UnguidedOrTimer
                } else {
                    VibrationSettingOption.Off
                }

                prefs.edit().putInt("BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED", option.ordinal).apply()
                vibrationOptionLiveData.setValue(option)
            }

            if (prefsVersion < 10) {
                // gson.toJson("MANUAL") gives the quoted JSON string, so this matches stored text
                // that is exactly that string; such a type becomes UNKNOWN.
                if (brushHeadTypeJson == gson.toJson("MANUAL")) {
                    setBrushHeadType(BrushHead.Type.UNKNOWN)
                }
            }

            if (prefsVersion < 12) {
                // Sets both what's-new flags to true whatever they held before; both setters post,
                // so the LiveData values change only after delivery.
                setMoreWhatsNew(true)
                setMoreWhatsNewDetails(true)
            }

            // The field is updated too, so any later check in this instance agrees with the stored
            // version.
            prefs.edit().putInt("PREFS_VERSION", 12).apply()
            prefsVersion = 12
        } else {
            // Already at version 12, so the calibration list is loaded without any migration.
            calibrationDataLiveData.setValue(getSavedBrushCalibrationData())
        }
    }

    private fun loadActiveJourney(): Journey? {
        // Parses with the shared gson, while setActiveJourney writes with a Gson limited to
        // @Expose fields, so only those fields survive the round trip; empty text gives null.
        return try {
            gson.fromJson(activeJourneyJson, Journey::class.java)
        } catch (e: Exception) {
            Timber.w(activeJourneyJson ?: "Saved Active Journey is null")
            Timber.e(e)
            null
        }
    }

    private fun resetReminders() {
        // Zeroes both reminder counters, writes 0 as the last reminder date (read back as null)
        // and puts the head usage answer back to NOT_ASKED, then publishes each.
        prefs.edit().putInt("NUMBER_REMINDERS", 0).apply()
        prefs.edit().putInt("NUMBER_DISPLAYED_REMINDERS", 0).apply()
        prefs.edit().putLong("LAST_REMINDER_DATE", 0L).apply()
        prefs.edit().putInt("BRUSH_HEAD_USAGE", BrushHeadUsageResponse.NOT_ASKED.ordinal).apply()
        numberRemindersLiveData.postValue(loadNumberReminders())
        numberDisplayedRemindersLiveData.postValue(loadNumberReminders())
        lastReminderDateLiveData.postValue(loadLastReminderDate())
        brushHeadUsageLiveData.postValue(loadBrushHeadUsage())
    }

    private fun getSavedBrushCalibrationData(): List<CalibrationData>? {
        // Empty text parses to null, which is also what clearCalibrationData ends up publishing.
        return try {
            val listType = object : TypeToken<List<CalibrationData>>() {}.type
            gson.fromJson<List<CalibrationData>>(calibrationDataJson, listType)
        } catch (e: JsonSyntaxException) {
            Timber.w(calibrationDataJson ?: "Saved Calibration Data is null")
            Timber.e(e)
            null
        }
    }

    private fun getSavedBrushModesDisplayData(): List<BrushingMode.Mode>? {
        // Empty text parses to null here without reaching either catch.
        return try {
            val listType = object : TypeToken<List<BrushingMode.Mode>>() {}.type
            gson.fromJson<List<BrushingMode.Mode>>(brushModesDataJson, listType)
        } catch (e: JsonSyntaxException) {
            // Older data was stored as display entries; keep only the displayed modes
            try {
                val listType = object : TypeToken<List<BrushModeDisplay>>() {}.type
                gson.fromJson<List<BrushModeDisplay>>(brushModesDataJson, listType)
                    ?.filter { it.isEnabled }
                    ?.map { it.brushingMode }
            } catch (e2: JsonSyntaxException) {
                Timber.w(brushModesDataJson ?: "Saved Brush Modes Display Data is null")
                Timber.e(e2)
                null
            }
        }
    }

    private fun loadFirstTimeHistoryProgress() = prefs.getBoolean("FIRST_TIME_HISTORY_PROGRESS", true)

    private fun loadForce16Zone() = prefs.getBoolean("FORCE_16_ZONE", false)

    private fun loadBrushHeadReminder() = prefs.getBoolean("BRUSH_HEAD_REMINDER", true)

    private fun loadGetBrushInfo() = prefs.getBoolean("GET_BRUSH_INFO", false)

    private fun loadBrushQuadrantTimerVibrate() = prefs.getBoolean("BRUSH_QUADRANT_TIMER_VIBRATE", true)

    private fun loadMoreWhatsNew() = prefs.getBoolean("MORE_WHATS_NEW", true)

    /**
     * Returns the cached field, not the key, so writers must update the field first.
     */
    private fun loadSecondarySyncTime() = secondarySyncTime

    private fun loadMoreWhatsNewDetails() = prefs.getBoolean("MORE_WHATS_NEW_DETAILS", true)

    private fun loadVisualTimer() = prefs.getBoolean("BRUSH_QUADRANT_TIMER_VISUAL", true)

    private fun loadLastSyncTime() = lastSyncTime

    /**
     * Seconds, 120 when never set.
     */
    private fun loadBrushingTime() = prefs.getInt("BRUSHING_TIME", 120)

    private fun loadChargeIllumination() = prefs.getBoolean("CHARGE_ILLUMINATION", true)

    private fun loadUseSmartGuide() = prefs.getBoolean("USE_SMART_GUIDE", false)

    private fun loadNumberReminders() = prefs.getInt("NUMBER_REMINDERS", 0)

    private fun loadNumberDisplayedReminders() = prefs.getInt("NUMBER_DISPLAYED_REMINDERS", 0)

    private fun loadCominoLoggingEnabled() = prefs.getBoolean("COMINO_LOGGING_ENABLED", false)

    private fun loadOpenedApp() = prefs.getInt("OPENED_APP", 0)

    private fun loadOptedIntoInterestBasedAds() = prefs.getBoolean("OPTED_IN_TO_INTEREST_BASED_ADS", false)

    private fun isLocationPermissionGranted(): Boolean = locationUtility.isLocationPermissionGranted

    private fun loadOtaDelay() = prefs.getLong("OTA_DELAY", 0L)

    private fun loadGumGuardEnabled() = prefs.getBoolean("GUM_GUARD_ENABLED", true)

    private fun loadConsumerId(): String? = prefs.getString("CONSUMER_ID", null)

    /**
     * 4 sections when never set.
     */
    private fun loadPacerSections() = prefs.getInt("PACER_SECTIONS", 4)

    private fun loadOverridePd() = prefs.getBoolean("OVERRIDE_PD", false)

    private fun loadRainbowIllumination() = prefs.getBoolean("RAINBOW_ILLUMINATION", true)

    private fun saveBrushHeadTimeZone(zoneId: ZoneId) {
        // commit writes to disk before returning; setBrushHeadExpiration then stores the instant
        // that this zone goes with.
        prefs.edit().putString("BRUSH_HEAD_TIMEZONE", zoneId.id).commit()
    }

    private fun loadRegistrationDoNotRemind() = prefs.getBoolean("REGISTRATION_DO_NOT_REMIND", false)

    /** Reads a boolean that is only honoured on dev builds. */
    private fun getDevBoolean(sharedPrefKey: String, defaultValue: Boolean = false): Boolean =
        BuildConfig.IS_DEV_BUILD && prefs.getBoolean(sharedPrefKey, defaultValue)

    /**
     * Stores a colour resource id, not a colour value; resetBrushSettings restores
     * R.color.ring_color_default.
     */
    private fun loadRingColor() = prefs.getInt("RING_COLOR_DATA", R.color.ring_color_default)

    private fun loadAutoSessionSync() = prefs.getBoolean("AUTO_SESSION_SYNC", true)

    private fun loadAutomaticallyEnd() = prefs.getBoolean("AUTOMATICALLY_END", true)

    private fun loadDeviceId(): String? = prefs.getString("DEVICE_ID", null)

    /**
     * Empty text when no challenge was ever set, and the text null after clearActiveChallenge;
     * loadActiveChallenge parses both to null.
     */
    private fun loadActiveChallengeJson(): String? = prefs.getString("ACTIVE_CHALLENGE", "")

    /**
     * 21600 is also what resetBrushHead, resetBrushHeadLifetime and clearBrushHeadExpiration
     * restore, and what updateBrushHeadRemaining computes for 90 days.
     */
    private fun loadBrushHeadSecondsLeft() = prefs.getInt("BRUSH_HEAD_SECONDS_LEFT", 21600)

    private fun loadFirmwareDoNotRemind() = prefs.getBoolean("FIRMWARE_DO_NOT_REMIND", false)

    /* Public API */

    fun getChallenges(): MutableList<Challenge> {
        // Returns a new mutable list on every call, so callers such as addChallenge and
        // updateActiveChallengeStatus may edit it and pass it back to saveChallenges.
        return try {
            // Gson gives null for the empty text that a fresh install holds: no challenges, as in the catch
            gson.fromJson<MutableList<Challenge>>(challengesJson, SavedChallengesListType().type) ?: ArrayList()
        } catch (e: Exception) {
            // Malformed text is logged and treated as no challenges; the stored text is left in
            // place.
            Timber.w(challengesJson ?: "No Challenges saved")
            Timber.e(e)
            ArrayList()
        }
    }

    fun setActiveChallenge(challenge: Challenge?) {
        // Null is stored as the JSON text null, which loadActiveChallenge reads back as no active
        // challenge.
        prefs.edit().putString("ACTIVE_CHALLENGE", gson.toJson(challenge)).apply()
        challengeLiveData.postValue(loadActiveChallenge())
    }

    fun setVisualTimer(visual: Boolean) {
        visualTimerLiveData.postValue(visual)
        prefs.edit().putBoolean("BRUSH_QUADRANT_TIMER_VISUAL", visual).apply()
    }

    fun setActiveJourney(journey: Journey?) {
        // Uses a Gson that keeps only @Expose fields; loadActiveJourney parses the text back and
        // that result, not the argument, is posted.
        activeJourneyJson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(journey)
        prefs.edit().putString("ACTIVE_JOURNEY", activeJourneyJson).apply()
        journeyLiveData.postValue(loadActiveJourney())
    }

    fun setChargeIllumination(illuminate: Boolean) {
        chargeIlluminationLiveData.postValue(illuminate)
        prefs.edit().putBoolean("CHARGE_ILLUMINATION", illuminate).apply()
    }

    fun setBatteryLevel(level: Int) {
        // Updates the shared status object first, then the key that getBatteryStatus re-reads.
        batteryStatus.updateBatteryLevel(level)
        prefs.edit().putInt("BATTERY_LEVEL", level).apply()
    }

    fun setRemindMe(remindMe: RemindMe) {
        remindMeLiveData.postValue(remindMe)
        // Writes value while loadRemindMe reads an ordinal; see RemindMe for why they match.
        prefs.edit().putInt("CONNECT_APP_REMINDER", remindMe.value).apply()
    }

    fun getBrushHeadSecondsSinceReminder(): Int? =
        prefs.getInt("BRUSH_HEAD_SECONDS_SINCE_REMINDER_HANDLE", 0).let { if (it == 0) null else it }

    fun saveBrush(brush: Brush) {
        // The brush is converted to BrushGson, stored and parsed back, so brushLiveData carries
        // the round-tripped brush rather than the argument.
        val brushGson = BrushGson.fromBrush(brush)
        extraBrushJson = gson.toJson(brushGson)
        prefs.edit().putString("EXTRA_BRUSH", extraBrushJson).apply()
        brushLiveData.postValue(loadBrush())
    }

    fun setConsumerId(id: String?) {
        // Only update LiveData/Preferences if it needs updating
        if (id != consumerIdLiveData.value) {
            consumerIdLiveData.postValue(id)
            prefs.edit().putString("CONSUMER_ID", id).apply()
        }
    }

    fun setCalibrationData(calibrationData: List<CalibrationData>) {
        // The posted list is parsed from the stored text, not the argument.
        calibrationDataJson = gson.toJson(calibrationData)
        prefs.edit().putString("EXTRA_BRUSH_CALIBRATION_DATA_NEW", calibrationDataJson).apply()
        calibrationDataLiveData.postValue(getSavedBrushCalibrationData())
    }

    fun setBrushHeadType(brushHeadType: BrushHead.Type?) {
        // Uses a Gson limited to @Expose fields; null is stored as the text null and read back as
        // null.
        brushHeadTypeJson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(brushHeadType)
        prefs.edit().putString("BRUSH_HEAD_TYPE", brushHeadTypeJson).apply()
        brushHeadTypeLiveData.postValue(loadBrushHeadType())
    }

    fun setBrushModesDisplayData(brushingModes: List<BrushingMode.Mode>) {
        // Ignored while a journey is active, that is while journeyLiveData has a value, so the
        // stored modes stay as they were.
        if (journeyLiveData.value == null) {
            brushModesDataJson = gson.toJson(brushingModes)
            prefs.edit().putString("BRUSH_MODES_DISPLAYED_DATA", brushModesDataJson).apply()
            brushModesLiveData.postValue(getSavedBrushModesDisplayData())
        }
    }

    fun setBrushHeadDaysLeft(daysLeft: Int) {
        // 0 reads back as null through getBrushHeadDaysLeft, while the LiveData gets the 0 itself.
        prefs.edit().putInt("BRUSH_HEAD_DAYS_LEFT_HANDLE", daysLeft).apply()
        brushHeadDaysLeftLiveData.postValue(daysLeft)
    }

    fun setBrushingTime(seconds: Int) {
        brushingTimeLiveData.postValue(seconds)
        prefs.edit().putInt("BRUSHING_TIME", seconds).apply()
    }

    fun setBrushHeadDaysSinceReminder(days: Int) {
        prefs.edit().putInt("BRUSH_HEAD_DAYS_SINCE_REMINDER_HANDLE", days).apply()
        brushHeadDaysSinceReminderLiveData.postValue(days)
    }

    fun setDevSettingLocale(locale: String) {
        prefs.edit().putString("DEV_SETTING_LOCALE", locale).apply()
    }

    fun saveCharger(charger: Charger) {
        // Stores the Charger itself, then re-parses it through loadCharger for the posted value.
        extraChargerJson = gson.toJson(charger)
        prefs.edit().putString("EXTRA_CHARGER", extraChargerJson).apply()
        chargerLiveData.postValue(loadCharger())
    }

    fun setDeviceLocaleCountry(locale: String) {
        Timber.w("Login locale saved as $locale")
        // The field changes first so reads through this object see the new country at once.
        deviceLocaleCountry = locale
        prefs.edit().putString("DEVICE_LOCALE_COUNTRY", locale).apply()
    }

    fun setChinaMarketEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("CHINA_MARKET_ENABLED", enabled).apply()
        chinaMarketEnabledLiveData.postValue(enabled)
    }

    fun setFirmwareDoNotRemind(doNotRemind: Boolean) {
        firmwareDoNotRemindLiveData.postValue(doNotRemind)
        prefs.edit().putBoolean("FIRMWARE_DO_NOT_REMIND", doNotRemind).apply()
    }

    fun setCominoLoggingEnabled(enabled: Boolean) {
        cominoLoggingLiveData.postValue(enabled)
        prefs.edit().putBoolean("COMINO_LOGGING_ENABLED", enabled).apply()
    }

    fun startGumGuard() {
        // Only the first call after a clear sets the date; later calls keep the original start
        // until clearGumGuardStartDate writes 0 again.
        if (loadGumGuardStartDate() == null) {
            prefs.edit().putLong("GUM_GUARD_START_DATE", Instant.now().toEpochMilli()).apply()
            gumGuardStartDateLiveData.postValue(loadGumGuardStartDate())
        }
    }

    fun setCominoTestResult(result: CominoTestResult) {
        cominoTestResultLiveData.postValue(result)
        prefs.edit().putInt("COMINO_TEST_RESULT", result.id).apply()
    }

    fun setExtraFirstTime(isFirstTime: Boolean = false) {
        // Called without an argument it marks the first run as over.
        extraFirstTime = isFirstTime
        prefs.edit().putBoolean("EXTRA_FIRST_TIME", extraFirstTime).apply()
    }

    /**
     * Always false outside dev builds.
     */
    fun shouldShowProfilingConsentOptIn(): Boolean = getDevBoolean("SHOW_PROFILING_CONSENT_OPT_IN")

    fun markReviewRequested() {
        // Any non-zero time makes isReviewNotRequested false.
        requestedReviewTime = System.currentTimeMillis()
        prefs.edit().putLong("REQUESTED_REVIEW", requestedReviewTime).apply()
    }

    fun setDevBrushDataSelected(isSelected: Boolean) {
        prefs.edit().putBoolean("DEV_BRUSH_DATA_SELECTED", isSelected).apply()
        devBrushDataSelectedLiveData.postValue(isSelected)
    }

    fun setDeviceId(deviceId: String?) {
        // Only update LiveData/Preferences if it needs updating
        if (deviceId != deviceIdLiveData.value) {
            deviceIdLiveData.postValue(deviceId)
            prefs.edit().putString("DEVICE_ID", deviceId).apply()
        }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        // Logging in sets the login state to LOGGED_IN; logging out leaves the login state as it
        // is but resets profiling consent to NOT_ASKED and emits that to
        // profilingConsentSharedFlow.
        if (loggedIn) {
            setLoginState(LoginState.LOGGED_IN)
        } else {
            setProfilingConsentOptIn(ProfilingConsentOptIn.NOT_ASKED)
        }
        prefs.edit().putBoolean("LOGGED_IN", loggedIn).apply()
        loggedInLiveData.postValue(loggedIn)
    }

    fun setForce16Zone(force: Boolean) {
        force16ZoneLiveData.postValue(force)
        prefs.edit().putBoolean("FORCE_16_ZONE", force).apply()
    }

    fun setGumGuardEnabled(enabled: Boolean) {
        gumGuardEnabledLiveData.postValue(enabled)
        prefs.edit().putBoolean("GUM_GUARD_ENABLED", enabled).apply()
    }

    fun incrementOpenedApp() {
        // Counts on from the LiveData value seeded in init, then advances the reminder state: NO
        // stays NO, NEXT_APP_OPEN becomes YES, YES stays YES.
        val openedApp = (openedAppLiveData.value as Int) + 1
        openedAppLiveData.postValue(openedApp)
        prefs.edit().putInt("OPENED_APP", openedApp).apply()

        val newRemindMe = when (remindMeLiveData.value as RemindMe) {
            RemindMe.NO -> RemindMe.NO
            RemindMe.NEXT_APP_OPEN -> RemindMe.YES
            RemindMe.YES -> RemindMe.YES
        }
        setRemindMe(newRemindMe)
    }

    fun getLoginState(): LoginState =
        LoginState.values()[prefs.getInt("USER_LOGIN_STATE", LoginState.NEVER.ordinal)]

    fun setSecondarySyncTime(lastSyncTime: Long) {
        // The field changes first because loadSecondarySyncTime returns the field.
        secondarySyncTime = lastSyncTime
        prefs.edit().putLong("SECONDARY_SYNC_TIME", secondarySyncTime).apply()
        secondarySyncTimeLiveData.postValue(loadSecondarySyncTime())
    }

    fun incrementReminders() {
        // Reads the stored count, adds one and stamps the current instant as the last reminder
        // date; apply updates the in-memory values at once, so the loads below see the new
        // numbers.
        prefs.edit().putInt("NUMBER_REMINDERS", loadNumberReminders() + 1).apply()
        prefs.edit().putLong("LAST_REMINDER_DATE", ZonedDateTime.now().toInstant().toEpochMilli()).apply()
        numberRemindersLiveData.postValue(loadNumberReminders())
        lastReminderDateLiveData.postValue(loadLastReminderDate())
    }

    fun setLastSyncTime(lastSyncTime: Long) {
        // The field changes first because loadLastSyncTime returns the field.
        this.lastSyncTime = lastSyncTime
        prefs.edit().putLong("LAST_SYNC_TIME", this.lastSyncTime).apply()
        lastSyncTimeLiveData.postValue(loadLastSyncTime())
    }

    fun clearFirstTimeChallenges() {
        firstTimeChallenges = false
        prefs.edit().putBoolean("FIRST_TIME_CHALLENGES", firstTimeChallenges).apply()
    }

    fun setLoginState(loginState: LoginState) {
        // Writes only the key; no LiveData follows the login state.
        prefs.edit().putInt("USER_LOGIN_STATE", loginState.ordinal).apply()
    }

    fun clearFirstTimeCoverageFeedback() {
        firstTimeCoverageFeedback = false
        prefs.edit().putBoolean("FIRST_TIME_COVERAGE_FEEDBACK", firstTimeCoverageFeedback).apply()
    }

    fun setOtaDevManifestLocation(url: String) {
        prefs.edit().putString("OTA_DEV_MANIFEST_LOCATION", url).apply()
    }

    fun clearFirstTimeHistory() {
        firstTimeHistory = false
        prefs.edit().putBoolean("FIRST_TIME_HISTORY", firstTimeHistory).apply()
    }

    /**
     * Always false outside dev builds, even after setChinaMarketEnabled(true).
     */
    fun isChinaMarketEnabled(): Boolean = getDevBoolean("CHINA_MARKET_ENABLED", false)

    fun setBrushAndSonos(newBrush: Brush?, newSonosMetadata: SonosMetadata?) {
        // A new brush first clears the previous brush's settings, then is saved; null clears the
        // brush, which already clears the metadata, and the metadata branch below then sets or
        // clears it again.
        if (newBrush != null) {
            resetBrushSettings()
            saveBrush(newBrush)
        } else {
            clearBrush()
        }
        if (newSonosMetadata != null) {
            setSonosMetadata(newSonosMetadata)
        } else {
            clearSonosMetadata()
        }
    }

    fun clearFirstTimeHistoryProgress() {
        firstTimeHistoryProgressLiveData.postValue(false)
        prefs.edit().putBoolean("FIRST_TIME_HISTORY_PROGRESS", false).apply()
    }

    /**
     * Reads storage directly, so unlike powerHabitsChallengeLiveData it reflects a saveChallenges
     * call made with notify false.
     */
    fun getPowerHabitsChallenge(): Challenge? = getChallenges().firstOrNull { it.type == ChallengeType.POWER_HABITS }

    fun addChallenge(challenge: Challenge) {
        // Appends to the stored list and publishes it through saveChallenges.
        val challengesList = getChallenges()
        challengesList.add(challenge)
        saveChallenges(challengesList)
    }

    fun setChargerAndDevice(newCharger: Charger?, newDeviceId: String?) {
        // The device id is written only when it differs from deviceIdLiveData's current value.
        if (newCharger != null) {
            saveCharger(newCharger)
        } else {
            clearCharger()
        }
        setDeviceId(newDeviceId)
    }

    fun clearFirstTimeTimerFeedback() {
        firstTimeTimerFeedback = false
        prefs.edit().putBoolean("FIRST_TIME_TIMER_FEEDBACK", firstTimeTimerFeedback).apply()
    }

    fun incrementGumGuardIgnored() {
        // Reads the stored count and writes it plus one; resetGumGuardTimesIgnored puts it back to
        // 0.
        prefs.edit().putInt("GUM_GUARD_TIMES_IGNORE", getGumGuardTimesIgnored() + 1).apply()
    }

    fun addNotification(notification: OralBNotification, notificationId: Int) {
        // An existing entry with the same id is replaced.
        val notificationMap = getScheduledNotifications()
        notificationMap[notificationId] = notification
        saveNotificationMap(notificationMap)
    }

    fun setOptedIntoInterestBasedAds(optIn: Boolean) {
        optedIntoInterestBasedAdsLiveData.postValue(optIn)
        prefs.edit().putBoolean("OPTED_IN_TO_INTEREST_BASED_ADS", optIn).apply()
    }

    fun setRainbowIllumination(illuminate: Boolean) {
        rainbowIlluminationLiveData.postValue(illuminate)
        prefs.edit().putBoolean("RAINBOW_ILLUMINATION", illuminate).apply()
    }

    fun clearGumGuardStartDate() {
        // 0 is the not-started marker, which lets startGumGuard set a new date.
        prefs.edit().putLong("GUM_GUARD_START_DATE", 0L).apply()
        gumGuardStartDateLiveData.postValue(null)
    }

    fun incrementDisplayedReminders() {
        // Reads the stored count, adds one and publishes the re-read value.
        prefs.edit().putInt("NUMBER_DISPLAYED_REMINDERS", loadNumberDisplayedReminders() + 1).apply()
        numberDisplayedRemindersLiveData.postValue(loadNumberDisplayedReminders())
    }

    fun setOtaDelay(delay: Long) {
        otaDelayLiveData.postValue(delay)
        prefs.edit().putLong("OTA_DELAY", delay).apply()
    }

    fun setRegistrationDoNotRemind(doNotRemind: Boolean) {
        registrationDoNotRemindLiveData.postValue(doNotRemind)
        prefs.edit().putBoolean("REGISTRATION_DO_NOT_REMIND", doNotRemind).apply()
    }

    fun resetBrushHead(clearExpirationDate: Boolean) {
        // The head type always goes to null, the seconds left back to 21600 and the reminders
        // reset; the expiration is cleared only when asked.
        setBrushHeadType(null)
        if (clearExpirationDate) {
            prefs.edit().putLong("BRUSH_HEAD_EXPIRATION", 0L).apply()
            brushHeadExpirationLiveData.postValue(null)
        }
        setBrushHeadSecondsLeft(21600)
        resetReminders()
    }

    fun setOverridePd(shouldOverride: Boolean) {
        // Ignored while smart guide is on; the check reads the current LiveData value, which a
        // setUseSmartGuide call still waiting in postValue has not changed yet.
        if (!(useSmartGuideLiveData.value as Boolean)) {
            overridePdLiveData.postValue(shouldOverride)
            prefs.edit().putBoolean("OVERRIDE_PD", shouldOverride).apply()
        }
    }

    fun setRingColor(color: Int) {
        // Takes a colour resource id, the same kind loadRingColor defaults to.
        ringColorLiveData.postValue(color)
        prefs.edit().putInt("RING_COLOR_DATA", color).apply()
    }

    /**
     * Always false outside dev builds.
     */
    fun dev_getUseMockWifiNetworkList(): Boolean = getDevBoolean("DO_USE_MOCK_WIFI_NETWORK_LIST", false)

    fun setPacerSections(pacerSections: Int) {
        pacerSectionsLiveData.postValue(pacerSections)
        prefs.edit().putInt("PACER_SECTIONS", pacerSections).apply()
    }

    fun setBrushHeadSecondsSinceReminder(seconds: Int) {
        prefs.edit().putInt("BRUSH_HEAD_SECONDS_SINCE_REMINDER_HANDLE", seconds).apply()
        brushHeadSecondsSinceReminderLiveData.postValue(seconds)
    }

    fun dev_getMockWifiNetworks(): List<WifiNetwork> {
        // The "[]" default gives an empty list when nothing was stored; non-dev builds never read
        // the key.
        return if (BuildConfig.IS_DEV_BUILD) {
            val listType = object : TypeToken<List<WifiNetwork>>() {}.type
            gson.fromJson<List<WifiNetwork>>(prefs.getString("MOCK_WIFI_NETWORK_LIST", "[]"), listType)
        } else {
            ArrayList()
        }
    }

    fun setProfilingConsentOptIn(optedIn: ProfilingConsentOptIn, userEmail: String = "") {
        // The key is written either way; tryEmit returns false when a collector has not yet taken
        // the previous value, since the flow buffers only its one replay slot, and the result is
        // only logged.
        prefs.edit().putInt("PROFILING_CONSENT_OPT_IN", optedIn.ordinal).apply()
        val emitted = profilingConsentFlow.tryEmit(Pair(userEmail, optedIn))
        Timber.w("Successfully emitted profiling consent opt change: $emitted")
    }

    fun setMoreWhatsNew(show: Boolean) {
        // Posts first, then writes; the key is current at once and the LiveData after delivery.
        moreWhatsNewLiveData.postValue(show)
        prefs.edit().putBoolean("MORE_WHATS_NEW", show).apply()
    }

    fun setMoreWhatsNewDetails(show: Boolean) {
        moreWhatsNewDetailsLiveData.postValue(show)
        prefs.edit().putBoolean("MORE_WHATS_NEW_DETAILS", show).apply()
    }

    fun dev_setMockWifiNetworks(networks: List<WifiNetwork>) {
        val listType = object : TypeToken<List<WifiNetwork>>() {}.type
        prefs.edit().putString("MOCK_WIFI_NETWORK_LIST", gson.toJson(networks)).apply()
    }

    fun setRefillReminder(refillReminder: RefillReminder?) {
        // Null is written as the text null, which loadRefillReminder reads back as null.
        refillReminderJson = GsonBuilder().create().toJson(refillReminder, RefillReminder::class.java)
        prefs.edit().putString("REFILL_REMINDER", refillReminderJson).apply()
        refillReminderLiveData.postValue(loadRefillReminder())
    }

    fun setD701MigrationToastShown() {
        // After this, isD701MigrationToastPending returns false.
        d701MigrationToastShown = true
        prefs.edit().putBoolean("D701_MIGRATION_TOAST", d701MigrationToastShown).apply()
    }

    fun getLocale(): Locale {
        // Empty means no app locale was chosen; otherwise text such as "en_US" splits into
        // language "en" and country "US".
        return if (appLocaleLiveData.value == "") {
            Locale.getDefault()
        } else {
            Locale(
                (appLocaleLiveData.value as String).substringBefore('_'),
                (appLocaleLiveData.value as String).substringAfter('_')
            )
        }
    }

    fun clearSecondarySyncTime() {
        // The field changes first because loadSecondarySyncTime returns it.
        secondarySyncTime = 0L
        prefs.edit().putLong("SECONDARY_SYNC_TIME", secondarySyncTime).apply()
        secondarySyncTimeLiveData.postValue(loadSecondarySyncTime())
    }

    fun setLanguage(selectedLanguageId: String, locale: String) {
        // The locale goes to appLocaleLiveData and LOCALE, while the language id goes to the flow
        // and LANGUAGE; getLocale reads the first, getLanguage the second.
        saveAppLocale(locale)
        languageFlow.tryEmit(selectedLanguageId)
        prefs.edit().putString("LANGUAGE", selectedLanguageId).apply()
    }

    fun setUseSmartGuide(useSmartGuide: Boolean) {
        useSmartGuideLiveData.postValue(useSmartGuide)
        prefs.edit().putBoolean("USE_SMART_GUIDE", useSmartGuide).apply()
    }

    /**
     * Stored by ordinal, so the order of ProfilingConsentOptIn constants is part of the saved
     * format.
     */
    fun getProfilingConsentOptIn(): ProfilingConsentOptIn =
        ProfilingConsentOptIn.values()[prefs.getInt(
            "PROFILING_CONSENT_OPT_IN",
            ProfilingConsentOptIn.NOT_ASKED.ordinal
        )]

    fun setVibrationSetting(vibrationSettingOption: VibrationSettingOption) {
        // Stored by ordinal, the same form loadVibrationSetting and runMigrations use.
        vibrationOptionLiveData.postValue(vibrationSettingOption)
        prefs.edit().putInt("BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED", vibrationSettingOption.ordinal).apply()
    }

    fun removeNotification(notificationId: Int) {
        // An id that is not in the map leaves it unchanged, though the map is still written back.
        val notificationMap = getScheduledNotifications()
        notificationMap.remove(notificationId)
        saveNotificationMap(notificationMap)
    }

    fun setShortRangeMode(enabled: Boolean) {
        prefs.edit().putBoolean("SHORT_RANGE_MODE_ENABLED", enabled).apply()
        shortRangeModeLiveData.postValue(enabled)
    }

    /**
     * Always false outside dev builds.
     */
    fun isThirtyDayChallengeEnabled(): Boolean = getDevBoolean("THIRTY_DAY_CHALLENGE_ENABLED", false)

    fun getBrushHeadDaysLeft(): Int? =
        prefs.getInt("BRUSH_HEAD_DAYS_LEFT_HANDLE", 0).let { if (it == 0) null else it }

    fun clearBrush() {
        // Also clears the per-brush settings and the metadata, so nothing from the previous brush
        // is left behind.
        extraBrushJson = ""
        prefs.edit().putString("EXTRA_BRUSH", extraBrushJson).apply()
        brushLiveData.postValue(null)
        resetBrushSettings()
        clearSonosMetadata()
    }

    fun clearCalibrationData() {
        // Empty text parses to null, so observers get null.
        calibrationDataJson = ""
        prefs.edit().putString("EXTRA_BRUSH_CALIBRATION_DATA_NEW", calibrationDataJson).apply()
        calibrationDataLiveData.postValue(getSavedBrushCalibrationData())
    }

    fun setSonosMetadata(sonosMetadata: SonosMetadata) {
        sonosMetadataJson = gson.toJson(sonosMetadata)
        prefs.edit().putString("SONOS_METADATA", sonosMetadataJson).apply()
        // The posted value is parsed from the stored text, not the argument.
        sonosMetadataLiveData.postValue(loadSonosMetadata())
    }

    fun getBrushHeadDaysSinceReminder(): Int? =
        prefs.getInt("BRUSH_HEAD_DAYS_SINCE_REMINDER_HANDLE", 0).let { if (it == 0) null else it }

    fun clearBrushModesDisplayData() {
        // Empty text parses to null, so observers get null.
        brushModesDataJson = ""
        prefs.edit().putString("BRUSH_MODES_DISPLAYED_DATA", brushModesDataJson).apply()
        brushModesLiveData.postValue(getSavedBrushModesDisplayData())
    }

    fun setChallengeStartDate(startDateTime: ZonedDateTime?) {
        // A null start date becomes now. With no active challenge the copy is null, so null is
        // stored and no challenge stays active.
        val activeChallenge = loadActiveChallenge()
        setActiveChallenge(activeChallenge?.copy(startDate = startDateTime ?: ZonedDateTime.now()))
    }

    fun getScheduledNotifications(): HashMap<Int, OralBNotification> {
        // Parses a new HashMap on every call, "{}" when nothing is stored; edits to it persist
        // only through saveNotificationMap.
        return gson.fromJson(prefs.getString("SCHEDULED_NOTIFICATIONS", "{}"), notificationMapType)
    }

    fun clearCharger() {
        // Unlike clearBrush, nothing else is reset.
        extraChargerJson = ""
        prefs.edit().putString("EXTRA_CHARGER", extraChargerJson).apply()
        chargerLiveData.postValue(null)
    }

    fun addOtaManifestUrl(url: String) {
        // Copies the set before adding, since the set returned by getStringSet must not be
        // modified; a url already present leaves it unchanged. setValue needs the main thread.
        val urls = prefs.getStringSet("OTA_MANIFEST_URLS", emptySet())?.toMutableSet()
        urls?.add(url)
        if (urls != null) {
            prefs.edit().putStringSet("OTA_MANIFEST_URLS", urls).apply()
            otaManifestUrlsLiveData.setValue(loadOtaManifestUrls())
        }
    }

    /**
     * Null on non-dev builds; empty text on dev builds when nothing is stored.
     */
    fun getDevSettingLocale(): String? = getDevString("DEV_SETTING_LOCALE", "")

    fun resetBrushHeadLifetime() {
        // Starts a new head: reminders cleared, replacement count plus one, initial age 0,
        // expiration at the start of today plus 90 days in that date's zone, and seconds left back
        // to 21600.
        resetReminders()
        prefs.edit().putInt("BRUSH_HEAD_REPLACEMENT_COUNT", getBrushHeadReplacementCount() + 1).apply()
        initialBrushHeadAge = 0
        val newDate = TimeConstants.startOfToday().plusDays(90L)
        setBrushHeadExpiration(newDate)
        prefs.edit().putInt("BRUSH_HEAD_SECONDS_LEFT", 21600).apply()
        brushHeadSecondsLeftLiveData.postValue(loadBrushHeadSecondsLeft())
    }

    fun clearBrushHeadExpiration() {
        // Resets the seconds left and the head type along with the expiration; reminders are left
        // alone.
        setBrushHeadSecondsLeft(21600)
        setBrushHeadType(null)
        prefs.edit().putLong("BRUSH_HEAD_EXPIRATION", 0L).apply()
        brushHeadExpirationLiveData.postValue(null)
    }

    fun setAnalyticsOptIn(optIn: Boolean) {
        // Overrides the permission-based default that loadAnalyticsOptIn uses while the key is
        // absent.
        analyticsOptInLiveData.postValue(optIn)
        prefs.edit().putBoolean("ANALYTICS_OPT_IN", optIn).apply()
    }

    /**
     * Recomputes the seconds left for a brush head when no brush is connected
     * but a brush head type is set.
     */
    fun updateBrushHeadRemaining() {
        // Only when no brush is saved and a head type is set. With no expiration 90 days is used,
        // giving 90 × 240 = 21600; an expiration 30 days away gives 7200. The value is written
        // only when it differs from the current LiveData value.
        if (brushLiveData.value == null && brushHeadTypeLiveData.value != null) {
            val daysLeft = if (brushHeadExpirationLiveData.value == null) {
                90
            } else {
                TimeConstants.daysFromTodayMillis(brushHeadExpirationLiveData.value!!.toInstant().toEpochMilli())
            }
            val secondsLeft = daysLeft * 240
            if (secondsLeft != (brushHeadSecondsLeftLiveData.value as Int)) {
                setBrushHeadSecondsLeft(secondsLeft)
            }
        }
    }

    fun setAutoSessionSync(sync: Boolean) {
        // Posts first, then writes the key.
        autoSessionSyncLiveData.postValue(sync)
        prefs.edit().putBoolean("AUTO_SESSION_SYNC", sync).apply()
    }

    fun updateActiveChallengeStatus(challengeStatus: ChallengeStatus): Challenge? {
        // The stored list's entry is found with remove, which relies on the list holding an
        // element equal to the active challenge; the updated copy is appended either way, so it
        // ends up last. Returns null and changes nothing when no challenge is active.
        val activeChallenge = loadActiveChallenge()
        val challengesList = getChallenges()
        return if (activeChallenge != null) {
            val updatedChallenge = activeChallenge.copy(status = challengeStatus)
            setActiveChallenge(updatedChallenge)
            challengesList.remove(activeChallenge)
            challengesList.add(updatedChallenge)
            saveChallenges(challengesList)
            updatedChallenge
        } else {
            null
        }
    }

    fun loadActiveChallenge(): Challenge? {
        // Read fresh from the key on each call, so it reflects setActiveChallenge at once, unlike
        // challengeLiveData.
        return try {
            gson.fromJson(loadActiveChallengeJson(), Challenge::class.java)
        } catch (e: Exception) {
            Timber.w(loadActiveChallengeJson() ?: "Saved Active Challenge is null")
            Timber.e(e)
            null
        }
    }

    fun setAutomaticallyEnd(endSessions: Boolean) {
        // Posts first, then writes the key.
        automaticallyEndLiveData.postValue(endSessions)
        prefs.edit().putBoolean("AUTOMATICALLY_END", endSessions).apply()
    }

    fun updateCharger(serverMode: Charger.ServerMode?, softwareVersion: String?) {
        // Null arguments keep the charger's current values; with no charger in chargerLiveData
        // nothing is saved.
        val charger = chargerLiveData.value
        val updatedCharger = charger?.copy(
            serverMode = serverMode ?: charger.serverMode,
            softwareVersion = softwareVersion ?: charger.softwareVersion
        )
        if (updatedCharger != null) {
            saveCharger(updatedCharger)
        }
    }

    fun saveRegistrationReminderTime() {
        // Stamps now and hides the reminder at once; loadRegistrationReminder compares against
        // this time on the next construction.
        prefs.edit().putLong("LAST_REGISTRATION_REMINDER_TIME_IN_MILLIS", System.currentTimeMillis()).apply()
        registrationReminderLiveData.postValue(false)
    }

    fun getBatteryStatus(): HandleBatteryStatus {
        // Re-reads BATTERY_LEVEL into the shared object on every call, -1 when nothing is stored.
        batteryStatus.updateBatteryLevel(prefs.getInt("BATTERY_LEVEL", -1))
        return batteryStatus
    }

    fun resetBrushHeadAll() {
        // The setters post 0 first; the posts at the end follow with null, since the getters map a
        // stored 0 to null, so observers end on null.
        setBrushHeadSecondsSinceReminder(0)
        setBrushHeadDaysSinceReminder(0)
        setBrushHeadDaysLeft(0)
        setRefillReminder(null)
        refillReminderLiveData.postValue(null)
        brushHeadSecondsSinceReminderLiveData.postValue(getBrushHeadSecondsSinceReminder())
        brushHeadDaysSinceReminderLiveData.postValue(getBrushHeadDaysSinceReminder())
        brushHeadDaysLeftLiveData.postValue(getBrushHeadDaysLeft())
    }

    fun setBrushHeadSecondsLeft(seconds: Int) {
        // Posts the value re-read from the key rather than the argument.
        prefs.edit().putInt("BRUSH_HEAD_SECONDS_LEFT", seconds).apply()
        brushHeadSecondsLeftLiveData.postValue(loadBrushHeadSecondsLeft())
    }

    fun setBrushHeadExpiration(expirationDate: ZonedDateTime) {
        // Saves the date's zone and its instant separately, and loadBrushHeadExpiration puts them
        // back together. commit writes to disk before returning.
        saveBrushHeadTimeZone(expirationDate.zone)
        prefs.edit().putLong(
            "BRUSH_HEAD_EXPIRATION",
            expirationDate.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli()
        ).commit()
        brushHeadExpirationLiveData.postValue(loadBrushHeadExpiration())
    }

    fun clearLastSyncTime() {
        // The field changes first because loadLastSyncTime returns it.
        lastSyncTime = 0L
        prefs.edit().putLong("LAST_SYNC_TIME", lastSyncTime).apply()
        lastSyncTimeLiveData.postValue(loadLastSyncTime())
    }

    /** Whether user wants a brush head reminder */
    fun setBrushHeadReminder(remindMe: Boolean) {
        brushHeadReminderLiveData.postValue(remindMe)
        prefs.edit().putBoolean("BRUSH_HEAD_REMINDER", remindMe).apply()
    }

    fun setThirtyDayChallengeEnabled(enabled: Boolean) {
        // Writes the key on any build, but isThirtyDayChallengeEnabled honours it only on dev
        // builds; setValue needs the main thread.
        prefs.edit().putBoolean("THIRTY_DAY_CHALLENGE_ENABLED", enabled).apply()
        thirtyDayChallengeLiveData.setValue(enabled)
    }

    /**
     * Declared after init, so it is initialized only after init and runMigrations have run; a
     * plain MutableLiveData seeded with the stored value.
     */
    private val unlockedOrientationPreferred =
        androidx.lifecycle.MutableLiveData(prefs.getBoolean("ACCESSIBILITY_UNLOCKED_ORIENTATION_PREFERRED", false))

    /**
     * Whether the user lets the screen rotate (accessibility setting); otherwise it stays upright.
     */
    fun unlockedOrientationPreferredLiveData(): androidx.lifecycle.LiveData<Boolean> = unlockedOrientationPreferred

    fun setUnlockedOrientationPreferred(unlockedOrientationPreferred: Boolean) {
        // Posts first, then writes the key.
        this.unlockedOrientationPreferred.postValue(unlockedOrientationPreferred)
        prefs.edit().putBoolean("ACCESSIBILITY_UNLOCKED_ORIENTATION_PREFERRED", unlockedOrientationPreferred).apply()
    }

    fun setGetBrushInfo(getBrushInfo: Boolean) {
        getBrushInfoLiveData.postValue(getBrushInfo)
        prefs.edit().putBoolean("GET_BRUSH_INFO", getBrushInfo).apply()
    }

    /**
     * Empty text when no language was chosen.
     */
    fun getLanguage(): String = prefs.getString("LANGUAGE", "") ?: ""

    fun setAppVersion(version: Int) {
        // Does not update appVersion, which keeps the value read at construction.
        prefs.edit().putInt("APP_VERSION", version).apply()
    }

    fun setCurrentRefillNotification(notificationId: Int) {
        // getCurrentRefillNotification returns -1 until this is first called.
        prefs.edit().putInt("CURRENT_REFILL_NOTIFICATION", notificationId).apply()
    }

    /**
     * Reads the key, not loggedInLiveData, so it is current right after setLoggedIn.
     */
    fun isLoggedIn(): Boolean = prefs.getBoolean("LOGGED_IN", false)

    fun isShortRangeModeEnabled(): Boolean = prefs.getBoolean("SHORT_RANGE_MODE_ENABLED", false)

    fun isSaveShortSession(): Boolean = prefs.getBoolean("SAVE_SHORT_SESSION", false)

    fun setLoginLocaleCountry(locale: String?) {
        prefs.edit().putString("LOGIN_LOCALE_COUNTRY", locale).apply()
    }

    fun getChallengeStartDate(): ZonedDateTime? = loadActiveChallenge()?.startDate

    fun getLoginLocaleCountry(): String? = prefs.getString("LOGIN_LOCALE_COUNTRY", null)

    fun getGumGuardTimesIgnored(): Int = prefs.getInt("GUM_GUARD_TIMES_IGNORE", 0)

    fun getOtaDevManifestLocation(): String = prefs.getString("OTA_DEV_MANIFEST_LOCATION", "") ?: ""

    /**
     * Parses the whole stored map to return one entry; null when the id is absent.
     */
    fun getNotification(notificationId: Int): OralBNotification? = getScheduledNotifications()[notificationId]

    /**
     * Returns the LiveData value, which lags a setVibrationSetting call until its post is
     * delivered.
     */
    fun getVibrationSetting(): VibrationSettingOption? = vibrationOptionLiveData.value

    val isBrushReady: Boolean
        get() {
            // Null when no brush is saved; otherwise the protocol check decides.
            val brush = brushLiveData.value
            return brush != null && brush.protocolAtLeastV005
        }

    /**
     * Both checks take the current LiveData values, which may be null when no brush or metadata is
     * saved.
     */
    val isSonosReady: Boolean
        get() = brushLiveData.value.isSonosG4 && sonosMetadataLiveData.value.hasSonosDeviceId

    /**
     * Reads FORCE_16_ZONE from the key rather than force16ZoneLiveData, so a setForce16Zone call
     * counts before its post is delivered.
     */
    val isSonosOrForce16Zone: Boolean
        get() = (brushLiveData.value?.isSonos() ?: false) || loadForce16Zone()

    fun dev_setUseMockWifiNetworkList(doUse: Boolean) {
        prefs.edit().putBoolean("DO_USE_MOCK_WIFI_NETWORK_LIST", doUse).apply()
    }

    fun clearActiveChallenge() {
        // Stores the text null, which loadActiveChallenge reads as no challenge.
        setActiveChallenge(null)
    }

    /**
     * -1 until setCurrentRefillNotification is called.
     */
    fun getCurrentRefillNotification(): Int = prefs.getInt("CURRENT_REFILL_NOTIFICATION", -1)

    fun setSaveShortSession(enabled: Boolean) {
        prefs.edit().putBoolean("SAVE_SHORT_SESSION", enabled).apply()
    }

    /**
     * True only while REQUESTED_REVIEW still holds its 0 default.
     */
    fun isReviewNotRequested(): Boolean = requestedReviewTime == 0L

    fun isFirstTimeChallenges() = firstTimeChallenges

    fun isFirstTimeCoverageFeedback() = firstTimeCoverageFeedback

    fun isFirstTimeTimerFeedback() = firstTimeTimerFeedback

    fun isDevBrushDataSelected(): Boolean = prefs.getBoolean("DEV_BRUSH_DATA_SELECTED", false)

    fun isD701MigrationToastPending() = !d701MigrationToastShown

    fun isFirstTimeHistory() = firstTimeHistory

    fun resetGumGuardTimesIgnored() {
        prefs.edit().putInt("GUM_GUARD_TIMES_IGNORE", 0).apply()
    }

    /* Brush head auto setup */

    /**
     * Null until the user is first asked, then whether auto setup was skipped.
     */
    val autoSetupSkipLiveData = MutableLiveDataKtx<Boolean?>().apply {
        // contains distinguishes never answered from false. postValue means the value arrives only
        // after the main thread handles it; until then it is null and isAutoSetupOff returns
        // false.
        postValue(if (prefs.contains("AUTO_SETUP_SKIPPED")) prefs.getBoolean("AUTO_SETUP_SKIPPED", false) else null)
    }

    /**
     * Null until a refill reminder prompt has been answered; the flag then keeps the answer.
     */
    val refillReminderPromptLiveData = MutableLiveDataKtx<Boolean?>().apply {
        // contains distinguishes unanswered from false; like autoSetupSkipLiveData the value is
        // posted, so it reads null until delivered.
        postValue(if (prefs.contains("REFILL_REMINDER_PROMPT")) prefs.getBoolean("REFILL_REMINDER_PROMPT", false) else null)
    }

    fun setAutoSetupSkipped(skipped: Boolean) {
        // setValue makes isAutoSetupOff see the answer at once; it must run on the main thread.
        autoSetupSkipLiveData.setValue(skipped)
        prefs.edit().putBoolean("AUTO_SETUP_SKIPPED", skipped).apply()
    }

    /**
     * Only an explicit true counts; null (never asked) and false both give false.
     */
    fun isAutoSetupOff(): Boolean = autoSetupSkipLiveData.value == true

    fun setAutoSetupCompleted(completed: Boolean) {
        prefs.edit().putBoolean("AUTO_SETUP_COMPLETED", completed).apply()
    }

    fun isAutoSetupCompleted(): Boolean = prefs.getBoolean("AUTO_SETUP_COMPLETED", false)

    fun setRefillReminderPrompt(visible: Boolean) {
        // setValue needs the main thread; the key keeps the answer across constructions.
        refillReminderPromptLiveData.setValue(visible)
        prefs.edit().putBoolean("REFILL_REMINDER_PROMPT", visible).apply()
    }

    /**
     * Counts the brush heads started with resetBrushHeadLifetime.
     */
    fun getBrushHeadReplacementCount(): Int = prefs.getInt("BRUSH_HEAD_REPLACEMENT_COUNT", 0)

    /**
     * Clears the reminder counters and the head usage answer of the current brush head.
     */
    fun clearBrushHeadReminder() {
        // Unlike resetBrushHeadLifetime, the replacement count and the expiration stay as they
        // are.
        resetReminders()
    }

    /**
     * Drops the stored challenges, the active one included in the list.
     */
    fun clearChallengeHistory() {
        // Observers get the empty list; the ACTIVE_CHALLENGE key is separate and keeps its value.
        saveChallenges(emptyList())
    }

    /**
     * Moves the given challenge to a new start date and makes it the active one.
     */
    fun updateChallengeStartDate(challenge: Challenge, startDateTime: ZonedDateTime): Challenge {
        // Only the active challenge key changes; the entry in the stored list keeps its old start
        // date.
        val updatedChallenge = challenge.copy(startDate = startDateTime)
        setActiveChallenge(updatedChallenge)
        return updatedChallenge
    }

    /* Surveys */

    val surveysEnabled = MutableLiveDataKtx<Boolean>().apply { postValue(prefs.getBoolean("SURVEYS_ENABLED", true)) }

    /**
     * Dev setting: offer surveys that are not enabled too.
     */
    val showAllSurveys = MutableLiveDataKtx<Boolean>().apply { postValue(getDevBoolean("SHOW_ALL_SURVEYS")) }

    /**
     * Read fresh on every access; markSurveyCompleted writes a new set built with plus, so the
     * returned set is never modified and adding an id already present changes nothing.
     */
    val completedSurveyIds: Set<String>
        get() = prefs.getStringSet("COMPLETED_SURVEY_IDS", emptySet()) ?: emptySet()

    fun markSurveyCompleted(surveyId: String) {
        prefs.edit().putStringSet("COMPLETED_SURVEY_IDS", completedSurveyIds + surveyId).apply()
    }

    /* Onboarding */

    /**
     * Clears the onboarding steps, so the next start goes through onboarding again.
     */
    fun resetOnboardingState() {
        // Each assignment goes through its property setter, so every key is written as well as the
        // field.
        agreedToTerms = false
        onboardingCompleted = false
        tutorialCompleted = false
        stargateCtaTutorialCompleted = false
        benefitsOfStargate = false
    }

    fun isSonos(): Boolean = brushLiveData.value?.isSonos() ?: false

    /* Notifications */

    fun getDismissedNotificationIds(): Set<String> =
        prefs.getStringSet("DISMISSED_NOTIFICATION_IDS", emptySet()) ?: emptySet()

    fun addDismissedNotificationId(quickGuideNotificationId: String) {
        // Builds a new set with plus rather than editing the one getStringSet returned; a
        // duplicate id leaves it unchanged.
        prefs.edit().putStringSet("DISMISSED_NOTIFICATION_IDS", getDismissedNotificationIds() + quickGuideNotificationId).apply()
    }

    /**
     * Ids of the scheduled challenge notifications, stored as a JSON list in the order they were
     * saved. Nothing saved reads as an empty list.
     */
    fun getChallengeNotificationIds(): List<Int> =
        gson.fromJson(prefs.getString("CHALLENGE_NOTIFICATION_IDS", "[]"), object : TypeToken<List<Int>>() {}.type)

    /**
     * Replaces the whole stored list; getChallengeNotificationIds reads it back in the same order.
     */
    fun saveChallengeNotificationIds(ids: List<Int>) {
        prefs.edit().putString("CHALLENGE_NOTIFICATION_IDS", gson.toJson(ids)).apply()
    }

    /**
     * The GCAS information read from the brush, or null while none is stored.
     */
    val gcasInformation: GcasInformation?
        get() = try {
            // Empty text, the value setGcasInformation stores for null, reads as null without
            // calling Gson.
            prefs.getString("EXTRA_GCAS_INFORMATION", "")
                ?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, GcasInformation::class.java) }
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error parsing GCAS information")
            null
        }

    fun setGcasInformation(gcasInformation: GcasInformation?) {
        // Null is stored as empty text rather than the text null.
        prefs.edit().putString("EXTRA_GCAS_INFORMATION", gcasInformation?.let { gson.toJson(it) } ?: "").apply()
    }

    /**
     * Stored by ordinal, UNKNOWN when never set, so the order of GlobalNotificationPermissionState
     * constants is part of the saved format.
     */
    fun getGlobalNotificationPermissionState(): GlobalNotificationPermissionState =
        GlobalNotificationPermissionState.values()[prefs.getInt(
            "GLOBAL_NOTIFICATION_PERMISSION_STATE",
            GlobalNotificationPermissionState.UNKNOWN.ordinal
        )]

    fun setGlobalNotificationPermissionState(state: GlobalNotificationPermissionState) {
        prefs.edit().putInt("GLOBAL_NOTIFICATION_PERMISSION_STATE", state.ordinal).apply()
    }

    /* Comino */

    fun isCominoFailedMessageShown(): Boolean = prefs.getBoolean("COMINO_FAILED_MESSAGE_SHOWN", false)

    fun setCominoFailedMessageShown(shown: Boolean) {
        prefs.edit().putBoolean("COMINO_FAILED_MESSAGE_SHOWN", shown).apply()
    }

    fun isCominoTestInProgress(): Boolean = prefs.getBoolean("COMINO_TEST_IN_PROGRESS", false)

    fun setCominoTestInProgress(inProgress: Boolean) {
        prefs.edit().putBoolean("COMINO_TEST_IN_PROGRESS", inProgress).apply()
    }

    /**
     * Dev setting: brushing sessions of any length count.
     */
    fun isMinimumDurationDisabled(): Boolean = getDevBoolean("MINIMUM_DURATION_DISABLED")

    /* Locale cleanup, consent and profile */

    fun isLocaleCleanupDone(): Boolean = prefs.getBoolean("LOCALE_CLEANUP_DONE", false)

    fun setLocaleCleanupDone(done: Boolean) {
        prefs.edit().putBoolean("LOCALE_CLEANUP_DONE", done).apply()
    }

    fun setDataCollectionShown(shown: Boolean) {
        prefs.edit().putBoolean("DATA_COLLECTION_SHOWN", shown).apply()
    }

    /**
     * Stores when the user answered the data collection screen.
     */
    fun recordDataCollectionConsent() {
        prefs.edit().putLong("DATA_COLLECTION_CONSENT_TIME", System.currentTimeMillis()).apply()
    }

    fun setLocationDataEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("LOCATION_DATA_ENABLED", enabled).apply()
    }

    fun setMarketingOptIn(optIn: Boolean) {
        prefs.edit().putBoolean("MARKETING_OPT_IN", optIn).apply()
    }

    fun isMarketingOptIn(): Boolean = prefs.getBoolean("MARKETING_OPT_IN", false)

    fun setFullName(fullName: String) {
        prefs.edit().putString("FULL_NAME", fullName).apply()
    }

    fun setUserExperienceValue(value: String) {
        prefs.edit().putString("USER_EXPERIENCE", value).apply()
    }

    fun setQuickGuideId(quickGuideId: String) {
        prefs.edit().putString("QUICK_GUIDE_ID", quickGuideId).apply()
    }

    fun setPdAudioFeedBack(enabled: Boolean) {
        prefs.edit().putBoolean("PD_AUDIO_FEEDBACK", enabled).apply()
    }

    fun setRefillNotificationsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("REFILL_NOTIFICATIONS_ENABLED", enabled).apply()
    }

    /**
     * Each value has to equal its ordinal: setRemindMe writes value, while loadRemindMe reads the
     * stored number as an index.
     */
    enum class RemindMe(val value: Int) {
        NO(0),
        NEXT_APP_OPEN(1),
        YES(2)
    }

    /**
     * Stored by ordinal under BRUSH_HEAD_USAGE; value is not used by this class.
     */
    enum class BrushHeadUsageResponse(val value: Int) {
        NOT_ASKED(0),
        STILL_FINE(1),
        WORN(2)
    }

    companion object

    // The two tips of the charger detail screen are shown until each is dismissed once.
    var chargerFirstTipShown: Boolean = prefs.getBoolean("CHARGER_FIRST_TIP_SHOWN", false)
        set(value) {
            // Declared after init, so it is initialized after runMigrations; the field changes
            // first, then the key is written, as with the other preference-backed properties.
            field = value
            prefs.edit().putBoolean("CHARGER_FIRST_TIP_SHOWN", value).apply()
        }

    var chargerSecondTipShown: Boolean = prefs.getBoolean("CHARGER_SECOND_TIP_SHOWN", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("CHARGER_SECOND_TIP_SHOWN", value).apply()
        }

    /** The preferences file itself, for flags its readers keep under their own keys. */
    val preferences: SharedPreferences get() = prefs
}
