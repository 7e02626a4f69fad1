/*
 * Builds the app's shared objects for a dependency scope. invoke takes a Scope and a
 * CreationContext and switches on the kind fixed at construction. Each branch null-checks both
 * arguments, resolves its dependencies from the scope by class, fills a new object's fields and
 * returns it. Kind 27 delegates to createPreferenceStore, which loads every persisted setting into
 * observable fields on one AppPreferenceStore and runs a one-time migration guarded by a stored
 * version number. Many other kinds resolve that same store from the scope and read its fields.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.contentful.java.cda.CDAClient;
import com.google.gson.Gson;
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves as many factories. The kind value picks the switch branch in invoke: 0 to
 * 28 each build a specific type, and any other value falls to the default branch, which builds a
 * TrophyRepository.
 */
public final class AppStateFactory implements Function2 {
   /**
    * Final and set only by the constructor, so a given instance always builds the same type each
    * time invoke is called.
    */
   public final int kind;

   public AppStateFactory(int kind) {
      this.kind = kind;
   }

   // Builds the preference store, loads every persisted value and migrates older preference versions.
   private final Object createPreferenceStore(Object o, Object o1) {
      // getPackageInfo can throw a checked exception and the method declares none, so everything
      // is caught at the end and rethrown unchanged through rethrowUnchecked.
      try {
         // The first argument must be the Scope and the second the CreationContext. Any other type
         // throws ClassCastException before anything is built.
         Scope scope = (Scope)o;
         CreationContext parameters = (CreationContext)o1;
         // These getClass calls act as null checks: a null argument throws NullPointerException
         // here. Apart from this check, the parameters object is not used.
         scope.getClass();
         parameters.getClass();
         // Each dependency is looked up by the accessor the platform builds for its class, with
         // the first and third resolve arguments passed as null. The same pattern is used in every
         // branch of invoke.
         ReflectionFactory factory = PlatformHolder.platform;
         // This single SharedPreferences instance is read for every value below and written by the
         // migration steps, so reads and migration writes go to the same file.
         SharedPreferences preferences = (SharedPreferences)scope.resolve(null, factory.createFieldAccessor(SharedPreferences.class), null);
         Application application = ContextHelper.getApplication(scope);
         ConfigRepository configRepository = (ConfigRepository)scope.resolve(null, factory.createFieldAccessor(ConfigRepository.class), null);
         ErrorReporter errorReporter = (ErrorReporter)scope.resolve(null, factory.createFieldAccessor(ErrorReporter.class), null);
         // The store's fields are set directly rather than through a constructor. Every observable
         // field must be assigned before the postValue calls further down use it.
         AppPreferenceStore store = new AppPreferenceStore();
         store.preferences = preferences;
         store.context = application;
         store.configRepository = configRepository;
         store.errorReporter = errorReporter;
         // Gson comes from a lazily created shared holder and is null-checked. It must be set
         // before the migration, which uses store.gson to encode the "MANUAL" marker.
         Object gson = GsonHolder.lazyGson.getValue();
         gson.getClass();
         store.gson = (Gson)gson;
         String selectedState = store.selectedState;
         // A linear search for the first StateOption whose full name matches selectedState, with
         // true passed as the comparison flag. When the iterator runs out with no match, the
         // candidate is set to null and the loop ends.
         Iterator stateIterator = StateOption.getEntries().iterator();
         Object stateCandidate;
         do {
            if (!stateIterator.hasNext()) {
               stateCandidate = null;
               break;
            }
            stateCandidate = stateIterator.next();
         } while (!StringHelper.areEqual(((StateOption)stateCandidate).getFullName(), selectedState, true));
         StateOption matchedState = (StateOption)stateCandidate;
         // Every observable starts empty. Values are posted only after the raw preference values
         // below have been loaded.
         store.savedBrush = new ObservableField();
         store.savedCharger = new ObservableField();
         // Kept in a local because the version-5 migration step posts a rewritten journey to it
         // again.
         ObservableField activeJourney = new ObservableField();
         store.activeJourney = activeJourney;
         ObservableField challenges = new ObservableField();
         store.challenges = challenges;
         store.cominoTestResult = new ObservableField();
         ObservableField analyticsOptIn = new ObservableField();
         store.analyticsOptIn = analyticsOptIn;
         store.sensorsDataOptIn = new ObservableField();
         new ObservableField();
         store.quadrantTimerVibrate = new ObservableField();
         // Kept in a local so the version-6 migration step can post the converted mode to the same
         // field.
         ObservableField vibrationMode = new ObservableField();
         store.quadrantTimerVibrateMode = vibrationMode;
         store.quadrantTimerVisual = new ObservableField();
         store.brushSettings = new ObservableField();
         store.deviceType = new ObservableField();
         store.devBrushDataSelected = new ObservableField();
         store.ringColor = new ObservableField();
         store.pacerSections = new ObservableField();
         store.refillReminder = new ObservableField();
         store.brushHeadSecondsLeft = new ObservableField();
         store.brushModesDisplayed = new ObservableField();
         store.pendingBrushEvent = new ObservableField();
         store.pendingChargerEvent = new ObservableField();
         store.pendingAppEvent = new ObservableField();
         store.openedAppCount = new ObservableField();
         store.overridePd = new ObservableField();
         store.brushHeadReminder = new ObservableField();
         store.numberReminders = new ObservableField();
         store.brushHeadReminderDate = new ObservableField();
         store.overrideSurvey = new ObservableField();
         store.numberDisplayedReminders = new ObservableField();
         store.brushHeadWear = new ObservableField();
         store.automaticallyEnd = new ObservableField();
         store.firmwareDoNotRemind = new ObservableField();
         store.getBrushInfo = new ObservableField();
         store.brushingTime = new ObservableField();
         store.optedInToInterestBasedAds = new ObservableField();
         store.otaManifestUrls = new ObservableField();
         store.firstTimeHistoryProgress = new ObservableField();
         store.brushHeadUsage = new ObservableField();
         store.moreWhatsNew = new ObservableField();
         // Kept in a local for the version-12 migration step, which resets it to true.
         ObservableField moreWhatsNewDetails = new ObservableField();
         store.moreWhatsNewDetails = moreWhatsNewDetails;
         store.useSmartGuide = new ObservableField();
         // The index and status each use one ObservableValue that is assigned to both the backing
         // source and the exposed field, so writes through either name are seen through the other.
         // The status starts at -1 and UNKNOWN.
         IndexedStatus selectionStatus = new IndexedStatus();
         Integer initialIndex = -1;
         selectionStatus.index = selectionStatus.indexSource = new ObservableValue(initialIndex);
         StatusKind unknownStatus = StatusKind.UNKNOWN;
         selectionStatus.status = selectionStatus.statusSource = new ObservableValue(unknownStatus);
         selectionStatus.setIndex(-1);
         // Keeps the writes that set up selectionStatus from being reordered after the write that
         // publishes it into the store, so a reader of store.selectionStatus sees the fields
         // already filled.
         VarHandle.storeStoreFence();
         store.selectionStatus = selectionStatus;
         store.otaDelay = new ObservableField();
         store.deviceId = new ObservableField();
         store.chargeIllumination = new ObservableField();
         store.rainbowIllumination = new ObservableField();
         store.accessibilityUnlockedOrientation = new ObservableField();
         store.refillTrackerEnabled = new ObservableField();
         store.missionCardCompletedIds = new ObservableField();
         store.showRegistrationReminder = new ObservableField();
         store.registrationDoNotRemind = new ObservableField();
         store.seenChallengeInformation = new ObservableField();
         // The first-time flags default to true, so a fresh install reports every first-time
         // screen as not yet seen. The other flags default to false until written.
         store.benefitsOfStargate = preferences.getBoolean("BENEFITS_OF_STARGATE", false);
         store.firstTime = preferences.getBoolean("EXTRA_FIRST_TIME", true);
         store.stargateCtaTutorialCompleted = preferences.getBoolean("STARGATE_CTA_TUTORIAL_COMPLETED", false);
         store.firstTimeChallenges = preferences.getBoolean("FIRST_TIME_CHALLENGES", true);
         store.firstTimeHistory = preferences.getBoolean("FIRST_TIME_HISTORY", true);
         store.d701MigrationToast = preferences.getBoolean("D701_MIGRATION_TOAST", false);
         store.firstTimeCoverageFeedback = preferences.getBoolean("FIRST_TIME_COVERAGE_FEEDBACK", true);
         store.firstTimeTimerFeedback = preferences.getBoolean("FIRST_TIME_TIMER_FEEDBACK", true);
         // The brush and charger JSON strings default to empty. readSavedBrush and
         // readSavedCharger decode them later, so those strings must be loaded before the decode
         // calls.
         store.brushJson = preferences.getString("EXTRA_BRUSH", "");
         store.chargerJson = preferences.getString("EXTRA_CHARGER", "");
         store.onboardingCompleted = preferences.getBoolean("ONBOARDING_COMPLETED", false);
         store.agreedToTerms = preferences.getBoolean("AGREED_TO_TERMS", false);
         // Null when no state has ever been saved.
         store.selectedState = preferences.getString("SELECTED_STATE", null);
         store.initialBrushHeadAge = preferences.getInt("INITIAL_BRUSH_HEAD_AGE", 0);
         store.userExperienceType = preferences.getString("USER_EXPERIENCE_TYPE", null);
         // SharedPreferences.getLong throws ClassCastException when the key holds a value of
         // another type. In that case the current time is written back as a long, so later reads
         // succeed and this value is used.
         long requestedReview;
         try {
            requestedReview = preferences.getLong("REQUESTED_REVIEW", 0L);
         } catch (Throwable e) {
            requestedReview = System.currentTimeMillis();
            preferences.edit().putLong("REQUESTED_REVIEW", requestedReview).apply();
         }
         store.requestedReview = requestedReview;
         store.activeJourneyJson = preferences.getString("ACTIVE_JOURNEY", "");
         store.challengesJson = preferences.getString("CHALLENGES", "");
         store.brushModesDisplayedJson = preferences.getString("BRUSH_MODES_DISPLAYED_DATA", "");
         store.cominoPerformanceAlertShown = preferences.getBoolean("COMINO_PERFORMANCE_ALERT_SHOWN", false);
         store.refillReminderJson = preferences.getString("REFILL_REMINDER", "");
         store.brushHeadTypeJson = preferences.getString("BRUSH_HEAD_TYPE", "");
         String embraceUserId = preferences.getString("EMBRACE_USER_ID", null);
         // When no id is stored, the value returned by generateEmbraceUserId is used instead.
         store.embraceUserId = embraceUserId == null ? store.generateEmbraceUserId() : embraceUserId;
         store.lastShownRecommendedUpdate = preferences.getLong("LAST_SHOWN_RECOMMENDED_UPDATE", 0L);
         preferences.getInt("APP_VERSION", 0);
         // A fresh install reads 0 here. 0 is below 13, so the migration block runs on the first
         // launch as well as after updates.
         store.prefsVersion = preferences.getInt("PREFS_VERSION", 0);
         // The decoded values are posted only after the JSON strings they depend on have been read
         // above.
         store.savedBrush.postValue(store.readSavedBrush());
         store.savedCharger.postValue(store.readSavedCharger());
         activeJourney.postValue(store.readActiveJourney());
         challenges.postValue(store.readChallenges());
         LiveSource cominoTestResult = store.cominoTestResult;
         // Maps the stored id back to an enum entry by linear search. When no id is stored, the
         // NOT_TESTED id is used. A stored id that matches no entry leaves the candidate null, and
         // NOT_TESTED is posted instead.
         int cominoId = preferences.getInt("COMINO_TEST_RESULT", CominoTestResult.NOT_TESTED.getId());
         Iterator resultIterator = CominoTestResult.getEntries().iterator();
         Object resultCandidate;
         do {
            if (!resultIterator.hasNext()) {
               resultCandidate = null;
               break;
            }
            resultCandidate = resultIterator.next();
         } while (((CominoTestResult)resultCandidate).getId() != cominoId);
         CominoTestResult savedResult = (CominoTestResult)resultCandidate;
         cominoTestResult.postValue(savedResult == null ? CominoTestResult.NOT_TESTED : savedResult);
         // When nothing is stored, analytics opt-in defaults to true only if LocaleUtils reports
         // the United States, and false otherwise. A stored value always takes precedence.
         analyticsOptIn.postValue(preferences.getBoolean("ANALYTICS_OPT_IN", LocaleUtils.isCountry(Country.UNITED_STATES)));
         store.sensorsDataOptIn.postValue(preferences.getBoolean("SENSORS_DATA_OPT_IN", false));
         store.quadrantTimerVibrate.postValue(store.preferences.getBoolean("BRUSH_QUADRANT_TIMER_VIBRATE", true));
         // The mode is stored as an ordinal and looked up by index in the entries list. A stored
         // number outside that list throws, and reordering the enum would silently change the
         // meaning of every saved value.
         vibrationMode.postValue((TimerVibrationMode)TimerVibrationMode.getEntries()
               .get(preferences.getInt("BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED", TimerVibrationMode.UnguidedOrTimer.ordinal())));
         store.quadrantTimerVisual.postValue(preferences.getBoolean("BRUSH_QUADRANT_TIMER_VISUAL", true));
         store.deviceType.postValue(store.readDeviceType());
         // When no colour has been stored, this fixed int is used as the default.
         store.ringColor.postValue(preferences.getInt("RING_COLOR_DATA", 2131100714));
         // Four pacer sections are used until another count is saved.
         store.pacerSections.postValue(preferences.getInt("PACER_SECTIONS", 4));
         store.refillReminder.postValue(store.readRefillReminder());
         // The default of 21600 seconds equals 6 hours (21600 / 3600).
         store.brushHeadSecondsLeft.postValue(store.preferences.getInt("BRUSH_HEAD_SECONDS_LEFT", 21600));
         store.brushModesDisplayed.postValue(store.readBrushModesDisplayed());
         store.brushHeadReminderDate.postValue(store.readBrushHeadReminderDate());
         store.openedAppCount.postValue(preferences.getInt("OPENED_APP", 0));
         store.overridePd.postValue(preferences.getBoolean("OVERRIDE_PD", false));
         store.brushHeadReminder.postValue(preferences.getBoolean("BRUSH_HEAD_REMINDER", true));
         store.numberReminders.postValue(store.preferences.getInt("NUMBER_REMINDERS", 0));
         store.numberDisplayedReminders.postValue(store.preferences.getInt("NUMBER_DISPLAYED_REMINDERS", 0));
         store.brushHeadWear.postValue(store.readBrushHeadWear());
         store.automaticallyEnd.postValue(preferences.getBoolean("AUTOMATICALLY_END", true));
         store.firmwareDoNotRemind.postValue(preferences.getBoolean("FIRMWARE_DO_NOT_REMIND", false));
         store.getBrushInfo.postValue(preferences.getBoolean("GET_BRUSH_INFO", false));
         // The brushing time defaults to 120 when no value is saved.
         store.brushingTime.postValue(preferences.getInt("BRUSHING_TIME", 120));
         store.brushSettings.postValue(store.readBrushSettings());
         store.optedInToInterestBasedAds.postValue(preferences.getBoolean("OPTED_IN_TO_INTEREST_BASED_ADS", false));
         LiveSource otaManifestUrls = store.otaManifestUrls;
         SharedPreferences storePreferences = store.preferences;
         Set emptySet = EmptyItemSet.INSTANCE;
         // A missing key returns the shared empty set. The null check then falls back to the empty
         // list. The resulting list follows the set's iteration order, which a Set does not
         // define.
         Set<String> urls = storePreferences.getStringSet("OTA_MANIFEST_URLS", emptySet);
         otaManifestUrls.postValue(urls != null ? CollectionHelper.toList((Iterable)urls) : EmptyItemList.INSTANCE);
         store.firstTimeHistoryProgress.postValue(preferences.getBoolean("FIRST_TIME_HISTORY_PROGRESS", true));
         // Stored as an ordinal like the vibration mode, defaulting to NOT_ASKED. The same range
         // and enum-order rule applies.
         store.brushHeadUsage.postValue((BrushHeadUsage)BrushHeadUsage.getEntries()
               .get(store.preferences.getInt("BRUSH_HEAD_USAGE", BrushHeadUsage.NOT_ASKED.ordinal())));
         moreWhatsNewDetails.postValue(preferences.getBoolean("MORE_WHATS_NEW_DETAILS", true));
         store.moreWhatsNew.postValue(preferences.getBoolean("MORE_WHATS_NEW", true));
         store.useSmartGuide.postValue(preferences.getBoolean("USE_SMART_GUIDE", false));
         // Runs after every value through USE_SMART_GUIDE has been posted. Values posted after
         // this call, from OTA_DELAY onward, have not yet been set when it runs.
         store.refreshDerivedState();
         store.otaDelay.postValue(preferences.getLong("OTA_DELAY", 0L));
         store.deviceId.postValue(preferences.getString("DEVICE_ID", null));
         store.chargeIllumination.postValue(preferences.getBoolean("CHARGE_ILLUMINATION", true));
         store.accessibilityUnlockedOrientation.postValue(preferences.getBoolean("ACCESSIBILITY_UNLOCKED_ORIENTATION_PREFERRED", false));
         store.rainbowIllumination.postValue(preferences.getBoolean("RAINBOW_ILLUMINATION", true));
         store.devBrushDataSelected.postValue(preferences.getBoolean("DEV_BRUSH_DATA_SELECTED", false));
         // Remind again once six days have passed since the last registration reminder.
         store.showRegistrationReminder.postValue(System.currentTimeMillis() - preferences.getLong("LAST_REGISTRATION_REMINDER_TIME_IN_MILLIS", 0L)
               > 518400000L);
         // Apart from the reminder rule above, the remaining flags are plain booleans that default
         // to false when never written.
         store.registrationDoNotRemind.postValue(preferences.getBoolean("REGISTRATION_DO_NOT_REMIND", false));
         store.seenChallengeInformation.postValue(preferences.getBoolean("SEEN_CHALLENGE_INFORMATION", false));
         store.overrideSurvey.postValue(preferences.getBoolean("OVERRIDE_SURVEY", false));
         store.refillTrackerEnabled.postValue(store.preferences.getBoolean("ENABLED_REFILL_TRACKER_EPLATFORM", false));
         LiveSource missionCardCompletedIds = store.missionCardCompletedIds;
         // A missing key falls back to the shared empty set. Otherwise the posted set is the
         // instance SharedPreferences returned, which Android says callers must not modify.
         Set<String> completedIds = store.preferences.getStringSet("MISSION_CARD_COMPLETED_IDS", emptySet);
         missionCardCompletedIds.postValue(completedIds != null ? completedIds : emptySet);
         Context context = store.context;
         // Migrate preferences written by older app versions up to version 13.
         if (13 > store.prefsVersion) {
            // This step is for stores below version 1, and it runs only when the app has been
            // updated, meaning the first install time differs from the last update time. A fresh
            // install skips it even though prefsVersion is 0.
            if (context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                  != context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime && store.prefsVersion < 1) {
               String currentId = store.embraceUserId;
               Pattern ambiguousChars = Pattern.compile("[ilo01]");
               ambiguousChars.getClass();
               currentId.getClass();
               // The pattern is lowercase-only. An id such as "a1b" contains a listed character
               // and takes the regeneration branch, while "abc2" has none and is stored as "ABC2".
               // An uppercase "I" or "O" does not match.
               if (ambiguousChars.matcher(currentId).find()) {
                  store.generateEmbraceUserId();
               } else {
                  // Locale.ROOT keeps uppercasing independent of the device language. The result
                  // is saved so later launches read the converted id.
                  String upperId = store.embraceUserId.toUpperCase(Locale.ROOT);
                  upperId.getClass();
                  store.embraceUserId = upperId;
                  preferences.edit().putString("EMBRACE_USER_ID", store.embraceUserId).apply();
               }
            }
            // Rewrites the stored active journey for stores below version 5. The JSON is parsed,
            // the "type" string picks a new journey object, and the length and start date are
            // copied onto it. The result is saved and posted again.
            if (store.prefsVersion < 5) {
               try {
                  String journeyJson = store.activeJourneyJson;
                  if (journeyJson != null) {
                     JSONObject object = new JSONObject(journeyJson);
                     String type = object.getString("type");
                     Journey journey;
                     if (type != null) {
                        // The case strings are compared exactly with the stored type. Any other
                        // value, like a null type, leaves the journey null.
                        switch (type) {
                           case "com.pg.oralb.oralbapp.data.model.journeys.a":
                              journey = new FreshBreath();
                              break;
                           case "com.pg.oralb.oralbapp.data.model.journeys.b":
                              journey = new GumHealth();
                              break;
                           case "com.pg.oralb.oralbapp.data.model.journeys.e":
                              journey = new OrthoCare();
                              break;
                           case "com.pg.oralb.oralbapp.data.model.journeys.f":
                              journey = new PlaqueFighter();
                              break;
                           case "com.pg.oralb.oralbapp.data.model.journeys.j":
                              journey = new Whitening();
                              break;
                           default:
                              journey = null;
                              break;
                        }
                     } else {
                        journey = null;
                     }
                     if (journey != null) {
                        // getInt and getLong throw JSONException when a key is missing. That
                        // exception skips the save and lands in the catch below.
                        journey.setSelectedLengthInDays(object.getInt("selectedLengthInDays"));
                        journey.setStartDate(object.getLong("startDate"));
                     }
                     // A null journey is saved as well, so an unrecognised type replaces the old
                     // entry. The save comes before readActiveJourney so the re-posted value is
                     // the rewritten one.
                     store.saveActiveJourney(journey);
                     activeJourney.postValue(store.readActiveJourney());
                  }
               } catch (Exception e) {
                  Logger log = AppLog.log;
                  String journeyJson = store.activeJourneyJson;
                  log.logMessage(journeyJson == null ? "Saved Active Journey is null" : journeyJson);
                  log.logException(e);
               }
            }
            // For stores below version 5, analytics opt-in is switched off when LocaleUtils
            // reports China. Both the observable and the stored preference are written so they
            // agree.
            if (store.prefsVersion < 5 && LocaleUtils.isCountry(Country.CHINA)) {
               analyticsOptIn.postValue(Boolean.FALSE);
               preferences.edit().putBoolean("ANALYTICS_OPT_IN", false).apply();
            }
            // For stores below version 6, the old boolean vibrate flag becomes the expanded mode:
            // true maps to UnguidedOrTimer and false to Off. The mode is stored as its ordinal and
            // posted.
            if (store.prefsVersion < 6) {
               TimerVibrationMode mode;
               if (store.preferences.getBoolean("BRUSH_QUADRANT_TIMER_VIBRATE", true)) {
                  mode = TimerVibrationMode.UnguidedOrTimer;
               } else {
                  mode = TimerVibrationMode.Off;
               }
               preferences.edit().putInt("BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED", mode.ordinal()).apply();
               vibrationMode.postValue(mode);
            }
            // Gson encodes the string as a quoted JSON string. When the stored brush head type
            // JSON equals that encoding, the type is reset to UNKNOWN.
            if (store.prefsVersion < 10) {
               String manualJson = store.gson.toJson("MANUAL");
               if (KotlinHelpers.areEqual(store.brushHeadTypeJson, manualJson)) {
                  store.saveBrushType(BrushType.UNKNOWN);
               }
            }
            // Steps are not in version order, and each one tests prefsVersion separately while
            // that value only changes at the end. A store at version 11 runs both this step and
            // the one below, and a store at version 4 runs every step.
            if (store.prefsVersion < 13) {
               StringPrefs.put(store.preferences, "EXTRA_BRUSH_CALIBRATION_DATA_NEW", "");
            }
            // For stores below version 12, both "what's new" flags are set to true in the
            // observables and in preferences.
            if (store.prefsVersion < 12) {
               LiveSource moreWhatsNew = store.moreWhatsNew;
               Boolean enabled = Boolean.TRUE;
               moreWhatsNew.postValue(enabled);
               store.preferences.edit().putBoolean("MORE_WHATS_NEW", true).apply();
               moreWhatsNewDetails.postValue(enabled);
               BooleanPrefs.put(preferences, "MORE_WHATS_NEW_DETAILS", true);
            }
            // Recording 13 stops the migration from running on the next launch. Any new step needs
            // a higher threshold here and in the guard above.
            preferences.edit().putInt("PREFS_VERSION", 13).apply();
            // Keeps the in-memory version in step with the value just saved.
            store.prefsVersion = 13;
         }
         // currentChallenges and completedChallenges are both derived views over the same
         // challenges field. Each mapper holds the store as its target, and a change to challenges
         // feeds both.
         StoreMapper currentMapper = new StoreMapper(23);
         currentMapper.target = store;
         VarHandle.storeStoreFence();
         store.currentChallenges = LiveTransforms.map(challenges, currentMapper);
         StoreTransform completedMapper = new StoreTransform(24);
         completedMapper.target = store;
         VarHandle.storeStoreFence();
         store.completedChallenges = LiveTransforms.map(challenges, completedMapper);
         // The last fence comes before the store is returned, so its field writes are not
         // reordered after the reference is handed to the scope.
         VarHandle.storeStoreFence();
         return store;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Each case casts and null-checks both arguments the same way before building. A kind not
      // listed falls to the default branch.
      switch (this.kind) {
         case 0: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // Only the user management interactor is needed. The holder is published behind a
            // fence before it is returned.
            UserManagementInteractor userManagement = (UserManagementInteractor)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(UserManagementInteractor.class), null);
            UserStateHolder holder = new UserStateHolder();
            holder.userManagement = userManagement;
            VarHandle.storeStoreFence();
            return holder;
         }
         case 1: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // Returns what serviceFactory.create() produces, not the factory itself. The factory
            // is used only for this call.
            ServiceConfig config = (ServiceConfig)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(ServiceConfig.class), null);
            ServiceFactory serviceFactory = new ServiceFactory();
            serviceFactory.serviceConfig = config;
            return serviceFactory.create();
         }
         case 2: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushAnalytics analytics = (BrushAnalytics)scope.resolve(null, factory.createFieldAccessor(BrushAnalytics.class), null);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            UserManagementInteractor userManagement = (UserManagementInteractor)scope.resolve(null, factory.createFieldAccessor(UserManagementInteractor.class), null);
            EmbraceAnalyticsReporter embrace = (EmbraceAnalyticsReporter)scope.resolve(null, factory.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
            // The analytics, user management and embrace reporters go into the constructor, and
            // the preference store is assigned afterwards. All five state flags start false, and
            // the input text starts empty.
            AccountFormViewModel viewModel = new AccountFormViewModel(analytics, userManagement, embrace);
            viewModel.preferenceStore = store;
            viewModel.events = new EventEmitter();
            FormFields form = new FormFields();
            viewModel.form = form;
            ObservableValue inputText = viewModel.inputText = new ObservableValue("");
            Boolean initialFlag = Boolean.FALSE;
            viewModel.loading = new ObservableValue(initialFlag);
            viewModel.errorShown = new ObservableValue(initialFlag);
            viewModel.inputValid = new ObservableValue(initialFlag);
            viewModel.submitted = new ObservableValue(initialFlag);
            viewModel.dialogShown = new ObservableValue(initialFlag);
            // primaryValid recomputes whenever form.primaryInput changes. The callback writes into
            // the mediator through its target field.
            MediatorSource primaryValid = new MediatorSource();
            ObservableValue primaryInput = form.primaryInput;
            FormCallback primaryCallback = new FormCallback(24);
            primaryCallback.target = primaryValid;
            VarHandle.storeStoreFence();
            ObserverAdapter primaryObserver = new ObserverAdapter(1);
            primaryObserver.target = primaryCallback;
            VarHandle.storeStoreFence();
            primaryValid.addSource(primaryInput, primaryObserver);
            viewModel.primaryValid = primaryValid;
            // The secondary input, the submit events and the input text all feed one validator,
            // each through its own adapter. A change to any of the three runs the same validation
            // over the whole form.
            MediatorSource formValid = new MediatorSource();
            FormValidator validator = new FormValidator(13);
            validator.target = formValid;
            validator.owner = viewModel;
            VarHandle.storeStoreFence();
            ObservableValue secondaryInput = form.secondaryInput;
            ObserverAdapter secondaryObserver = new ObserverAdapter(1);
            secondaryObserver.target = validator;
            VarHandle.storeStoreFence();
            formValid.addSource(secondaryInput, secondaryObserver);
            EventEmitter submitEvents = form.submitEvents;
            ObserverAdapter submitObserver = new ObserverAdapter(1);
            submitObserver.target = validator;
            VarHandle.storeStoreFence();
            formValid.addSource(submitEvents, submitObserver);
            ObserverAdapter textObserver = new ObserverAdapter(1);
            textObserver.target = validator;
            VarHandle.storeStoreFence();
            formValid.addSource(inputText, textObserver);
            viewModel.formValid = formValid;
            FormCallback submitCallback = new FormCallback(25);
            submitCallback.target = viewModel;
            VarHandle.storeStoreFence();
            // The submit button's label is a fixed int resource, and its click runs
            // submitCallback, which holds the view model.
            TextAction submitAction = new TextAction();
            submitAction.textRes = 2132019617;
            submitAction.onClick = submitCallback;
            viewModel.submitAction = submitAction;
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 3: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            UserManagementInteractor userManagement = (UserManagementInteractor)scope.resolve(null, factory.createFieldAccessor(UserManagementInteractor.class), null);
            BrushAnalytics analytics = (BrushAnalytics)scope.resolve(null, factory.createFieldAccessor(BrushAnalytics.class), null);
            EmbraceAnalyticsReporter embrace = (EmbraceAnalyticsReporter)scope.resolve(null, factory.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
            BrushSessionState state = new BrushSessionState();
            state.userManagement = userManagement;
            state.embrace = embrace;
            // The events flow is created with 0 and 7 and exposed read-only. Each state flow is
            // wrapped once so outside code gets a derived view while the mutable one stays on the
            // object.
            SharedEvents eventsSource = state.eventsSource = CollectionFlows.sharedFlow(0, 7, null);
            state.events = new ReadOnlyEvents(eventsSource);
            MutableStateFlow phoneNumberState = state.phoneNumberState = CloseUtils.MutableStateFlow("");
            state.phoneNumber = new DerivedStateFlow(phoneNumberState);
            Boolean initialFlag = Boolean.FALSE;
            MutableStateFlow loadingState = state.loadingState = CloseUtils.MutableStateFlow(initialFlag);
            state.loading = new DerivedStateFlow(loadingState);
            MutableStateFlow errorState = state.errorState = CloseUtils.MutableStateFlow(initialFlag);
            state.error = new DerivedStateFlow(errorState);
            // Building this object logs a screen view and a breadcrumb right away, so each
            // creation records one visit.
            analytics.trackScreen(AnalyticsScreen.ENTER_PHONE_NUMBER);
            embrace.logBreadcrumb(EmbraceEvent.PHONE_NUMBER_SCREEN);
            VarHandle.storeStoreFence();
            return state;
         }
         case 4: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(AppPreferenceStore.class), null);
            IntroViewModel viewModel = new IntroViewModel();
            viewModel.preferenceStore = store;
            // Always starts at the Intro step.
            viewModel.step = IntroStep.Intro;
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 5: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            CalendarViewModel calendar = (CalendarViewModel)scope.resolve(null, factory.createFieldAccessor(CalendarViewModel.class), null);
            BrushTimerSource timerSource = (BrushTimerSource)scope.resolve(null, factory.createFieldAccessor(BrushTimerSource.class), null);
            DeviceViewModel viewModel = new DeviceViewModel();
            viewModel.syncManager = syncManager;
            viewModel.calendar = calendar;
            viewModel.timerSource = timerSource;
            // Both lists start empty. The handlers below each hold the view model as their target,
            // so they act on this instance.
            viewModel.items = new ArrayList<>();
            viewModel.selectedItems = new ArrayList<>();
            DispatchHandler itemsHandler = new DispatchHandler(10);
            itemsHandler.target = viewModel;
            VarHandle.storeStoreFence();
            viewModel.onItemsChanged = itemsHandler;
            DispatchAction refreshAction = new DispatchAction(20);
            refreshAction.target = viewModel;
            VarHandle.storeStoreFence();
            viewModel.onRefresh = refreshAction;
            SelectionListener selectionListener = new SelectionListener(1);
            selectionListener.target = viewModel;
            VarHandle.storeStoreFence();
            viewModel.onSelect = selectionListener;
            EmptyItemList emptyEntries = EmptyItemList.INSTANCE;
            viewModel.entries = emptyEntries;
            // Takes a one-time snapshot of the connected brush. This code does not refresh it when
            // the connection changes.
            viewModel.brush = (Brush)syncManager.connectedBrush.getValue();
            viewModel.resolution = Resolution.QUARTER_RESOLUTION;
            // The selection index starts at -1, the query empty and the range at its default, and
            // the visible entries share the empty list.
            viewModel.selectedIndex = -1;
            viewModel.visibleEntries = emptyEntries;
            viewModel.query = "";
            viewModel.range = RangeDefaults.DEFAULT_RANGE;
            Looper mainLooper = Looper.getMainLooper();
            // Tasks posted to this handler run on the main thread, because it is bound to the main
            // looper.
            viewModel.handler = new Handler(mainLooper);
            PollTask pollTask = new PollTask(29);
            pollTask.target = viewModel;
            VarHandle.storeStoreFence();
            viewModel.pollTask = pollTask;
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 6: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            CalendarViewModel calendar = (CalendarViewModel)scope.resolve(null, factory.createFieldAccessor(CalendarViewModel.class), null);
            LocalizedDateFormatter dateFormatter = (LocalizedDateFormatter)scope.resolve(null, factory.createFieldAccessor(LocalizedDateFormatter.class), null);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            HistoryViewModel viewModel = new HistoryViewModel();
            viewModel.calendar = calendar;
            viewModel.preferenceStore = store;
            viewModel.syncManager = syncManager;
            viewModel.dateFormatter = dateFormatter;
            viewModel.events = new EventEmitter();
            LiveSource firstTimeHistoryProgress = store.firstTimeHistoryProgress;
            // The first-time progress flag is read once when the object is built. Later changes
            // reach the view model only through the combined pipe below.
            viewModel.firstTimeProgress = (Boolean)firstTimeHistoryProgress.getValue();
            // The target is 120 seconds with a 100 percent cap, and every progress counter starts
            // at zero.
            viewModel.targetSeconds = 120;
            Integer zero = 0;
            viewModel.seconds = new ObservableValue(zero);
            viewModel.maxPercent = 100;
            viewModel.percent = new ObservableValue(zero);
            viewModel.goalSeconds = 120;
            viewModel.progress = new ObservableValue(zero);
            new ObservableValue("");
            viewModel.sessions = new ObservableField();
            ObservableField selectedDay = calendar.selectedDay;
            ProgressCombiner combiner = new ProgressCombiner(3);
            combiner.target = viewModel;
            VarHandle.storeStoreFence();
            // Merges the calendar's selected day with the first-time progress flag, so a change to
            // either runs the combiner.
            viewModel.combined = new MergedSourcePipe(selectedDay, firstTimeHistoryProgress, combiner);
            DispatchAction refreshAction = new DispatchAction(14);
            refreshAction.target = viewModel;
            VarHandle.storeStoreFence();
            viewModel.onRefresh = refreshAction;
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 7: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            TypeResolver typeResolver = (TypeResolver)scope.resolve(null, factory.createFieldAccessor(TypeResolver.class), null);
            ValueResolver valueResolver = (ValueResolver)scope.resolve(null, factory.createFieldAccessor(ValueResolver.class), null);
            SessionProvider sessionProvider = (SessionProvider)scope.resolve(null, factory.createFieldAccessor(SessionProvider.class), null);
            BrushStateManager manager = new BrushStateManager();
            manager.valueResolver = valueResolver;
            manager.sessionProvider = sessionProvider;
            Boolean initialFlag = Boolean.FALSE;
            // Each flow is assigned to both the exposed field and the backing field, and both
            // start false.
            manager.syncing = manager.syncingState = CloseUtils.MutableStateFlow(initialFlag);
            manager.done = manager.doneState = CloseUtils.MutableStateFlow(initialFlag);
            VarHandle.storeStoreFence();
            return manager;
         }
         case 8: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            Client client = (Client)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(Client.class), null);
            SmartGuideFacade facade = new SmartGuideFacade();
            facade.client = client;
            facade.events = new EventEmitter();
            Boolean initialFlag = Boolean.FALSE;
            facade.loading = new ObservableValue(initialFlag);
            // The result starts with no value. The loading flag starts false.
            facade.result = facade.resultState = new ObservableValue();
            VarHandle.storeStoreFence();
            return facade;
         }
         case 9: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncRepository repository = (BrushSyncRepository)scope.resolve(null, factory.createFieldAccessor(BrushSyncRepository.class), null);
            CalendarViewModel calendar = (CalendarViewModel)scope.resolve(null, factory.createFieldAccessor(CalendarViewModel.class), null);
            SessionCardBuilder cardBuilder = (SessionCardBuilder)scope.resolve(null, factory.createFieldAccessor(SessionCardBuilder.class), null);
            Double sixZoneShortTarget = 15.0;
            Integer zero = 0;
            Double sixZoneLongTarget = 22.5;
            Double sixteenZoneTarget = 7.5;
            Double noProgress = 0.0;
            DateScopedTimer timer = new DateScopedTimer();
            timer.repository = repository;
            timer.calendar = calendar;
            timer.cardBuilder = cardBuilder;
            // Sixteen-zone support takes precedence over six zones, and the plain timer is used
            // only when neither is supported.
            TimerMode mode = repository.supportsSixteenZones() ? TimerMode.SIXTEEN : repository.supportsSixZones() ? TimerMode.SIX : TimerMode.TIMER;
            timer.mode = new ObservableValue(mode);
            // Each of the 16 zones targets 7.5, and 16 × 7.5 = 120, matching totalSeconds below.
            timer.zoneTarget1 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget2 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget3 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget4 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget5 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget6 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget7 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget8 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget9 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget10 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget11 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget12 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget13 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget14 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget15 = new ObservableValue(sixteenZoneTarget);
            timer.zoneTarget16 = new ObservableValue(sixteenZoneTarget);
            timer.zoneProgress1 = new ObservableValue(noProgress);
            timer.zoneProgress2 = new ObservableValue(noProgress);
            timer.zoneProgress3 = new ObservableValue(noProgress);
            timer.zoneProgress4 = new ObservableValue(noProgress);
            timer.zoneProgress5 = new ObservableValue(noProgress);
            timer.zoneProgress6 = new ObservableValue(noProgress);
            timer.zoneProgress7 = new ObservableValue(noProgress);
            timer.zoneProgress8 = new ObservableValue(noProgress);
            timer.zoneProgress9 = new ObservableValue(noProgress);
            timer.zoneProgress10 = new ObservableValue(noProgress);
            timer.zoneProgress11 = new ObservableValue(noProgress);
            timer.zoneProgress12 = new ObservableValue(noProgress);
            timer.zoneProgress13 = new ObservableValue(noProgress);
            timer.zoneProgress14 = new ObservableValue(noProgress);
            timer.zoneProgress15 = new ObservableValue(noProgress);
            timer.zoneProgress16 = new ObservableValue(noProgress);
            // The six-zone targets also sum to 120: four zones at 22.5 give 90 and two at 15 give
            // 30.
            timer.sixZoneTarget1 = new ObservableValue(sixZoneLongTarget);
            timer.sixZoneTarget2 = new ObservableValue(sixZoneLongTarget);
            timer.sixZoneTarget3 = new ObservableValue(sixZoneLongTarget);
            timer.sixZoneTarget4 = new ObservableValue(sixZoneLongTarget);
            timer.sixZoneTarget5 = new ObservableValue(sixZoneShortTarget);
            timer.sixZoneTarget6 = new ObservableValue(sixZoneShortTarget);
            timer.sixZoneProgress1 = new ObservableValue(noProgress);
            timer.sixZoneProgress2 = new ObservableValue(noProgress);
            timer.sixZoneProgress3 = new ObservableValue(noProgress);
            timer.sixZoneProgress4 = new ObservableValue(noProgress);
            timer.sixZoneProgress5 = new ObservableValue(noProgress);
            timer.sixZoneProgress6 = new ObservableValue(noProgress);
            // Every zone progress value, six-zone progress value and the overall progress start at
            // 0.0.
            timer.overallProgress = new ObservableValue(noProgress);
            Integer totalSeconds = 120;
            // The total is 120. The elapsed time, pressure count and zone index start at zero, and
            // the label starts empty.
            timer.totalSeconds = new ObservableValue(totalSeconds);
            timer.elapsedSeconds = new ObservableValue(zero);
            timer.pressureCount = new ObservableValue(zero);
            timer.zoneIndex = new ObservableValue(zero);
            timer.label = new ObservableValue("");
            VarHandle.storeStoreFence();
            return timer;
         }
         case 10: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            BrushAnalytics analytics = (BrushAnalytics)scope.resolve(null, factory.createFieldAccessor(BrushAnalytics.class), null);
            MapController controller = new MapController();
            controller.syncManager = syncManager;
            controller.preferenceStore = store;
            controller.analytics = analytics;
            controller.events = new EventEmitter();
            // The charger, charger info and status fields are the sync manager's own observables,
            // shared rather than copied.
            ObservableField connectedCharger = syncManager.connectedCharger;
            controller.charger = connectedCharger;
            controller.chargerInfo = syncManager.chargerInfo;
            controller.chargerStatus = syncManager.chargerStatus;
            ChargeInfo chargeInfo = new ChargeInfo(0, null, 0, 0, 0, null, 127);
            controller.chargeState = new ObservableValue(chargeInfo);
            ObservableField deviceStatus = syncManager.deviceStatus;
            ObservableField deviceSettings = syncManager.deviceSettings;
            ObservableField deviceFeatures = syncManager.deviceFeatures;
            ChargerCombiner combiner = new ChargerCombiner(7);
            combiner.target = controller;
            VarHandle.storeStoreFence();
            // Recomputes whenever the device status, settings or features change, and all three
            // feed one combiner.
            controller.combined = new TripleSourcePipe(deviceStatus, deviceSettings, deviceFeatures, combiner);
            DispatchAction refreshAction = new DispatchAction(9);
            refreshAction.target = controller;
            VarHandle.storeStoreFence();
            controller.onRefresh = refreshAction;
            Charger charger = (Charger)connectedCharger.getValue();
            Charger.BodyColor bodyColor = charger != null ? charger.getBodyColor() : null;
            Charger.BodyColor black = Charger.BodyColor.BLACK;
            // Each image is chosen once when the object is built. A BLACK body gets the first
            // resource, and any other colour or no connected charger gets the second. A later
            // charger change does not update these values.
            controller.chargerImage = bodyColor == black ? 2131235150 : 2131235152;
            Charger iconCharger = (Charger)connectedCharger.getValue();
            controller.chargerIcon = (iconCharger != null ? iconCharger.getBodyColor() : null) == black ? 2131235816 : 2131235817;
            Charger badgeCharger = (Charger)connectedCharger.getValue();
            controller.chargerBadge = (badgeCharger != null ? badgeCharger.getBodyColor() : null) == black ? 2131235814 : 2131235815;
            // Copied as plain booleans, so later changes to the store's flags are not seen here.
            controller.firstTimeCoverageFeedback = store.firstTimeCoverageFeedback;
            controller.firstTimeTimerFeedback = store.firstTimeTimerFeedback;
            ClickAction clickAction = new ClickAction(7);
            clickAction.target = controller;
            VarHandle.storeStoreFence();
            controller.onClick = clickAction;
            VarHandle.storeStoreFence();
            return controller;
         }
         case 11: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            DeviceConnectionSource connectionSource = (DeviceConnectionSource)scope.resolve(null, factory.createFieldAccessor(DeviceConnectionSource.class), null);
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            // The sync manager goes into the constructor and is also assigned to the field
            // directly.
            ConnectionViewModelHandler handler = new ConnectionViewModelHandler(connectionSource, syncManager);
            handler.syncManager = syncManager;
            handler.visible = true;
            handler.events = new EventEmitter();
            // The item list holds a single step.
            List steps = CollectionFlows.listOf(new StepInfo(0, null, 2132019353, null, false, false, 123));
            handler.items = new ObservableValue(steps);
            Boolean initialFlag = Boolean.FALSE;
            handler.loading = new ObservableValue(initialFlag);
            handler.steps = new ConnectionSteps();
            StepInfo emptyStep = new StepInfo(0, null, 0, null, false, false, 127);
            ObservableValue currentStep = handler.currentStep = new ObservableValue(emptyStep);
            // start() runs while currentStep still holds the empty step. The current step is
            // replaced only after start() returns.
            handler.start();
            currentStep.setValue(new StepInfo(2131235279, null, 2132019706, null, false, false, 90));
            VarHandle.storeStoreFence();
            return handler;
         }
         case 12: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // Each serializer gets its own new Gson rather than the lazily shared one used by the
            // preference store.
            Gson gson = new Gson();
            JsonSerializer serializer = new JsonSerializer();
            serializer.gson = gson;
            VarHandle.storeStoreFence();
            return serializer;
         }
         case 13: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(BrushSyncManager.class), null);
            ModeSelector selector = new ModeSelector();
            selector.syncManager = syncManager;
            selector.events = new EventEmitter();
            // No mode is selected at first.
            selector.selectedMode = new ObservableValue();
            VarHandle.storeStoreFence();
            return selector;
         }
         case 14: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // This kind needs no dependencies.
            return new DefaultComponent();
         }
         case 15: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            UserManagementInteractor userManagement = (UserManagementInteractor)scope.resolve(null, factory.createFieldAccessor(UserManagementInteractor.class), null);
            BrushAnalytics analytics = (BrushAnalytics)scope.resolve(null, factory.createFieldAccessor(BrushAnalytics.class), null);
            Dispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
            IoDispatcher dispatcher = IoDispatcher.INSTANCE;
            ProfileNameViewModel viewModel = new ProfileNameViewModel();
            viewModel.userManagement = userManagement;
            viewModel.analytics = analytics;
            viewModel.dispatcher = dispatcher;
            DerivedStateFlow userFlow = userManagement.user;
            // The current user value is cast to User, so the user flow must already hold a User. A
            // missing given or family name becomes an empty string.
            String givenName = ((User)userFlow.source.getValue()).getGivenName();
            String initialGivenName = givenName == null ? "" : givenName;
            ObservableValue givenNameValue = viewModel.givenName = new ObservableValue(initialGivenName);
            String familyName = ((User)userFlow.source.getValue()).getFamilyName();
            String initialFamilyName = familyName != null ? familyName : "";
            ObservableValue familyNameValue = viewModel.familyName = new ObservableValue(initialFamilyName);
            Boolean initialFlag = Boolean.FALSE;
            viewModel.saving = new ObservableValue(initialFlag);
            viewModel.saved = new ObservableValue(initialFlag);
            viewModel.givenNameError = viewModel.givenNameErrorState = new ObservableValue(initialFlag);
            viewModel.familyNameError = viewModel.familyNameErrorState = new ObservableValue(initialFlag);
            viewModel.changed = viewModel.changedState = new ObservableValue(initialFlag);
            viewModel.events = new EventEmitter();
            // Starts a coroutine in the view model's own scope as soon as the object is built.
            KotlinHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendBlock(viewModel, null, 7), 3);
            // Two validators feed one mediator, one for each name field, so editing either name
            // recomputes formValid.
            MediatorSource formValid = new MediatorSource();
            FormValidator givenNameValidator = new FormValidator(26);
            givenNameValidator.target = formValid;
            givenNameValidator.owner = viewModel;
            VarHandle.storeStoreFence();
            ObserverBridge givenNameObserver = new ObserverBridge(7);
            givenNameObserver.target = givenNameValidator;
            VarHandle.storeStoreFence();
            formValid.addSource(givenNameValue, givenNameObserver);
            NameValidator familyNameValidator = new NameValidator(28);
            familyNameValidator.target = formValid;
            familyNameValidator.owner = viewModel;
            VarHandle.storeStoreFence();
            ObserverBridge familyNameObserver = new ObserverBridge(7);
            familyNameObserver.target = familyNameValidator;
            VarHandle.storeStoreFence();
            formValid.addSource(familyNameValue, familyNameObserver);
            viewModel.formValid = formValid;
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 16: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            RefillService refillService = (RefillService)scope.resolve(null, factory.createFieldAccessor(RefillService.class), null);
            ChallengeViewModel viewModel = new ChallengeViewModel();
            viewModel.preferenceStore = store;
            viewModel.refillService = refillService;
            // The selection starts as null, and one ObservableValue is shared between the exposed
            // and backing fields.
            viewModel.selection = viewModel.selectionState = new ObservableValue(null);
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 17: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            LegalTextBuilder legalTextBuilder = (LegalTextBuilder)scope.resolve(null, factory.createFieldAccessor(LegalTextBuilder.class), null);
            EmbraceAnalyticsReporter embrace = (EmbraceAnalyticsReporter)scope.resolve(null, factory.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
            BrushAnalytics analytics = (BrushAnalytics)scope.resolve(null, factory.createFieldAccessor(BrushAnalytics.class), null);
            TypeResolver typeResolver = (TypeResolver)scope.resolve(null, factory.createFieldAccessor(TypeResolver.class), null);
            BrushSyncManager syncManager = (BrushSyncManager)scope.resolve(null, factory.createFieldAccessor(BrushSyncManager.class), null);
            LegalConsentViewModel viewModel = new LegalConsentViewModel();
            viewModel.preferenceStore = store;
            viewModel.legalTextBuilder = legalTextBuilder;
            viewModel.embrace = embrace;
            viewModel.analytics = analytics;
            viewModel.typeResolver = typeResolver;
            viewModel.syncManager = syncManager;
            // The legal text starts loading during construction, before the consent flags exist.
            legalTextBuilder.load();
            Boolean initialFlag = Boolean.FALSE;
            // All three consent flags start false, and each value is shared between its exposed
            // and backing fields.
            viewModel.termsAccepted = viewModel.termsAcceptedState = new ObservableValue(initialFlag);
            viewModel.privacyAccepted = viewModel.privacyAcceptedState = new ObservableValue(initialFlag);
            viewModel.marketingAccepted = viewModel.marketingAcceptedState = new ObservableValue(initialFlag);
            VarHandle.storeStoreFence();
            return viewModel;
         }
         case 18: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            BrushSyncRepository repository = (BrushSyncRepository)scope.resolve(null, factory.createFieldAccessor(BrushSyncRepository.class), null);
            QraTracker qraTracker = (QraTracker)scope.resolve(null, factory.createFieldAccessor(QraTracker.class), null);
            ErrorReporter errorReporter = (ErrorReporter)scope.resolve(null, factory.createFieldAccessor(ErrorReporter.class), null);
            Application application = ContextHelper.getApplication(scope);
            ChallengeManager manager = (ChallengeManager)scope.resolve(null, factory.createFieldAccessor(ChallengeManager.class), null);
            ChallengeUriTracker tracker = new ChallengeUriTracker();
            tracker.preferenceStore = store;
            tracker.repository = repository;
            tracker.qraTracker = qraTracker;
            tracker.challengeManager = manager;
            tracker.application = application;
            // The tracker starts with an empty pending list.
            tracker.pending = new ArrayList<>();
            VarHandle.storeStoreFence();
            return tracker;
         }
         case 19: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(AppPreferenceStore.class), null);
            // Built from the shared preference store alone.
            return new DayOffsetController(store);
         }
         case 20: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            BrushSyncRepository repository = (BrushSyncRepository)scope.resolve(null, factory.createFieldAccessor(BrushSyncRepository.class), null);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            DeviceRegistry registry = (DeviceRegistry)scope.resolve(null, factory.createFieldAccessor(DeviceRegistry.class), null);
            UserManagementInteractor userManagement = (UserManagementInteractor)scope.resolve(null, factory.createFieldAccessor(UserManagementInteractor.class), null);
            ClockProvider clock = ClockProvider.INSTANCE;
            Dispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
            IoDispatcher dispatcher = IoDispatcher.INSTANCE;
            DeviceCreator creator = new DeviceCreator();
            creator.repository = repository;
            creator.clock = clock;
            creator.dispatcher = dispatcher;
            creator.registry = registry;
            creator.userManagement = userManagement;
            ObservableField brushInfo = repository.brushInfo;
            ObservableField deviceType = store.deviceType;
            StateCombiner stateCombiner = new StateCombiner(5);
            // Merges the repository's brush info with the store's device type.
            LiveSource merged = new MergedSourcePipe(brushInfo, deviceType, stateCombiner);
            DispatchHandler mergedHandler = new DispatchHandler(14);
            mergedHandler.target = creator;
            VarHandle.storeStoreFence();
            // observeForever registers without a lifecycle, and this code never removes the
            // handler. The creator stays subscribed for as long as the sources live.
            merged.observeForever(mergedHandler);
            // The mutex is created with false.
            creator.mutex = new MutationMutex(false);
            VarHandle.storeStoreFence();
            return creator;
         }
         case 21: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            AnalyticsStoreHolder lock = AnalyticsStoreHolder.LOCK;
            Context context = ContextHelper.getContext(scope);
            AnalyticsStore analyticsStore;
            // One AnalyticsStore is shared across every call. The first call creates it under the
            // lock and later calls return the saved instance.
            synchronized (lock) {
               analyticsStore = AnalyticsStoreHolder.instance;
               if (analyticsStore == null) {
                  // The application context is used for the prefs file, not the scope's context
                  // directly. requireNonNull fails fast if it is null.
                  PrefsFile prefsFile = new PrefsFile(Objects.requireNonNull(context.getApplicationContext()), "analytics_prefs");
                  analyticsStore = new AnalyticsStore();
                  analyticsStore.prefsFile = prefsFile;
                  // The store's field write is fenced before the static field publishes the
                  // instance.
                  VarHandle.storeStoreFence();
                  AnalyticsStoreHolder.instance = analyticsStore;
               }
            }
            return analyticsStore;
         }
         case 22: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // The service is fetched by class from the locator. A null result throws
            // NullPointerException at the getClass check.
            Object service = ((ServiceLocator)scope.resolve(null, PlatformHolder.platform.createFieldAccessor(ServiceLocator.class), null)).getService(StargateOtaService.class);
            service.getClass();
            return (StargateOtaService)service;
         }
         case 23: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // Both values come from scope properties and are cast to String. A property of another
            // type throws ClassCastException.
            return CDAClient.builder().setSpace((String)scope.getProperty("contentful_space_id"))
                  .setToken((String)scope.getProperty("contentful_api_key")).build();
         }
         case 24: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            EventCache cache = new EventCache();
            cache.events = new ArrayList<>();
            // LinkedHashMap keeps its keys in insertion order.
            cache.index = new LinkedHashMap<>();
            VarHandle.storeStoreFence();
            return cache;
         }
         case 25: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            TypeResolver typeResolver = (TypeResolver)scope.resolve(null, factory.createFieldAccessor(TypeResolver.class), null);
            Country china = Country.CHINA;
            boolean isChina = LocaleUtils.isCountry(china);
            Context context = ContextHelper.getContext(scope);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            // Both opt-in values are unboxed, so each store field must already hold a value. They
            // are captured once, and the provider does not follow later changes.
            boolean analyticsOptIn = (Boolean)store.analyticsOptIn.getValue();
            AnalyticsContextHolder contextHolder = new AnalyticsContextHolder();
            contextHolder.context = context;
            VarHandle.storeStoreFence();
            boolean sensorsDataOptIn = (Boolean)store.sensorsDataOptIn.getValue();
            AnalyticsProvider provider;
            // When LocaleUtils reports China, the Sensors Data tracker is chosen, gated by
            // sensorsDataOptIn. Otherwise the Firebase provider is chosen, gated by
            // analyticsOptIn.
            if (isChina) {
               Logger log = AppLog.log;
               log.info("Picking Sensors Data analytics provider");
               log.debug("Picking OBSensorsDataAnalyticsProvider");
               SensorsAnalyticsTracker sensorsTracker = new SensorsAnalyticsTracker();
               provider = sensorsTracker;
               sensorsTracker.enabled = sensorsDataOptIn;
               sensorsTracker.context = context.getApplicationContext();
               VarHandle.storeStoreFence();
            } else {
               Logger log = AppLog.log;
               log.info("Picking Firebase analytics provider");
               log.debug("Picking OBFirebaseAnalyticsProvider");
               FirebaseAnalyticsProvider firebaseProvider = new FirebaseAnalyticsProvider(5);
               firebaseProvider.tracker = contextHolder;
               firebaseProvider.enabled = analyticsOptIn;
               VarHandle.storeStoreFence();
               provider = firebaseProvider;
            }
            // The store and type resolver are resolved again here for the analytics object.
            AppPreferenceStore analyticsStore = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            TypeResolver analyticsTypeResolver = (TypeResolver)scope.resolve(null, factory.createFieldAccessor(TypeResolver.class), null);
            boolean chinaAnalytics = LocaleUtils.isCountry(china);
            BrushAnalytics analytics = new BrushAnalytics();
            analytics.provider = provider;
            analytics.preferenceStore = analyticsStore;
            analytics.isChina = chinaAnalytics;
            // The provider is initialised before the queued-events list exists.
            provider.initialize();
            analytics.queuedEvents = new ArrayList<>();
            VarHandle.storeStoreFence();
            return analytics;
         }
         case 26: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            // Each call returns a new Gson instance.
            return new Gson();
         }
         case 27:
            // Delegates to the long preference-store builder above.
            return createPreferenceStore(o, o1);
         case 28: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            Application application = ContextHelper.getApplication(scope);
            // The formatter is built from the scope's Application.
            return new LocalizedDateFormatter(application);
         }
         default: {
            Scope scope = (Scope)o;
            CreationContext parameters = (CreationContext)o1;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = PlatformHolder.platform;
            ConnectionStore connectionStore = (ConnectionStore)scope.resolve(null, factory.createFieldAccessor(ConnectionStore.class), null);
            AppPreferenceStore store = (AppPreferenceStore)scope.resolve(null, factory.createFieldAccessor(AppPreferenceStore.class), null);
            WiSyncer syncer = (WiSyncer)scope.resolve(null, factory.createFieldAccessor(WiSyncer.class), null);
            TrophyRepository repository = new TrophyRepository();
            repository.connectionStore = connectionStore;
            repository.preferenceStore = store;
            repository.syncer = syncer;
            // The calendar instance is taken once, at creation time.
            repository.calendar = Calendar.getInstance();
            TableObserver tableObserver = connectionStore.helper.database.tableObserver();
            String[] tables = {"trophy"};
            TrophyQuery query = new TrophyQuery(0);
            VarHandle.storeStoreFence();
            // Observes the "trophy" table, so each change to it runs TrophyQuery again.
            repository.trophies = tableObserver.observe(tables, query);
            EmptyItemList noTrophies = EmptyItemList.INSTANCE;
            // The earned trophies start as the shared empty list, and one value is shared between
            // the exposed and backing fields.
            repository.earned = repository.earnedState = new ObservableValue(noTrophies);
            VarHandle.storeStoreFence();
            return repository;
         }
      }
   }

   /**
    * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown as is
    * without being wrapped. The declared return type lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
