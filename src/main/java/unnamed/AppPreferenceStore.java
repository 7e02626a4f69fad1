/*
 * Keeps the app's persisted settings and device records in SharedPreferences and mirrors many of
 * them in observable holder fields. Simple setters write a preference key and update the matching
 * holder. Object savers serialize with Gson, store the JSON both in a cached String field and
 * under a key, and then reload it through the matching getter, so observers see what a later read
 * would return rather than the argument. Getters read the cached fields or the preference keys
 * back through the Gson instance, logging and returning null or an empty list when the text cannot
 * be read. Stored timestamps use 0 to mean unset.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Excluder;
import com.pg.oralb.oralbapp.data.model.BrushGson;
import com.pg.oralb.oralbapp.data.model.ChargerGson;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.userprogress.prefs.OralBPreferences$getSavedBrushModesDisplayData$listType$1;
import com.pg.oralb.oralbapp.data.userprogress.prefs.OralBPreferences$getSavedBrushModesDisplayData$listType$2;
import com.pg.oralb.oralbapp.data.userprogress.prefs.OralBPreferences$getSavedChallenges$list$1;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;

import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class AppPreferenceStore {
    public Dispatcher2 brushHeadAgeFlow;
    public String embraceUserId;
    public Dispatcher2 overridePdFlow;
    public long lastRegistrationTime;
    public Dispatcher2 brushHeadAlarmFlow;
    public int intensity;
    public Dispatcher2 reminderCountFlow;
    public MergeSourceBase brushHeadTimer;
    public Dispatcher2 refillReminderFlow;
    public MergeSourceBase sonosSessionTimer;
    public Dispatcher2 brushHeadDaysFlow;
    public Dispatcher2 displayedReminderCountFlow;
    public Dispatcher2 lastReminderDateFlow;
    public Dispatcher2 brushHeadSecondsFlow;
    public Dispatcher2 firmwareDoNotRemindFlow;
    public Dispatcher2 getBrushInfoFlow;
    public Dispatcher2 nightModeFlow;
    public Dispatcher2 dataSyncFlow;
    public Dispatcher2 expirationFlow;
    public Dispatcher2 gcasInfoFlow;
    public Dispatcher2 brushHeadUsageFlow;
    public Dispatcher2 wifiToastFlow;
    public Dispatcher2 autoSetupModalFlow;
    public Dispatcher2 overridePdStateFlow;
    /**
     * A single shared instance; getBatteryState mutates it in place and hands out this same
     * object.
     */
    public BatteryLevel batteryState;
    public Dispatcher2 batteryLevelFlow;
    public Dispatcher2 sonosColorFlow;
    public Dispatcher2 sonosStateFlow;
    public Dispatcher2 modelFlow;
    public Dispatcher2 activityFlow;
    public Dispatcher2 titleFlow;
    public SharedPreferences prefs;
    public Dispatcher2 firmwareStatusFlow;
    public Application application;
    public Dispatcher2 registrationReminderFlow;
    public AppSettings appSettings;
    public Dispatcher2 userFlow;
    public DataRepository dataRepository;
    public Dispatcher2 followsFlow;
    public Gson gson;
    public boolean hasRegisteredBrush;
    public Dispatcher2 brushFlow;
    public boolean setupReminderEnabled;
    public Dispatcher2 chargerFlow;
    public boolean isCharging;
    public Dispatcher2 activeJourneyFlow;
    public boolean setupComplete;
    public Dispatcher2 challengesFlow;
    public boolean reminderEnabled;
    public Dispatcher2 sonosModelFlow;
    public boolean firmwareReminderEnabled;
    public Dispatcher2 sonosBrushFlow;
    public boolean getBrushInfo;
    public Dispatcher2 daysLeftFlow;
    public boolean sonosSupported;
    public Dispatcher2 brushHeadRemainingFlow;
    /**
     * Getters read cached JSON fields like this one, not their preference keys, so each saver
     * updates the field and the key together.
     */
    public String savedBrushJson;
    public Dispatcher2 quadrantTimerFlow;
    public String savedChargerJson;
    public Dispatcher2 refillFlow;
    public boolean autoSetupSeen;
    public Dispatcher2 brushModesDisplayFlow;
    public boolean dataSyncEnabled;
    public Dispatcher2 sonosMetadataFlow;
    public String savedGcasJson;
    public Dispatcher2 sonosPositionFlow;
    public int initialBrushHeadAge;
    public Dispatcher2 ringColorFlow;
    public String countryCode;
    public Dispatcher2 sonosSessionFlow;
    public long lastSyncTime;
    public Dispatcher2 brushHeadExpirationFlow;
    public String savedActiveJourneyJson;
    public Dispatcher2 brushHeadSecondsLeftFlow;
    public String savedChallengesJson;
    public Dispatcher2 brushHeadTypeFlow;
    public String savedBrushModesJson;
    public Dispatcher2 brushHeadDaysLeftFlow;
    public boolean nightMode;
    public Dispatcher2 brushHeadDaysSinceReminderFlow;
    public String savedRefillReminderJson;
    public Dispatcher2 brushHeadSecondsSinceReminderFlow;
    public String savedBrushHeadTypeJson;

    /**
     * Ignored while overridePdStateFlow holds true. That holder must hold a non-null Boolean
     * because its value is unboxed here. Otherwise the holder is updated before the OVERRIDE_PD
     * key is written.
     */
    public final void setOverridePd(boolean overridePd) {
        if (!(Boolean) this.overridePdStateFlow.getValue()) {
            this.overridePdFlow.setValue(overridePd);
            PreferenceUtils.putBoolean(this.prefs, "OVERRIDE_PD", overridePd);
        }
    }

    /**
     * A null reminder is written as the JSON text for null, which is how
     * resetBrushHeadReminderHandles clears it. The holder then gets the value re-read from the
     * cached field.
     */
    public final void saveRefillReminder(RefillReminder reminder) {
        this.savedRefillReminderJson = new GsonBuilder().create().toJson(reminder, RefillReminder.class);
        this.prefs.edit().putString("REFILL_REMINDER", this.savedRefillReminderJson).apply();
        this.refillReminderFlow.setValue(getSavedRefillReminder());
    }

    public final void saveSonosMetadata(SonosMetadata metadata) {
        // Throws NullPointerException for null metadata before anything is stored.
        metadata.getClass();
        String json = this.gson.toJson(metadata);
        CommonUtils.putString(this.prefs, "SONOS_METADATA", json);
        // Re-reads the key so the holder receives the stored copy, or null when reading it back
        // fails.
        this.sonosMetadataFlow.setValue(getSavedSonosMetadata());
    }

    public final void saveBrushHeadSecondsLeft(int seconds) {
        SharedPreferences prefs = this.prefs;
        prefs.edit().putInt("BRUSH_HEAD_SECONDS_LEFT", seconds).apply();
        // Reads the key back with 21600 as the fallback, the same value resetBrushHead stores.
        this.brushHeadSecondsLeftFlow.setValue(prefs.getInt("BRUSH_HEAD_SECONDS_LEFT", 21600));
    }

    public final void saveBrushHeadExpiration(ZonedDateTime time) {
        ZoneId zone = time.getZone();
        zone.getClass();
        SharedPreferences prefs = this.prefs;
        // The zone ID and the UTC epoch millis go under separate keys, written synchronously with
        // commit, so getBrushHeadExpiration called right after sees both. Example: 10:00 at +02:00
        // stores the millis of 08:00 UTC plus "+02:00", and reads back as 10:00 in that zone.
        prefs.edit().putString("BRUSH_HEAD_TIMEZONE", zone.getId()).commit();
        prefs.edit().putLong("BRUSH_HEAD_EXPIRATION", time.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli()).commit();
        // Posts rather than sets the reloaded value.
        this.brushHeadExpirationFlow.postValue(getBrushHeadExpiration());
    }

    public final void setGetBrushInfo(boolean getBrushInfo) {
        this.getBrushInfoFlow.setValue(getBrushInfo);
        PreferenceUtils.putBoolean(this.prefs, "GET_BRUSH_INFO", getBrushInfo);
    }

    public final void setFirmwareDoNotRemind(boolean doNotRemind) {
        this.firmwareDoNotRemindFlow.setValue(doNotRemind);
        PreferenceUtils.putBoolean(this.prefs, "FIRMWARE_DO_NOT_REMIND", doNotRemind);
    }

    public final void setDisableToastWifiConnectionStatus(boolean disable) {
        // Only the preference is written here; no holder is updated. setHasSeenAutoSetupModal
        // below works the same way.
        PreferenceUtils.putBoolean(this.prefs, "DISABLE_TOAST_WIFI_CONNECTION_STATUS", disable);
    }

    public final void setHasSeenAutoSetupModal(boolean seen) {
        PreferenceUtils.putBoolean(this.prefs, "HAS_SEEN_AUTO_SETUP_MODAL", seen);
    }

    public final void setInitialBrushHeadAge(int initialBrushHeadAge) {
        this.initialBrushHeadAge = initialBrushHeadAge;
        this.prefs.edit().putInt("INITIAL_BRUSH_HEAD_AGE", this.initialBrushHeadAge).apply();
    }

    public final void setRingColorData(int color) {
        this.ringColorFlow.setValue(color);
        this.prefs.edit().putInt("RING_COLOR_DATA", color).apply();
    }

    public final void setQuadrantTimerVibrateExpanded(QuadrantTimerVibrateState state) {
        // Throws NullPointerException for a null state.
        state.getClass();
        this.quadrantTimerFlow.setValue(state);
        // Persisted as the enum ordinal, so reordering the QuadrantTimerVibrateState constants
        // changes what stored values mean.
        this.prefs.edit().putInt("BRUSH_QUADRANT_TIMER_VIBRATE_EXPANDED", state.ordinal()).apply();
    }

    public final void addChallenge(Challenge challenge) {
        // getSavedChallenges may return the shared immutable EmptyList, so the result is copied
        // into an ArrayList before adding. saveChallenges then persists the list and notifies
        // observers.
        Collection collection = (Collection) getSavedChallenges();
        ArrayList challenges = new ArrayList<>(collection);
        challenges.add(challenge);
        saveChallenges(challenges, true);
    }

    public final String generateEmbraceUserId() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no SHA1PRNG implementation is available.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        // Seeds with 8 bytes of fresh seed material before drawing.
        random.setSeed(random.generateSeed(Long.BYTES));
        StringBuilder builder = new StringBuilder();
        while (builder.length() < 8) {
            // Draws range over 0 to 90. Any draw outside the allowed set is rejected. The set
            // holds 8 digits and 23 letters, 31 of 91 values, so about three draws are needed for
            // each kept character until eight are kept.
            char c = (char) random.nextInt(91);
            // Digits 2-9 and upper-case letters except I, L and O
            if ('2' <= c && c < ':' || 'A' <= c && c < '[' && c != 'I' && c != 'L' && c != 'O') {
                builder.append(c);
            }
        }
        String userId = builder.toString();
        Logging.logger.debug("Generated User ID: ".concat(userId));
        // The ID is persisted and cached in the field before it is returned, so callers and later
        // reads agree.
        CommonUtils.putString(this.prefs, "EMBRACE_USER_ID", userId);
        this.embraceUserId = userId;
        return userId;
    }

    public final BatteryLevel getBatteryState() {
        BatteryLevel batteryState = this.batteryState;
        // Refreshes the shared BatteryLevel with the stored level, or -1 when none was stored.
        batteryState.updateLevel(this.prefs.getInt("BATTERY_LEVEL", -1));
        return batteryState;
    }

    public final ZonedDateTime getBrushHeadExpiration() {
        SharedPreferences prefs = this.prefs;
        long millis = prefs.getLong("BRUSH_HEAD_EXPIRATION", 0L);
        // Zero marks no expiration; resetBrushHead writes that value.
        if (millis == 0L) {
            return null;
        }
        ZonedDateTime time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
        // Falls back to the device's current zone when no zone was saved. Only the zone of the
        // view changes; the instant is the same.
        ZoneId zone = ZoneId.of(prefs.getString("BRUSH_HEAD_TIMEZONE", ZoneId.systemDefault().getId()));
        zone.getClass();
        return time.withZoneSameInstant(zone);
    }

    public final BrushHeadType getSavedBrushHeadType() {
        try {
            // Any exception, including one for unreadable text, is logged with the raw cached
            // string and turned into null.
            return (BrushHeadType) this.gson.c(BrushHeadType.class, this.savedBrushHeadTypeJson);
        } catch (Exception e) {
            Logger logger = Logging.logger;
            String json = this.savedBrushHeadTypeJson;
            logger.info(json == null ? "Saved Brush Head Type is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final ZonedDateTime getLastReminderDate() {
        // Zero means no reminder date; resetReminders writes it.
        long millis = this.prefs.getLong("LAST_REMINDER_DATE", 0L);
        if (millis == 0L) {
            return null;
        }
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
    }

    public final RefillReminder getSavedRefillReminder() {
        try {
            return (RefillReminder) this.gson.c(RefillReminder.class, this.savedRefillReminderJson);
        } catch (Exception e) {
            Logger logger = Logging.logger;
            String json = this.savedRefillReminderJson;
            logger.info(json == null ? "Saved Refill Reminder is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final Journey getActiveJourney() {
        try {
            return (Journey) this.gson.c(Journey.class, this.savedActiveJourneyJson);
        } catch (Exception e) {
            Logger logger = Logging.logger;
            String json = this.savedActiveJourneyJson;
            logger.info(json == null ? "Saved Active Journey is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final Brush getSavedBrush() {
        try {
            // Only JsonSyntaxException is caught, so other failures, including any from toBrush,
            // reach the caller.
            BrushGson brushGson = (BrushGson) this.gson.c(BrushGson.class, this.savedBrushJson);
            if (brushGson != null) {
                return brushGson.toBrush();
            }
            return null;
        } catch (JsonSyntaxException e) {
            Logger logger = Logging.logger;
            String json = this.savedBrushJson;
            logger.info(json == null ? "Saved Brush is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final List getSavedBrushModesDisplayData() {
        Gson gson = this.gson;
        ArrayList modes = null;
        try {
            Type type = new OralBPreferences$getSavedBrushModesDisplayData$listType$1().getType();
            // A successful read of the primary list type is returned directly, even when it is
            // null.
            return (List) gson.fromJson(this.savedBrushModesJson, type);
        } catch (JsonSyntaxException e) {
            // Fall back to the alternative stored list format
            try {
                Type type = new OralBPreferences$getSavedBrushModesDisplayData$listType$2().getType();
                // The fallback format holds entries with a visibility flag. Only visible entries
                // are kept, and each is reduced to its mode, so hidden modes are dropped.
                List entries = (List) gson.fromJson(this.savedBrushModesJson, type);
                if (entries != null) {
                    Iterable iterable = (Iterable) entries;
                    ArrayList visibleEntries = new ArrayList<>();
                    for (Object entry : iterable) {
                        if (((BrushModeDisplayEntry) entry).isVisible()) {
                            visibleEntries.add(entry);
                        }
                    }
                    ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(visibleEntries, 10));
                    Iterator iterator = visibleEntries.iterator();
                    while (iterator.hasNext()) {
                        mapped.add(((BrushModeDisplayEntry) iterator.next()).getMode());
                    }
                    modes = mapped;
                }
            } catch (JsonSyntaxException e2) {
                String json = this.savedBrushModesJson;
                String message = json == null ? "Saved Brush Modes Display Data is null" : json;
                Logger logger = Logging.logger;
                logger.info(message);
                logger.error(e2);
            }
            // Null when both formats fail or when the fallback read gives null.
            return modes;
        }
    }

    public final List getSavedChallenges() {
        EmptyList empty = EmptyList.INSTANCE;
        List challenges;
        try {
            challenges = (List) this.gson.fromJson(this.savedChallengesJson, new OralBPreferences$getSavedChallenges$list$1().getType());
        } catch (Exception e) {
            Logger logger = Logging.logger;
            String json = this.savedChallengesJson;
            logger.info(json == null ? "No Challenges saved" : json);
            logger.error(e);
            return empty;
        }
        // Never returns null: a failed read and a null read both give EmptyList.INSTANCE, which
        // callers must not mutate.
        if (challenges == null) {
            return empty;
        }
        return challenges;
    }

    public final Charger getSavedCharger() {
        try {
            ChargerGson chargerGson = (ChargerGson) this.gson.c(ChargerGson.class, this.savedChargerJson);
            if (chargerGson != null) {
                return chargerGson.toCharger();
            }
            return null;
        } catch (JsonSyntaxException e) {
            Logger logger = Logging.logger;
            String json = this.savedChargerJson;
            logger.info(json == null ? "Saved Charger is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final GcasInformation getGcasInformation() {
        String json = "";
        try {
            // A null stored string and an empty one both mean no information and return null
            // before Gson is used.
            String string = this.prefs.getString("EXTRA_GCAS_INFORMATION", "");
            if (string != null) {
                json = string;
            }
            if (json.length() == 0) {
                return null;
            }
            return (GcasInformation) this.gson.c(GcasInformation.class, json);
        } catch (JsonSyntaxException e) {
            Logging.logger.errorWithMessage(e, "Error parsing GCAS information");
            return null;
        }
    }

    public final Challenge getPowerHabitsChallenge() {
        // Returns the first saved challenge whose type is POWER_HABITS, or null when no challenge
        // matches.
        Iterator iterator = ((Iterable) getSavedChallenges()).iterator();
        while (true) {
            Object challenge;
            if (iterator.hasNext()) {
                challenge = iterator.next();
                if (((Challenge) challenge).getType() != ChallengeType.POWER_HABITS) {
                    continue;
                }
            } else {
                challenge = null;
            }
            return (Challenge) challenge;
        }
    }

    public final SonosMetadata getSavedSonosMetadata() {
        SharedPreferences prefs = this.prefs;
        try {
            // Reads the preference key directly with an empty-string default, unlike the brush
            // getters, which use cached fields.
            return (SonosMetadata) this.gson.c(SonosMetadata.class, prefs.getString("SONOS_METADATA", ""));
        } catch (JsonSyntaxException e) {
            Logger logger = Logging.logger;
            String json = prefs.getString("SONOS_METADATA", "");
            logger.info(json == null ? "Saved Sonos Metadata is null" : json);
            logger.error(e);
            return null;
        }
    }

    public final boolean isSonosG4WithColor() {
        Brush brush = getSavedBrush();
        List colors = BrushColors.colors;
        // True only for a saved brush of type SONOS_G4 whose metadata colour maps to case 19 in
        // the switch table. Cases 1 to 18, and a missing brush, metadata or colour, all end at the
        // final false.
        if ((brush != null ? brush.getDeviceType() : null) == Brush.Type.SONOS_G4) {
            SonosMetadata metadata = getSavedSonosMetadata();
            if (metadata != null) {
                SonosMetadata.Color color = metadata.getColor();
                if (color != null) {
                    switch (SonosColorSwitchMap.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color[color.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            break;
                        case 19:
                            return true;
                        default:
                            WhenBranches.noWhenBranchMatched();
                            return false;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isSonos() {
        // Uses the in-memory brush holder, not preferences, so this is false until that holder has
        // a brush.
        Brush brush = (Brush) this.brushFlow.getValue();
        if (brush != null) {
            return brush.isSonos();
        }
        return false;
    }

    public final void resetBrushHead() {
        // Restores 21600 seconds and clears the type. It then writes 0 as the expiration, so
        // getBrushHeadExpiration returns null, and clears the holder to match.
        saveBrushHeadSecondsLeft(21600);
        saveBrushHeadType(null);
        this.prefs.edit().putLong("BRUSH_HEAD_EXPIRATION", 0L).apply();
        this.brushHeadExpirationFlow.setValue(null);
    }

    public final void saveRegistrationReminderTime() {
        this.prefs.edit().putLong("LAST_REGISTRATION_REMINDER_TIME_IN_MILLIS", System.currentTimeMillis()).apply();
        // Sets the registration reminder holder to false after recording the current time.
        this.registrationReminderFlow.setValue(Boolean.FALSE);
    }

    public final void resetBrushHeadReminderHandles() {
        Integer zero = 0;
        SharedPreferences prefs = this.prefs;
        // Each handle key is zeroed and its holder set to 0, and then the refill reminder is
        // cleared.
        prefs.edit().putInt("BRUSH_HEAD_SECONDS_SINCE_REMINDER_HANDLE", 0).apply();
        Dispatcher secondsSinceReminder = this.brushHeadSecondsSinceReminderFlow;
        secondsSinceReminder.setValue(zero);
        prefs.edit().putInt("BRUSH_HEAD_DAYS_SINCE_REMINDER_HANDLE", 0).apply();
        Dispatcher daysSinceReminder = this.brushHeadDaysSinceReminderFlow;
        daysSinceReminder.setValue(zero);
        prefs.edit().putInt("BRUSH_HEAD_DAYS_LEFT_HANDLE", 0).apply();
        Dispatcher daysLeft = this.brushHeadDaysLeftFlow;
        daysLeft.setValue(zero);
        saveRefillReminder(null);
        this.refillReminderFlow.setValue(null);
        // The keys are read back and any 0 is published as null, so the three holders end this
        // method as null, not 0.
        int seconds = prefs.getInt("BRUSH_HEAD_SECONDS_SINCE_REMINDER_HANDLE", 0);
        secondsSinceReminder.setValue(seconds == 0 ? null : Integer.valueOf(seconds));
        int days = prefs.getInt("BRUSH_HEAD_DAYS_SINCE_REMINDER_HANDLE", 0);
        daysSinceReminder.setValue(days == 0 ? null : Integer.valueOf(days));
        int remaining = prefs.getInt("BRUSH_HEAD_DAYS_LEFT_HANDLE", 0);
        daysLeft.setValue(remaining != 0 ? Integer.valueOf(remaining) : null);
    }

    public final void resetReminders() {
        SharedPreferences prefs = this.prefs;
        // Clears both reminder counters and the last reminder date to 0, and sets brush head usage
        // to NOT_ASKED, stored as its ordinal.
        prefs.edit().putInt("NUMBER_REMINDERS", 0).apply();
        prefs.edit().putInt("NUMBER_DISPLAYED_REMINDERS", 0).apply();
        prefs.edit().putLong("LAST_REMINDER_DATE", 0L).apply();
        SharedPreferences.Editor editor = prefs.edit();
        BrushHeadUsage notAsked = BrushHeadUsage.NOT_ASKED;
        editor.putInt("BRUSH_HEAD_USAGE", notAsked.ordinal()).apply();
        // Holders are refilled from the keys just written; the date reads as null through the 0
        // sentinel.
        this.reminderCountFlow.setValue(prefs.getInt("NUMBER_REMINDERS", 0));
        this.displayedReminderCountFlow.setValue(prefs.getInt("NUMBER_REMINDERS", 0));
        this.lastReminderDateFlow.setValue(getLastReminderDate());
        // The stored ordinal indexes BrushHeadUsage.getEntries(), so it must stay within the range
        // of the enum's constants.
        this.brushHeadUsageFlow.setValue((BrushHeadUsage) BrushHeadUsage.getEntries().get(prefs.getInt("BRUSH_HEAD_USAGE", notAsked.ordinal())));
    }

    public final void saveActiveJourney(Journey journey) {
        // Builds its own Gson with a cloned excluder that has one flag changed, instead of using
        // the shared instance; saveBrushHeadType uses the same setup.
        GsonBuilder builder = new GsonBuilder();
        Excluder excluder = ((Excluder) builder.excluder).clone();
        excluder.a = true;
        builder.excluder = excluder;
        this.savedActiveJourneyJson = builder.create().toJson(journey);
        this.prefs.edit().putString("ACTIVE_JOURNEY", this.savedActiveJourneyJson).apply();
        this.activeJourneyFlow.setValue(getActiveJourney());
    }

    public final void saveBrushHeadType(BrushHeadType brushHeadType) {
        GsonBuilder builder = new GsonBuilder();
        Excluder excluder = ((Excluder) builder.excluder).clone();
        excluder.a = true;
        builder.excluder = excluder;
        this.savedBrushHeadTypeJson = builder.create().toJson(brushHeadType);
        this.prefs.edit().putString("BRUSH_HEAD_TYPE", this.savedBrushHeadTypeJson).apply();
        this.brushHeadTypeFlow.postValue(getSavedBrushHeadType());
    }

    public final void saveBrushModesDisplayData(List modes) {
        // Skipped entirely while an active journey is set, leaving both the stored and the
        // observed modes unchanged.
        if (this.activeJourneyFlow.getValue() == null) {
            this.savedBrushModesJson = this.gson.toJson(modes);
            this.prefs.edit().putString("BRUSH_MODES_DISPLAYED_DATA", this.savedBrushModesJson).apply();
            this.brushModesDisplayFlow.setValue(getSavedBrushModesDisplayData());
        }
    }

    public final void saveChallenges(ArrayList challenges, boolean notify) {
        // The JSON and the key are written either way; notify only chooses whether challengesFlow
        // is updated.
        this.savedChallengesJson = this.gson.toJson(challenges);
        this.prefs.edit().putString("CHALLENGES", this.savedChallengesJson).apply();
        if (notify) {
            this.challengesFlow.setValue(getSavedChallenges());
        }
    }

    public final void saveCharger(Charger charger) {
        this.savedChargerJson = this.gson.toJson(charger);
        this.prefs.edit().putString("EXTRA_CHARGER", this.savedChargerJson).apply();
        // Emits the charger as reloaded through ChargerGson, or null if reading it back fails.
        this.chargerFlow.setValue(getSavedCharger());
    }
}
