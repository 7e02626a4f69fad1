/*
 * Collects app and toothbrush events, turns each into an Android Bundle of parameters, and hands
 * it to recordEvent, where every event ends. Simple trackers fill a Bundle directly and go through
 * logEvent$default. Richer trackers build typed property objects and an event object, and
 * sendEvent turns those properties into a Bundle before calling recordEvent. recordEvent may add
 * the member id, writes a Timber line, passes the Bundle to eventSink and appends a timestamped
 * copy to pendingEvents, so those fields are the state all trackers share. trackPressureBrushing
 * works out per-zone and whole-session pressure figures from a map of PressureData keyed by zone
 * name, leaving the out-of-mouth zone out.
 */
package unnamed;

import timber.log.Timber;

import android.os.Bundle;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushAnalytics {
    /**
     * Gets every finished Bundle through onResult from recordEvent, and the opt-in flag through
     * onStateChanged from setAnalyticsOptIn; it must be set before any tracker runs.
     */
    public SessionCallback2 eventSink;
    /**
     * Preference store: logPrivacySettings$default reads the data-logs flag from it, and
     * setAnalyticsOptIn writes the opt-in value to it.
     */
    public AppPreferenceStore appContext;
    /**
     * When true and memberId is non-null, recordEvent adds a member_id entry to the bundle that is
     * sent and stored.
     */
    public boolean memberLoggingEnabled;
    public String label;
    public String memberId;
    /**
     * Holds one LoggedEvent per recordEvent call, in call order, with a copy of the parameters and
     * the local time.
     */
    public ArrayList pendingEvents;

    /**
     * Static form with default arguments: a set mask bit replaces the matching argument with null
     * (bit 1 analytics, bit 4 email, bit 8 profiling), and bit 2 is not read. It sends two events,
     * app_privacy_settings and account_privacy_settings, so app-level and account-level consent
     * are reported apart.
     */
    public static void logPrivacySettings$default(BrushAnalytics brushAnalytics, Boolean analyticsOptIn, Boolean emailMarketing, Boolean profilingConsent, int mask) {
        if ((mask & 1) != 0) {
            analyticsOptIn = null;
        }
        if ((mask & 4) != 0) {
            emailMarketing = null;
        }
        if ((mask & 8) != 0) {
            profilingConsent = null;
        }
        // Null check on the instance: getClass throws NullPointerException before any bundle is
        // built.
        brushAnalytics.getClass();
        Bundle bundle = new Bundle();
        if (analyticsOptIn != null) {
            bundle.putString("analytics", analyticsOptIn.booleanValue() ? "yes" : "no");
        }
        // Always present and read from the current app settings, not from an argument, so this
        // event reports data_logs even when every argument was defaulted.
        bundle.putString("data_logs", brushAnalytics.appContext.appSettings.isDataLogsEnabled() ? "yes" : "no");
        Bundle bundle2 = new Bundle();
        if (emailMarketing != null) {
            bundle2.putString("email_marketing", emailMarketing.booleanValue() ? "yes" : "no");
        }
        if (profilingConsent != null) {
            bundle2.putString("profiling_consent", profilingConsent.booleanValue() ? "yes" : "no");
        }
        // Mask 4 leaves bit 2 clear, so logEvent$default keeps the bundle.
        logEvent$default(brushAnalytics, "app_privacy_settings", bundle, 4);
        // bundle2 is empty when both account arguments are null; the event is still logged, with
        // no parameters.
        logEvent$default(brushAnalytics, "account_privacy_settings", bundle2, 4);
    }

    /**
     * Pools the samples of every in-mouth zone, averages them and divides by 1000; a NaN average
     * becomes 0. Example: zone A holds 1000 and 1000 and zone B holds 4000; the pooled mean is
     * 6000 / 3 = 2000, which gives 2.0, not the 2.5 that a mean of zone means would give.
     */
    public static double averagePressure(Map map) {
        HashMap combined = combinePressureLists(map);
        // Only the sample lists are kept, because a pooled figure needs no zone names.
        ArrayList lists = new ArrayList<>(combined.size());
        for (Map.Entry entry : (Set<Map.Entry>) combined.entrySet()) {
            lists.add((List) entry.getValue());
        }
        double average = ListUtils.averageOfInts(CollectionExtensions.flatten(lists));
        Double valueOf = average;
        if (Double.isNaN(average)) {
            valueOf = null;
        }
        // Dividing by 1000 puts the result in the same units as the per-zone values that
        // trackPressureBrushing writes.
        return (valueOf != null ? valueOf.doubleValue() : 0.0d) / 1000.0d;
    }

    /**
     * Expects a map already built by combinePressureLists, so it does no out-of-mouth filtering
     * itself. Returns the largest sample across all zones divided by 1000, or 0 when there are no
     * samples. Example: samples 900, 3100 and 2500 give 3.1.
     */
    public static double peakPressure(HashMap hashMap) {
        ArrayList lists = new ArrayList<>(hashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            lists.add((List) entry.getValue());
        }
        Integer peak = (Integer) ListUtils.maxOrNull(CollectionExtensions.flatten(lists));
        // The ternary mixes int and double, so a found peak is widened to double before the
        // division and nothing is truncated.
        return (peak != null ? peak.intValue() : 0.0d) / 1000.0d;
    }

    // All pressure samples per zone, leaving out the out-of-mouth zone.
    public static HashMap combinePressureLists(Map map) {
        HashMap hashMap = new HashMap<>();
        // Keys are gathered first so the OUT_OF_MOUTH filter runs once per key; each key is cast
        // to String, so every key of the input map must be a String.
        ArrayList zones = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones.add(key);
            }
        }
        // Each zone's list is filled in the fixed order high, medium, low, then no pressure; a
        // zone whose value is null still gets an empty list.
        for (String zone : (ArrayList<String>) zones) {
            ArrayList arrayList = new ArrayList<>();
            PressureData pressureData = (PressureData) map.get(zone);
            if (pressureData != null) {
                arrayList.addAll((Collection) pressureData.highPressure);
            }
            PressureData pressureData2 = (PressureData) map.get(zone);
            if (pressureData2 != null) {
                arrayList.addAll((Collection) pressureData2.mediumPressure);
            }
            PressureData pressureData3 = (PressureData) map.get(zone);
            if (pressureData3 != null) {
                arrayList.addAll((Collection) pressureData3.lowPressure);
            }
            PressureData pressureData4 = (PressureData) map.get(zone);
            if (pressureData4 != null) {
                arrayList.addAll((Collection) pressureData4.noPressure);
            }
            hashMap.put(zone, arrayList);
        }
        return hashMap;
    }

    /**
     * Lower-cases with Locale.ROOT so the key does not depend on the device language, then passes
     * it to RegionMatcher.replace with "onside" and "surface". The result serves as the bundle key
     * for each zone or tooth.
     */
    public static String normalizeEventKey(String eventKey) {
        String lowerCase = eventKey.toLowerCase(Locale.ROOT);
        // This null check is on the lower-cased result; a null eventKey already fails at
        // toLowerCase.
        lowerCase.getClass();
        return RegionMatcher.replace(lowerCase, "onside", "surface");
    }

    /**
     * Maps a brush-selection source string to its analytics key. The match is exact and
     * case-sensitive, so any other string, for example "notlisted", returns null, and callers pass
     * that on as a null selection property.
     */
    public static String brushTypeKey(String brushType) {
        switch (brushType) {
            case "NotListed":
                return "not_listed";
            case "AutoSetup":
                return "auto_setup";
            case "Other":
                return "other";
            case "NotOralB":
                return "not_oralb";
            default:
                break;
        }
        return null;
    }

    /**
     * Gives the snake-case analytics name for each brush-head type. Two names differ from their
     * constants: IO_SENSI reports "io_gentle" and WHITE_3D reports "3d_white". A value outside
     * these cases reaches Logger2.unreachable and, if that returns, yields null.
     */
    public static String brushHeadTypeKey(BrushHeadType brushHeadType) {
        switch (brushHeadType) {
            case DEEP_SWEEP:
                return "deep_sweep";
            case UNKNOWN:
                return "unknown";
            case CROSS_ACTION:
                return "cross_action";
            case PRECISION_CLEAN:
                return "precision_clean";
            case WHITE_3D:
                return "3d_white";
            case GUM_CARE:
                return "gum_care";
            case DUAL_CLEAN:
                return "dual_clean";
            case FLOSS_ACTION:
                return "floss_action";
            case SENSITIVE_CLEAN:
                return "sensitive_clean";
            case ORTHO:
                return "ortho";
            case KIDS:
                return "kids";
            case IO_CLEAN:
                return "io_clean";
            case IO_SENSI:
                return "io_gentle";
            case IO_TARGETED:
                return "io_targeted";
            case IO_WHITEN:
                return "io_whiten";
            case INTERPROXIMAL_CLEAN:
                return "interproximal_clean";
            case TRI_ZONE:
                return "trizone";
            default:
                Logger2.unreachable();
                return null;
        }
    }

    /**
     * Checks the subtypes in a fixed order and returns the first match. Any other Journey gives an
     * empty string, and so does null, since instanceof is false for null.
     */
    public static String journeyKey(Journey journey) {
        if (journey instanceof FreshBreath) {
            return "freshBreath";
        }
        if (journey instanceof PlaqueFighter) {
            return "plaqueFighter";
        }
        if (journey instanceof Whitening) {
            return "whitening";
        }
        if (journey instanceof GumHealth) {
            return "gumHealth";
        }
        if (journey instanceof OrthoCare) {
            return "orthoCare";
        }
        return "";
    }

    public final void trackAccountChange(AccountChangeType accountChangeType) {
        // Throws NullPointerException on a null type before logging; change_type carries the
        // type's own string value.
        accountChangeType.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("change_type", accountChangeType.getStringValue());
        logEvent$default(this, "account_change", bundle, 4);
    }

    public static void trackAccountRegistration$default(BrushAnalytics brushAnalytics, Outcome outcome, String errorInfo, Boolean marketingOptIn, Boolean profilingConsent, int mask) {
        // Mask bit 2 drops errorInfo and bit 8 drops profilingConsent. Bit 4 turns marketingOptIn
        // into Boolean.FALSE rather than null, so a defaulted call on SUCCESS still reports
        // marketing_opt_in as "no". Bit 1 is not read, so outcome is always the argument.
        brushAnalytics.trackAccountRegistration(outcome, (mask & 2) != 0 ? null : errorInfo, (mask & 4) != 0 ? Boolean.FALSE : marketingOptIn, (mask & 8) != 0 ? null : profilingConsent);
    }

    public final void trackAccountRegistration(Outcome outcome, String errorInfo, Boolean marketingOptIn, Boolean profilingConsent) {
        outcome.getClass();
        Bundle bundle = new Bundle();
        // registration_status is the lower-cased enum name; for example, FAILED gives "failed".
        String lowerCase = outcome.toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        bundle.putString("registration_status", lowerCase);
        // The extra fields depend on the outcome: only FAILED can add error_info, and only SUCCESS
        // can add the consent fields. SKIPPED sends the status alone.
        switch (outcome) {
            case FAILED:
                if (errorInfo != null) {
                    // Caps the message at 100 characters: a 150-character message keeps its first
                    // 100, and one of 100 or fewer is sent unchanged.
                    if (errorInfo.length() > 100) {
                        errorInfo = errorInfo.substring(0, 100);
                    }
                    bundle.putString("error_info", errorInfo);
                    break;
                }
                break;
            case SKIPPED:
                break;
            case SUCCESS:
                if (marketingOptIn != null) {
                    bundle.putString("marketing_opt_in", marketingOptIn.booleanValue() ? "yes" : "no");
                }
                if (profilingConsent != null) {
                    bundle.putString("profiling_consent", profilingConsent.booleanValue() ? "yes" : "no");
                    break;
                }
                break;
            default:
                // An unexpected outcome returns here, so no account_registration event is logged.
                Logger2.unreachable();
                return;
        }
        logEvent$default(this, "account_registration", bundle, 4);
    }

    // Adds the member id when enabled and keeps the handle id out of the log for sensitive events.
    public final void recordEvent(Bundle bundle, String eventName, boolean sensitive) {
        Bundle bundle2;
        // The caller's bundle is cloned before member_id is added, so a Bundle the caller still
        // holds is not changed. A null bundle becomes a new Bundle that holds only member_id.
        if (this.memberLoggingEnabled) {
            String id = this.memberId;
            if (id != null) {
                Object clone = bundle != null ? bundle.clone() : null;
                // clone returns Object, so the instanceof check turns the copy back into a Bundle
                // and falls back to a fresh one if it is not.
                Bundle bundle3 = clone instanceof Bundle ? (Bundle) clone : null;
                bundle = bundle3 == null ? new Bundle() : bundle3;
                bundle.putString("member_id", id);
            }
        }
        // A sensitive event is logged at info level from a clone without handle_id, while the
        // unstripped bundle still goes to eventSink and pendingEvents. A non-sensitive event is
        // logged in full at debug level.
        if (sensitive) {
            if (bundle != null && bundle.containsKey("handle_id")) {
                Object clone2 = bundle.clone();
                clone2.getClass();
                Bundle bundle4 = (Bundle) clone2;
                bundle4.remove("handle_id");
                bundle2 = bundle4;
            } else {
                bundle2 = bundle;
            }
            Timber.i("logEvent() called with: event = " + eventName + ", bundle = " + bundle2);
        } else {
            Timber.d("logEvent() called with: event = " + eventName + ", bundle = " + bundle);
        }
        // eventSink never receives null: a missing bundle is replaced by an empty one.
        this.eventSink.onResult(bundle == null ? new Bundle() : bundle, eventName);
        ArrayList arrayList = this.pendingEvents;
        LinkedHashMap linkedHashMap = null;
        // params stays null only when the caller passed null and no member id was added. The
        // LinkedHashMap keeps the keys in the order the bundle iterated them.
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            linkedHashMap = new LinkedHashMap<>();
            keySet.getClass();
            for (String key : keySet) {
                linkedHashMap.put(key, bundle.get(key));
            }
        }
        // The time is the device's local wall-clock time, with no zone attached.
        LocalDateTime now = LocalDateTime.now();
        now.getClass();
        LoggedEvent loggedEvent = new LoggedEvent();
        loggedEvent.name = eventName;
        loggedEvent.params = linkedHashMap;
        loggedEvent.time = now;
        // Store-store fence: the writes to the new LoggedEvent's fields are ordered before the
        // store that adds it to the list, so a reader that sees the element also sees its fields
        // set. The same pattern follows each property and event built below.
        VarHandle.storeStoreFence();
        arrayList.add(loggedEvent);
    }

    // Turns the event's typed properties into bundle entries.
    public final void sendEvent(NavigationHandler navigationHandler, boolean sensitive) {
        String eventName = (String) navigationHandler.name;
        // Properties are written in list order, so a later property with the same key overwrites
        // an earlier one.
        Bundle bundle = new Bundle();
        for (ConfigValue configValue : (List<ConfigValue>) navigationHandler.properties) {
            boolean includeNull = configValue.includeNull;
            String key = configValue.key;
            Object value = configValue.value;
            // Strings go in as they are; a null value never matches instanceof, so it falls
            // through to the includeNull branch.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof NamedValue2) {
                String text = ((NamedValue2) value).value;
                if (text != null || includeNull) {
                    bundle.putString(key, text);
                }
            } else if (value != null) {
                CoroutineErrors.fail("Unsupported value type: ", value.getClass(), " in ", key);
                return;
            } else if (includeNull) {
                bundle.putString(key, null);
            }
        }
        recordEvent(bundle, eventName, sensitive);
    }

    public final void setAnalyticsOptIn(boolean enabled) {
        // Updates the in-memory flag, stores it under ANALYTICS_OPT_IN, then tells eventSink;
        // because of this order, the stored value already matches when the sink is notified.
        AppPreferenceStore store = this.appContext;
        store.analyticsOptIn.setValue(enabled);
        PreferenceHelper.putBoolean(store.preferences, "ANALYTICS_OPT_IN", enabled);
        this.eventSink.onStateChanged(enabled);
        Timber.d(DateTimeUtilsKt.concat("Analytics enabled ", enabled));
    }

    public final void trackAccountVerified(Outcome outcome, UserManagementProviderType userManagementProviderType, String errorInfo) {
        outcome.getClass();
        userManagementProviderType.getClass();
        // Any outcome other than SUCCESS counts as failure for the status property.
        boolean success = outcome == Outcome.SUCCESS;
        // Same 100-character cap as in trackAccountRegistration. A null message stays null, and
        // since its property is built with includeNull false, no error_info key is added.
        if (errorInfo != null) {
            if (errorInfo.length() > 100) {
                errorInfo = errorInfo.substring(0, 100);
            }
        } else {
            errorInfo = null;
        }
        NamedValue2 status = success ? SuccessState.INSTANCE : FailureState.INSTANCE;
        RegistrationStatusProperty statusProperty = new RegistrationStatusProperty("account_registration_status", status, true);
        statusProperty.success = success;
        VarHandle.storeStoreFence();
        ErrorInfoProperty errorInfoProperty = new ErrorInfoProperty("error_info", errorInfo, false);
        errorInfoProperty.errorInfo = errorInfo;
        VarHandle.storeStoreFence();
        // The provider name is the lower-cased enum constant name, using Locale.ROOT so the text
        // does not change with locale.
        String providerName = userManagementProviderType.name().toLowerCase(Locale.ROOT);
        providerName.getClass();
        ProviderTypeProperty providerTypeProperty = new ProviderTypeProperty("user_management_provider_type", providerName, true);
        providerTypeProperty.providerType = userManagementProviderType;
        VarHandle.storeStoreFence();
        List listOf = AppUtils3.listOf(new ConfigValue[]{statusProperty, errorInfoProperty, providerTypeProperty});
        // The typed fields on the event mirror the property values; only the property list reaches
        // the bundle, through sendEvent.
        AccountVerifiedEvent event = new AccountVerifiedEvent("account_verified", listOf);
        event.providerType = userManagementProviderType;
        event.success = success;
        event.errorInfo = errorInfo;
        VarHandle.storeStoreFence();
        // Not sensitive, so the whole bundle is written to the debug log.
        sendEvent(event, false);
    }

    public final void trackBluetoothConnection(Brush brush, SonosMetadata sonosMetadata, Timetable timetable) {
        // Builds bluetooth_connection_success from the brush and, when given, a Timetable of GCAS
        // numbers. A null timetable leaves every GCAS value null, so none is added.
        brush.getClass();
        String displayName = BrushMappings.getDisplayName(brush, sonosMetadata);
        String firmwareVersionText = BrushMappings.getFirmwareVersionText(brush);
        String macAddress = brush.getMacAddress();
        String deviceUuid = String.valueOf(brush.getDeviceUUID());
        CharacteristicDescriptor protocolVersion = brush.getProtocolVersion();
        // The first six values are read as Integer fields and may be null themselves; finalProduct
        // and its revision are boxed from their fields and are null only when the timetable is.
        Integer valueOf = timetable != null ? timetable.pcba : null;
        Integer valueOf2 = timetable != null ? timetable.pcbaRevision : null;
        Integer valueOf3 = timetable != null ? timetable.display : null;
        Integer valueOf4 = timetable != null ? timetable.displayRevision : null;
        Integer valueOf5 = timetable != null ? timetable.chassis : null;
        Integer valueOf6 = timetable != null ? timetable.chassisRevision : null;
        Integer valueOf7 = timetable != null ? Integer.valueOf(timetable.finalProduct) : null;
        Integer num = timetable != null ? Integer.valueOf(timetable.finalProductRevision) : null;
        // These getClass calls throw NullPointerException if any identity value is null, before
        // anything is sent.
        displayName.getClass();
        firmwareVersionText.getClass();
        macAddress.getClass();
        protocolVersion.getClass();
        // The base properties go in first, in a fixed order: handle type, firmware version, handle
        // id, then brush_uuid.
        ListBuilder builder = AppUtils3.createDefaultBuilder();
        builder.add(new HandleType2(displayName));
        builder.add(new FirmwareVersionProperty(firmwareVersionText));
        builder.add(new HandleId(macAddress));
        BrushUuidProperty uuidProperty = new BrushUuidProperty("brush_uuid", deviceUuid, true);
        uuidProperty.uuid = deviceUuid;
        VarHandle.storeStoreFence();
        builder.add(uuidProperty);
        // GCAS values are only reported from protocol version V009 on.
        if (protocolVersion.compareTo(CharacteristicDescriptor.V009) >= 0) {
            // Each GCAS value is added only when it is present; a protocol version below V009
            // drops them all, even with a full timetable.
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                GcasPcbaProperty property = new GcasPcbaProperty("gcas_pcba", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf2 != null) {
                int intValue = valueOf2.intValue();
                PcbaRevision property = new PcbaRevision("gcas_pcba_revision", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf3 != null) {
                int intValue = valueOf3.intValue();
                GcasDisplayProperty property = new GcasDisplayProperty("gcas_display", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf4 != null) {
                int intValue = valueOf4.intValue();
                GcasDisplayRevisionProperty property = new GcasDisplayRevisionProperty("gcas_display_revision", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf5 != null) {
                int intValue = valueOf5.intValue();
                GcasChassisProperty property = new GcasChassisProperty("gcas_chassis", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf6 != null) {
                int intValue = valueOf6.intValue();
                GcasChassisRevisionProperty property = new GcasChassisRevisionProperty("gcas_chassis_revision", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (valueOf7 != null) {
                int intValue = valueOf7.intValue();
                GcasFinalProductProperty property = new GcasFinalProductProperty("gcas_final_product", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
            if (num != null) {
                int intValue = num.intValue();
                GcasFinalProductRevisionProperty property = new GcasFinalProductRevisionProperty("gcas_final_product_revision", Integer.valueOf(intValue), true);
                property.value = intValue;
                VarHandle.storeStoreFence();
                builder.add(property);
            }
        }
        // The event also keeps every raw value, including GCAS numbers that the property list left
        // out.
        ListBuilder properties = AppUtils3.finishBuilder(builder);
        BluetoothConnectionEvent event = new BluetoothConnectionEvent("bluetooth_connection_success", properties);
        event.handleType = displayName;
        event.firmwareVersion = firmwareVersionText;
        event.macAddress = macAddress;
        event.uuid = deviceUuid;
        event.protocolVersion = protocolVersion;
        event.pcba = valueOf;
        event.pcbaRevision = valueOf2;
        event.display = valueOf3;
        event.displayRevision = valueOf4;
        event.chassis = valueOf5;
        event.chassisRevision = valueOf6;
        event.finalProduct = valueOf7;
        event.finalProductRevision = num;
        VarHandle.storeStoreFence();
        // Sent as sensitive, so recordEvent keeps any handle_id entry out of the log line while
        // eventSink still receives it.
        sendEvent(event, true);
    }

    public final void trackBrushHeadSynced(String handleId, String handleType, String firmwareVersion, int daysLeft, int secondsLeft, Integer daysSinceExpiration, Integer secondsSinceExpiration) {
        // Null identity fields are skipped. days_left and seconds_left are always sent, and the
        // two expiration counts only when given; the second is stored under
        // seconds_brushed_since_expiration.
        Bundle bundle = new Bundle();
        if (handleId != null) {
            bundle.putString("handle_id", handleId);
        }
        if (handleType != null) {
            bundle.putString("handle_type", handleType);
        }
        if (firmwareVersion != null) {
            bundle.putString("firmware_version", firmwareVersion);
        }
        bundle.putInt("days_left", daysLeft);
        bundle.putInt("seconds_left", secondsLeft);
        if (daysSinceExpiration != null) {
            bundle.putInt("days_since_expiration", daysSinceExpiration.intValue());
        }
        if (secondsSinceExpiration != null) {
            bundle.putInt("seconds_brushed_since_expiration", secondsSinceExpiration.intValue());
        }
        logEvent$default(this, "brush_head_synced", bundle, 4);
    }

    public final void trackBrushHeadTrackerDisabled(String handleIdText, String handleTypeText, String firmwareVersionText, BrushHeadType brushHeadType, String brushType, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        // zonedDateTime is the optional start of use; zonedDateTime2, the suggested next
        // replacement, is formatted unconditionally and must not be null.
        String startOfUse = null;
        // The key is null both when brushType is null and when brushTypeKey does not recognise it.
        String strBrushTypeKey = brushType != null ? brushTypeKey(brushType) : null;
        HandleId handleId = new HandleId(handleIdText);
        HandleType2 handleType = new HandleType2(handleTypeText);
        FirmwareVersionProperty firmwareVersion = new FirmwareVersionProperty(firmwareVersionText);
        BrushHeadTypeProperty brushHeadTypeProperty = new BrushHeadTypeProperty(brushHeadType);
        BrushHeadSelectionProperty selectionProperty = new BrushHeadSelectionProperty(strBrushTypeKey);
        if (zonedDateTime != null) {
            // ISO_INSTANT writes the moment in UTC with a trailing Z, so the same instant gives
            // the same text whatever zone the input carries.
            startOfUse = zonedDateTime.format(DateTimeFormatter.ISO_INSTANT);
            startOfUse.getClass();
        }
        // includeNull is false, so start_of_use_date is left out when there is no start date.
        StartOfUseDateProperty startOfUseProperty = new StartOfUseDateProperty("start_of_use_date", startOfUse, false);
        startOfUseProperty.date = startOfUse;
        VarHandle.storeStoreFence();
        String nextReplacement = zonedDateTime2.format(DateTimeFormatter.ISO_INSTANT);
        nextReplacement.getClass();
        // includeNull is true here, but this value is never null, since the format call would
        // already have thrown.
        NextReplacementDateProperty nextReplacementProperty = new NextReplacementDateProperty("suggested_next_replacement_date", nextReplacement, true);
        nextReplacementProperty.date = nextReplacement;
        VarHandle.storeStoreFence();
        List listOf = AppUtils3.listOf(new ConfigValue[]{handleId, handleType, firmwareVersion, brushHeadTypeProperty, selectionProperty, startOfUseProperty, nextReplacementProperty});
        BrushHeadTrackerDisabledEvent event = new BrushHeadTrackerDisabledEvent("brush_head_tracker_disabled", listOf);
        event.handleId = handleIdText;
        event.handleType = handleTypeText;
        event.firmwareVersion = firmwareVersionText;
        event.brushHeadType = brushHeadType;
        event.selectionSource = strBrushTypeKey;
        event.startOfUseDate = zonedDateTime;
        event.nextReplacementDate = zonedDateTime2;
        VarHandle.storeStoreFence();
        // Sensitive, so the handle id stays out of the log line.
        sendEvent(event, true);
    }

    public final void trackBrushHeadTrackerSetup(String handleIdText, String handleTypeText, String firmwareVersionText, BrushHeadType brushHeadType, String brushType, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, ZonedDateTime zonedDateTime3) {
        // Same pattern as trackBrushHeadTrackerDisabled, with three dates. zonedDateTime, the
        // synced start, is optional; zonedDateTime2, the selected start, and zonedDateTime3, the
        // next replacement, must not be null.
        String strBrushTypeKey = brushType != null ? brushTypeKey(brushType) : null;
        HandleId handleId = new HandleId(handleIdText);
        HandleType2 handleType = new HandleType2(handleTypeText);
        FirmwareVersionProperty firmwareVersion = new FirmwareVersionProperty(firmwareVersionText);
        BrushHeadTypeProperty brushHeadTypeProperty = new BrushHeadTypeProperty(brushHeadType);
        BrushHeadSelectionProperty selectionProperty = new BrushHeadSelectionProperty(strBrushTypeKey);
        // One formatter serves all three dates, so they share the same UTC instant form.
        DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;
        String selectedStart = zonedDateTime2.format(formatter);
        selectedStart.getClass();
        SelectedStartOfUseDateProperty selectedStartProperty = new SelectedStartOfUseDateProperty("selected_start_of_use_date", selectedStart, true);
        selectedStartProperty.date = selectedStart;
        VarHandle.storeStoreFence();
        String syncedStart;
        if (zonedDateTime != null) {
            syncedStart = zonedDateTime.format(formatter);
            syncedStart.getClass();
        } else {
            syncedStart = null;
        }
        // includeNull is false, so the synced start is left out of the bundle when absent.
        SyncedStartOfUseDateProperty syncedStartProperty = new SyncedStartOfUseDateProperty("synced_start_of_use_date", syncedStart, false);
        syncedStartProperty.date = syncedStart;
        VarHandle.storeStoreFence();
        String nextReplacement = zonedDateTime3.format(formatter);
        nextReplacement.getClass();
        NextReplacementDateProperty nextReplacementProperty = new NextReplacementDateProperty("suggested_next_replacement_date", nextReplacement, true);
        nextReplacementProperty.date = nextReplacement;
        VarHandle.storeStoreFence();
        List listOf = AppUtils3.listOf(new ConfigValue[]{handleId, handleType, firmwareVersion, brushHeadTypeProperty, selectionProperty, selectedStartProperty, syncedStartProperty, nextReplacementProperty});
        BrushHeadTrackerSetupEvent event = new BrushHeadTrackerSetupEvent("brush_head_tracker_setup", listOf);
        event.handleId = handleIdText;
        event.handleType = handleTypeText;
        event.firmwareVersion = firmwareVersionText;
        event.brushHeadType = brushHeadType;
        event.selectionSource = strBrushTypeKey;
        event.syncedStartOfUseDate = zonedDateTime;
        event.selectedStartOfUseDate = zonedDateTime2;
        event.nextReplacementDate = zonedDateTime3;
        VarHandle.storeStoreFence();
        sendEvent(event, true);
    }

    public final void trackBrushingPreferences(String handleId, Integer brushingTimeGoal, Boolean autoComplete, Boolean lightVisual, ControlMode controlMode) {
        // Each null argument is left out; booleans are sent as "yes" or "no" strings.
        Bundle bundle = new Bundle();
        if (handleId != null) {
            bundle.putString("handle_id", handleId);
        }
        if (brushingTimeGoal != null) {
            bundle.putInt("brushing_time_goal", brushingTimeGoal.intValue());
        }
        if (autoComplete != null) {
            bundle.putString("auto_complete", autoComplete.booleanValue() ? "yes" : "no");
        }
        if (lightVisual != null) {
            bundle.putString("brush_light_visual", lightVisual.booleanValue() ? "yes" : "no");
        }
        // Off reports only brush_vibration "no"; any other mode reports "yes" plus two flags.
        // Example: AlwaysOn gives sessions_wo_coverage "no" and all_sessions "yes",
        // UnguidedOrTimer gives the reverse, and a mode that is neither gives "no" for both.
        if (controlMode != null) {
            if (controlMode == ControlMode.Off) {
                bundle.putString("brush_vibration", "no");
            } else {
                bundle.putString("brush_vibration", "yes");
                bundle.putString("brush_vibration_sessions_wo_coverage", controlMode == ControlMode.UnguidedOrTimer ? "yes" : "no");
                bundle.putString("brush_vibration_all_sessions", controlMode == ControlMode.AlwaysOn ? "yes" : "no");
            }
        }
        logEvent$default(this, "brushing_preferences", bundle, 4);
    }

    public final void trackChargerConnection(Brush brush, SonosMetadata sonosMetadata, Charger charger) {
        // Combines the brush's identity with the charger's id, firmware and server mode into one
        // sensitive event.
        String macAddress = brush.getMacAddress();
        HandleId handleId = new HandleId(macAddress);
        String displayName = BrushMappings.getDisplayName(brush, sonosMetadata);
        HandleType2 handleType = new HandleType2(displayName);
        String firmwareVersionText = BrushMappings.getFirmwareVersionText(brush);
        FirmwareVersionProperty firmwareVersion = new FirmwareVersionProperty(firmwareVersionText);
        String macAddress2 = charger.getMacAddress();
        ChargerIdProperty chargerId = new ChargerIdProperty(macAddress2);
        String softwareVersion = charger.getSoftwareVersion();
        // Software version and server mode are null-checked; a null throws NullPointerException
        // before anything is sent.
        softwareVersion.getClass();
        ChargerFirmwareProperty chargerFirmware = new ChargerFirmwareProperty("charger_firmware_version", softwareVersion, true);
        chargerFirmware.version = softwareVersion;
        VarHandle.storeStoreFence();
        Charger.ServerMode serverMode = charger.getServerMode();
        serverMode.getClass();
        // charger_status is the server mode's toString text, while the property keeps the enum
        // itself.
        String serverModeText = serverMode.toString();
        ChargerStatusProperty chargerStatus = new ChargerStatusProperty("charger_status", serverModeText, true);
        chargerStatus.serverMode = serverMode;
        VarHandle.storeStoreFence();
        List listOf = AppUtils3.listOf(new ConfigValue[]{handleId, handleType, firmwareVersion, chargerId, chargerFirmware, chargerStatus});
        ChargerConnectionEvent event = new ChargerConnectionEvent("charger_bluetooth_connection_successful", listOf);
        event.brush = brush;
        event.metadata = sonosMetadata;
        event.charger = charger;
        VarHandle.storeStoreFence();
        sendEvent(event, true);
    }

    public final void trackChinaAccountStep(ChinaAccountStep chinaAccountStep) {
        // Sends china_account_step with a single step_reached property taken from the step's
        // string value; a null step or value throws first.
        chinaAccountStep.getClass();
        String value = chinaAccountStep.getValue();
        value.getClass();
        ChinaStepProperty stepProperty = new ChinaStepProperty("step_reached", value, true);
        stepProperty.step = value;
        VarHandle.storeStoreFence();
        List list = AppUtils3.listOfSingle(stepProperty);
        ChinaAccountStepEvent event = new ChinaAccountStepEvent("china_account_step", list);
        event.step = chinaAccountStep;
        VarHandle.storeStoreFence();
        sendEvent(event, false);
    }

    public static void trackDtcLink(BrushAnalytics brushAnalytics, String handleId, String handleType, String firmwareVersion, BrushHeadType brushHeadType, LinkSource linkSource, LinkType linkType) {
        // Static, with no default mask. Link source and link type are required and null-checked;
        // the device fields are optional.
        brushAnalytics.getClass();
        linkSource.getClass();
        linkType.getClass();
        Bundle bundle = new Bundle();
        if (handleId != null) {
            bundle.putString("handle_id", handleId);
        }
        if (handleType != null) {
            bundle.putString("handle_type", handleType);
        }
        if (firmwareVersion != null) {
            bundle.putString("firmware_version", firmwareVersion);
        }
        if (brushHeadType != null) {
            // The head type goes through brushHeadTypeKey, so IO_SENSI is reported as io_gentle.
            bundle.putString("brush_head_type", brushHeadTypeKey(brushHeadType));
        }
        bundle.putString("link_source", linkSource.getStringValue());
        bundle.putString("link_type", linkType.getStringValue());
        logEvent$default(brushAnalytics, "dtc_link_tapped", bundle, 4);
    }

    public final void trackFactoryReset(ResetType resetType) {
        // reset_type carries the type's string value; a null type throws before logging.
        resetType.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("reset_type", resetType.getStringValue());
        logEvent$default(this, "factory_reset", bundle, 4);
    }

    public final void trackNotificationsAllowed(boolean allowed) {
        // The flag picks a named value, and its text, not a boolean, goes into the bundle.
        NamedValue2 namedValue2 = allowed ? AllowedValue.INSTANCE : DeniedValue.INSTANCE;
        PermissionGranted permissionGranted = new PermissionGranted("allowed", namedValue2, true);
        permissionGranted.granted = allowed;
        VarHandle.storeStoreFence();
        List list = AppUtils3.listOfSingle(permissionGranted);
        NotificationsAllowedEvent event = new NotificationsAllowedEvent("notifications_allowed", list);
        event.allowed = allowed;
        VarHandle.storeStoreFence();
        sendEvent(event, false);
    }

    public final void trackOktaMigrationStep(String countryCode, TermsType termsType) {
        // countryCode may be null: its property has includeNull true, so country_code is then
        // written with a null string. The terms type is required.
        termsType.getClass();
        CountryCodeProperty countryCodeProperty = new CountryCodeProperty("country_code", countryCode, true);
        countryCodeProperty.countryCode = countryCode;
        VarHandle.storeStoreFence();
        String value = termsType.getValue();
        value.getClass();
        MigrationStepProperty stepProperty = new MigrationStepProperty("step_reached", value, true);
        stepProperty.step = value;
        VarHandle.storeStoreFence();
        List listOf = AppUtils3.listOf(new ConfigValue[]{countryCodeProperty, stepProperty});
        OktaMigrationStepEvent event = new OktaMigrationStepEvent("okta_migration_step", listOf);
        event.countryCode = countryCode;
        event.step = termsType;
        VarHandle.storeStoreFence();
        sendEvent(event, false);
    }

    /**
     * Bit 8 is not read, so otaCountry is always used and must be non-null for toUpperCase.
     * is_ota_available depends only on mask bit 512: set gives "no", clear gives "yes".
     * signature_valid defaults to "yes".
     */
    public static void trackOtaAvailable(BrushAnalytics brushAnalytics, boolean signatureValid, String pcbaVersion, String hardwareConfig, String otaCountry, String secondControllerVersion, String infoSectorVersion, String memoryMapVersion, String mediaContent, String minRequiredVersion, int mask) {
        // otaAvailable is an int flag set from mask bit 512 alone, not from any argument.
        int otaAvailable;
        if ((mask & 1) != 0) {
            signatureValid = true;
        }
        if ((mask & 2) != 0) {
            pcbaVersion = null;
        }
        if ((mask & 4) != 0) {
            hardwareConfig = null;
        }
        if ((mask & 16) != 0) {
            secondControllerVersion = null;
        }
        if ((mask & 32) != 0) {
            infoSectorVersion = null;
        }
        if ((mask & 64) != 0) {
            memoryMapVersion = null;
        }
        if ((mask & 128) != 0) {
            mediaContent = null;
        }
        if ((mask & 256) != 0) {
            minRequiredVersion = null;
        }
        if ((mask & 512) != 0) {
            otaAvailable = 0;
        } else {
            otaAvailable = 1;
        }
        Bundle bundle = new Bundle();
        // signature_valid is always present, and mask bit 1 forces it to "yes".
        bundle.putString("signature_valid", signatureValid ? "yes" : "no");
        bundle.putString("is_ota_available", otaAvailable != 0 ? "yes" : "no");
        if (pcbaVersion != null) {
            bundle.putString("pcba_version", pcbaVersion);
        }
        if (hardwareConfig != null) {
            bundle.putString("hardware_config", hardwareConfig);
        }
        // Upper-cased with Locale.ROOT so the country code text does not change with device
        // language.
        String upperCase = otaCountry.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        bundle.putString("ota_country", upperCase);
        if (secondControllerVersion != null) {
            bundle.putString("second_controller_version", secondControllerVersion);
        }
        if (infoSectorVersion != null) {
            bundle.putString("info_sector_version", infoSectorVersion);
        }
        if (mediaContent != null) {
            bundle.putString("media_content", mediaContent);
        }
        if (memoryMapVersion != null) {
            bundle.putString("memory_map_version", memoryMapVersion);
        }
        if (minRequiredVersion != null) {
            bundle.putString("min_required_version", minRequiredVersion);
        }
        logEvent$default(brushAnalytics, "ota_available", bundle, 4);
    }

    public final void trackOtaUpdate(String imageVersion, OtaStatus otaStatus, String handleId) {
        // All three values are written as given: a null imageVersion or handleId is stored as a
        // null entry rather than skipped, and ota_status is the status's int value.
        otaStatus.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("image_version", imageVersion);
        bundle.putInt("ota_status", otaStatus.getValue());
        bundle.putString("handle_id", handleId);
        logEvent$default(this, "ota_update", bundle, 4);
    }

    public static void trackPressureBrushing(BrushAnalytics brushAnalytics, String brushingId, List list, List list2, Map map, int mask) {
        // Mask bit 2 drops the six-zone list and bit 4 drops the per-tooth list; the map keyed by
        // zone name is required. Sends at most one coverage event and then nine pressure events,
        // each tagged with brushingId and each leaving out the OUT_OF_MOUTH zone.
        if ((mask & 2) != 0) {
            list = null;
        }
        List list3 = (mask & 4) != 0 ? null : list2;
        brushAnalytics.getClass();
        brushingId.getClass();
        // The per-tooth list wins when both lists are given; the six-zone list is used only when
        // there is no tooth list.
        if (list3 != null) {
            Bundle bundle = new Bundle();
            bundle.putString("brushing_id", brushingId);
            for (ToothCoverage toothCoverage : (List<ToothCoverage>) list3) {
                bundle.putDouble(normalizeEventKey(toothCoverage.tooth.toString()), toothCoverage.getCoveragePercent());
            }
            // total_session averages only the first 16 entries, so the tooth list needs at least
            // 16 elements; any later entries get their own keys but do not count toward the total.
            List subList = list3.subList(0, 16);
            ArrayList arrayList = new ArrayList<>(CollectionExtensions.sizeOrDefault(subList, 10));
            for (ToothCoverage toothCoverage : (List<ToothCoverage>) subList) {
                arrayList.add(Double.valueOf(toothCoverage.getCoveragePercent()));
            }
            bundle.putDouble("total_session", ListUtils.averageOfDoubles(arrayList));
            logEvent$default(brushAnalytics, "comino_effective_coverage", bundle, 4);
        } else if (list != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("brushing_id", brushingId);
            for (SixZone sixZone : (List<SixZone>) list) {
                bundle2.putDouble(normalizeEventKey(sixZone.zoneId.toString()), sixZone.getProgressPercent());
            }
            // The six-zone total likewise averages only the first 6 entries, so the list needs at
            // least 6.
            List subList2 = list.subList(0, 6);
            ArrayList arrayList2 = new ArrayList<>(CollectionExtensions.sizeOrDefault(subList2, 10));
            for (SixZone sixZone : (List<SixZone>) subList2) {
                arrayList2.add(Double.valueOf(sixZone.getProgressPercent()));
            }
            bundle2.putDouble("total_session", ListUtils.averageOfDoubles(arrayList2));
            logEvent$default(brushAnalytics, "comino_effective_coverage", bundle2, 4);
        }

        Bundle bundle3 = new Bundle();
        bundle3.putString("brushing_id", brushingId);
        // A LinkedHashMap keeps the map's iteration order while the out-of-mouth entry is dropped.
        LinkedHashMap inMouth = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) inMouth.entrySet()) {
            String strNormalizeEventKey = normalizeEventKey((String) entry.getKey());
            PressureData pressureData = (PressureData) entry.getValue();
            // A zone whose PressureData is null throws NullPointerException here, whereas
            // combinePressureLists skips it.
            pressureData.getClass();
            ArrayList arrayList3 = new ArrayList<>();
            arrayList3.addAll((Collection) pressureData.highPressure);
            arrayList3.addAll((Collection) pressureData.mediumPressure);
            arrayList3.addAll((Collection) pressureData.lowPressure);
            arrayList3.addAll((Collection) pressureData.noPressure);
            double average = ListUtils.averageOfInts(arrayList3);
            // Per-zone average in the same units as total_session: NaN becomes 0, and anything
            // else is divided by 1000.
            bundle3.putDouble(strNormalizeEventKey, Double.isNaN(average) ? 0.0d : average / 1000.0d);
        }
        // total_session pools all in-mouth samples, so each sample counts equally rather than each
        // zone.
        bundle3.putDouble("total_session", averagePressure(map));
        logEvent$default(brushAnalytics, "comino_avg_pressure", bundle3, 4);

        HashMap hashMapCombinePressureLists = combinePressureLists(map);
        // The combined map is built once and used both for the per-zone peaks and for the session
        // peak.
        Bundle bundle4 = new Bundle();
        bundle4.putString("brushing_id", brushingId);
        LinkedHashMap inMouth2 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth2.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) inMouth2.entrySet()) {
            String strNormalizeEventKey2 = normalizeEventKey((String) entry2.getKey());
            List list4 = (List) hashMapCombinePressureLists.get(entry2.getKey());
            Integer peak;
            double peakValue;
            // A zone with no samples reports a peak of 0.
            if (list4 != null && (peak = (Integer) ListUtils.maxOrNull((Iterable) list4)) != null) {
                peakValue = peak.intValue();
            } else {
                peakValue = 0.0d;
            }
            bundle4.putDouble(strNormalizeEventKey2, peakValue / 1000.0d);
        }
        // The session peak is the largest sample across all in-mouth zones, divided by 1000.
        bundle4.putDouble("total_session", peakPressure(hashMapCombinePressureLists));
        logEvent$default(brushAnalytics, "comino_peak_pressure", bundle4, 4);

        Bundle bundle5 = new Bundle();
        bundle5.putString("brushing_id", brushingId);
        LinkedHashMap inMouth3 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth3.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) inMouth3.entrySet()) {
            // Durations are sent raw, not divided by 1000. The total below is the plain sum over
            // in-mouth zones and skips null entries; for example, 2.5 and 1.5 give total_session
            // 4.0.
            bundle5.putDouble(normalizeEventKey((String) entry3.getKey()), ((PressureData) entry3.getValue()).highPressureDuration);
        }
        ArrayList zones = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones.add(key);
            }
        }
        double d = 0.0d;
        for (String zone : (ArrayList<String>) zones) {
            PressureData pressureData2 = (PressureData) map.get(zone);
            if (pressureData2 != null) {
                d += pressureData2.highPressureDuration;
            }
        }
        bundle5.putDouble("total_session", d);
        logEvent$default(brushAnalytics, "comino_high_pressure_time", bundle5, 4);

        // The 25N and 2N events carry only brushing_id and total_session, with no per-zone keys.
        Bundle bundle6 = new Bundle();
        bundle6.putString("brushing_id", brushingId);
        ArrayList zones2 = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones2.add(key);
            }
        }
        double d1 = 0.0d;
        for (String zone : (ArrayList<String>) zones2) {
            PressureData pressureData3 = (PressureData) map.get(zone);
            if (pressureData3 != null) {
                d1 += pressureData3.high25NPressureDuration;
            }
        }
        bundle6.putDouble("total_session", d1);
        logEvent$default(brushAnalytics, "comino_25N_pressure_time", bundle6, 4);

        Bundle bundle7 = new Bundle();
        bundle7.putString("brushing_id", brushingId);
        ArrayList zones3 = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones3.add(key);
            }
        }
        double d2 = 0.0d;
        for (String zone : (ArrayList<String>) zones3) {
            PressureData pressureData4 = (PressureData) map.get(zone);
            if (pressureData4 != null) {
                d2 += pressureData4.high2NPressureDuration;
            }
        }
        bundle7.putDouble("total_session", d2);
        logEvent$default(brushAnalytics, "comino_2N_pressure_time", bundle7, 4);

        Bundle bundle8 = new Bundle();
        bundle8.putString("brushing_id", brushingId);
        LinkedHashMap inMouth4 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth4.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry4 : (Set<Map.Entry>) inMouth4.entrySet()) {
            // The ideal-pressure event uses the medium-pressure durations, per zone and in its
            // total.
            bundle8.putDouble(normalizeEventKey((String) entry4.getKey()), ((PressureData) entry4.getValue()).mediumPressureDuration);
        }
        ArrayList zones4 = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones4.add(key);
            }
        }
        double d3 = 0.0d;
        for (String zone : (ArrayList<String>) zones4) {
            PressureData pressureData5 = (PressureData) map.get(zone);
            if (pressureData5 != null) {
                d3 += pressureData5.mediumPressureDuration;
            }
        }
        bundle8.putDouble("total_session", d3);
        logEvent$default(brushAnalytics, "comino_ideal_pressure_time", bundle8, 4);

        Bundle bundle9 = new Bundle();
        bundle9.putString("brushing_id", brushingId);
        LinkedHashMap inMouth5 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth5.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry5 : (Set<Map.Entry>) inMouth5.entrySet()) {
            bundle9.putDouble(normalizeEventKey((String) entry5.getKey()), ((PressureData) entry5.getValue()).lowPressureDuration);
        }
        ArrayList zones5 = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, "OUT_OF_MOUTH")) {
                zones5.add(key);
            }
        }
        double d4 = 0.0d;
        for (String zone : (ArrayList<String>) zones5) {
            PressureData pressureData6 = (PressureData) map.get(zone);
            if (pressureData6 != null) {
                d4 += pressureData6.lowPressureDuration;
            }
        }
        bundle9.putDouble("total_session", d4);
        logEvent$default(brushAnalytics, "comino_low_pressure_time", bundle9, 4);

        Bundle bundle10 = new Bundle();
        bundle10.putString("brushing_id", brushingId);
        LinkedHashMap inMouth6 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth6.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry6 : (Set<Map.Entry>) inMouth6.entrySet()) {
            bundle10.putDouble(normalizeEventKey((String) entry6.getKey()), ((PressureData) entry6.getValue()).noPressureDuration);
        }
        ArrayList zones6 = new ArrayList<>();
        for (Object key : map.keySet()) {
            if (!EqualityUtils.areEqual((String) key, ToothPosition.OUT_OF_MOUTH.toString())) {
                zones6.add(key);
            }
        }
        double d5 = 0.0d;
        for (String zone : (ArrayList<String>) zones6) {
            PressureData pressureData7 = (PressureData) map.get(zone);
            if (pressureData7 != null) {
                d5 += pressureData7.noPressureDuration;
            }
        }
        bundle10.putDouble("total_session", d5);
        logEvent$default(brushAnalytics, "comino_no_pressure_time", bundle10, 4);

        Bundle bundle11 = new Bundle();
        bundle11.putString("brushing_id", brushingId);
        LinkedHashMap inMouth7 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!EqualityUtils.areEqual(entry.getKey(), "OUT_OF_MOUTH")) {
                inMouth7.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry7 : (Set<Map.Entry>) inMouth7.entrySet()) {
            String strNormalizeEventKey3 = normalizeEventKey((String) entry7.getKey());
            PressureData pressureData8 = (PressureData) entry7.getValue();
            pressureData8.getClass();
            ArrayList arrayList4 = new ArrayList<>();
            arrayList4.addAll((Collection) pressureData8.highPressure);
            arrayList4.addAll((Collection) pressureData8.mediumPressure);
            arrayList4.addAll((Collection) pressureData8.lowPressure);
            arrayList4.addAll((Collection) pressureData8.noPressure);
            // Each zone's spread is taken over all four of its sample lists; NaN becomes 0, and
            // anything else is divided by 1000.
            double deviation = MiscUtils2.standardDeviation(arrayList4);
            bundle11.putDouble(strNormalizeEventKey3, Double.isNaN(deviation) ? 0.0d : deviation / 1000.0d);
        }
        // The session value pools every in-mouth sample into one list before taking the standard
        // deviation, so it is not an average of zone deviations.
        HashMap hashMapCombinePressureLists2 = combinePressureLists(map);
        ArrayList arrayList5 = new ArrayList<>();
        Set keySet = hashMapCombinePressureLists2.keySet();
        keySet.getClass();
        for (String zone : (Set<String>) keySet) {
            List list5 = (List) hashMapCombinePressureLists2.get(zone);
            if (list5 != null) {
                arrayList5.addAll((Collection) list5);
            }
        }
        double totalDeviation = MiscUtils2.standardDeviation(arrayList5);
        bundle11.putDouble("total_session", Double.isNaN(totalDeviation) ? 0.0d : totalDeviation / 1000.0d);
        logEvent$default(brushAnalytics, "comino_stdv_pressure", bundle11, 4);
    }

    public final void trackReminders(String brushingId, Answer answer, Answer answer2, Answer answer3, Answer answer4, ReminderType reminderType) {
        // All six arguments are required and null-checked; each Answer becomes "yes", "no" or
        // "unanswered".
        brushingId.getClass();
        answer.getClass();
        answer2.getClass();
        answer3.getClass();
        answer4.getClass();
        reminderType.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("brushing_id", brushingId);
        String tongueCleaning;
        switch (answer) {
            case YES:
                tongueCleaning = "yes";
                break;
            case NO:
                tongueCleaning = "no";
                break;
            case UNANSWERED:
                tongueCleaning = "unanswered";
                break;
            default:
                // An unexpected answer returns without logging, so the event is sent only when all
                // four answers map.
                Logger2.unreachable();
                return;
        }
        bundle.putString("tongue_cleaning_complete", tongueCleaning);
        String rinsing;
        switch (answer2) {
            case YES:
                rinsing = "yes";
                break;
            case NO:
                rinsing = "no";
                break;
            case UNANSWERED:
                rinsing = "unanswered";
                break;
            default:
                Logger2.unreachable();
                return;
        }
        bundle.putString("rinsing_complete", rinsing);
        String flossing;
        switch (answer3) {
            case YES:
                flossing = "yes";
                break;
            case NO:
                flossing = "no";
                break;
            case UNANSWERED:
                flossing = "unanswered";
                break;
            default:
                Logger2.unreachable();
                return;
        }
        bundle.putString("flossing_complete", flossing);
        String gumBleeding;
        switch (answer4) {
            case YES:
                gumBleeding = "yes";
                break;
            case NO:
                gumBleeding = "no";
                break;
            case UNANSWERED:
                gumBleeding = "unanswered";
                break;
            default:
                Logger2.unreachable();
                return;
        }
        bundle.putString("gum_bleeding", gumBleeding);
        // reminder_type is the lower-cased enum name.
        String strLowerCase = reminderType.toString().toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        bundle.putString("reminder_type", strLowerCase);
        logEvent$default(this, "reminders_complete", bundle, 4);
    }

    public final void trackScreenInteraction(Destination destination, HomeCardType homeCardType, CtaOption ctaOption) {
        // Three required enums, each sent as its own string value.
        destination.getClass();
        homeCardType.getClass();
        ctaOption.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", destination.getStringValue());
        bundle.putString("object_name", homeCardType.getStringValue());
        bundle.putString("interaction", ctaOption.getStringValue());
        logEvent$default(this, "screen_interaction", bundle, 4);
    }

    public final void trackStatisticsViewed(StatisticsScreen statisticsScreen, int count) {
        String key;
        // The bundle key depends on the screen, and its value is the count. Example: COVERAGE with
        // 3 gives coverage_detail = 3; an unexpected screen returns without logging.
        statisticsScreen.getClass();
        switch (statisticsScreen) {
            case PRESSURE:
                key = "pressure_detail";
                break;
            case COVERAGE:
                key = "coverage_detail";
                break;
            case TIME:
                key = "time_detail";
                break;
            case GUM_GUARD:
                key = "gumguard_detail";
                break;
            default:
                Logger2.unreachable();
                return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(key, count);
        logEvent$default(this, "viewed_statistics", bundle, 4);
    }

    public final void trackSurveyLink(String url) {
        // The url is sent unchanged; a null url throws before logging.
        url.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        logEvent$default(this, "survey_link_tapped", bundle, 4);
    }

    /**
     * Mask bit 2 replaces the bundle with null; every call in this class passes 4, which keeps it.
     * Events sent through here are never sensitive, so recordEvent logs their whole bundle at
     * debug level.
     */
    public static void logEvent$default(BrushAnalytics brushAnalytics, String eventName, Bundle bundle, int mask) {
        brushAnalytics.recordEvent((mask & 2) != 0 ? null : bundle, eventName, false);
    }
}
