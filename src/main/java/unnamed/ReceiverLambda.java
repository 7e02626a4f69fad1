/*
 * A zero-argument function object whose invoke dispatches on an integer id fixed at construction.
 * Each branch casts the stored receiver to the type that id expects and returns a value derived
 * from it. Many ids return the receiver itself or the activity of a fragment receiver. Others
 * resolve a dependency from a scope, read values from the preferences store, pick a storage
 * directory, or scan that directory and parse file names into BrushingFile records. The id and
 * receiver are only paired at construction, so a receiver of the wrong type fails with
 * ClassCastException when invoke runs.
 */
package unnamed;

import android.os.Trace;

import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.BaseActivity;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.home.BackgroundScanReceiver;
import com.pg.oralb.oralbapp.ui.home.GoalsViewPagerFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.onboarding.EnableLocationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsFragment;

import io.embrace.android.embracesdk.internal.payload.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function0;

/**
 * super(0) gives the Kotlin Lambda base an arity of 0, matching Function0's no-argument invoke.
 */
public final class ReceiverLambda extends kotlin.jvm.internal.Lambda implements Function0 {

    /**
     * Ids 0 to 27 have their own branch in invoke; any other value, including negatives, takes the
     * default branch.
     */
    public final int $id$;
    /**
     * Typed only as Object, so the cast in each branch is the only check that the receiver matches
     * the id.
     */
    public final Object receiver;

    public ReceiverLambda(int id, Object receiver) {
        super(0);
        this.$id$ = id;
        this.receiver = receiver;
    }


    /**
     * Cases 1, 4, 24 and the default return Unit or the receiver. Case 23 always returns false.
     * The rest compute a value from the receiver, so the result's type depends entirely on the id.
     */
    @Override public final Object invoke() {
        int id = this.$id$;
        // z starts true and acts as a flag only in cases 2 and 20, each of which clears it when
        // its condition fails.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                FragmentActivity activity = ((AddOtherNetworkFragment) receiver).requireActivity();
                // getClass() is a null check here: a null activity throws NullPointerException
                // instead of being returned.
                activity.getClass();
                return activity;
            case 1:
                return unit;
            case 2:
                VisibilityTransition transition = (VisibilityTransition) receiver;
                // Gives true only when both the current value and the current state equal
                // PostExit; if either one differs, the result is false.
                if (transition.getCurrentValue() != EnterExitState.PostExit || transition.currentState.getValue() != EnterExitState.PostExit) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                // Looks up the BackgroundSync instance by its type token in the root scope of the
                // receiver's dependency container.
                return ((DependencyContainer) ((BackgroundScanReceiver) receiver).getDependencyContext().container).rootScope.resolve(null, PlatformHolder.platform.typeOf(BackgroundSync.class), null);
            case 4:
                ((ScanController) receiver).run();
                return unit;
            case 5:
                // Resolves the PermissionManagerHolder from the scope tied to this activity.
                return Dimensions.getScope((BaseActivity) receiver).resolve(null, PlatformHolder.platform.typeOf(PermissionManagerHolder.class), null);
            case 6:
                FragmentActivity activity2 = ((AppFragment) receiver).requireActivity();
                activity2.getClass();
                return activity2;
            case 7:
                // Cases 7, 9, 10, 11, 15 and 16 return the receiver unchanged. The cast means a
                // mismatched receiver fails here rather than later.
                return (BluetoothPermissionDialogFragment) receiver;
            case 8:
                // Resolves the ProgressTracker from the scope tied to this fragment.
                return Dimensions.getScope((BrushConnectFragment) receiver).resolve(null, PlatformHolder.platform.typeOf(ProgressTracker.class), null);
            case 9:
                return (BrushHeadTrackerSetupConnectBrushFragment) receiver;
            case 10:
                return (BrushOTAUpdateFragment) receiver;
            case 11:
                return (ChallengeCelebrationFragment) receiver;
            case 12:
                FragmentActivity activity3 = ((ChinaMoreAccountFragment) receiver).requireActivity();
                activity3.getClass();
                return activity3;
            case 13:
                // The receiver is cast through LogContext to the preferences store, and its device
                // id is returned.
                return ((EmbracePreferences) ((LogContext) receiver)).getDeviceId();
            case 14:
                FragmentActivity activity4 = ((DevicesChargerWifiFragment) receiver).requireActivity();
                activity4.getClass();
                return activity4;
            case 15:
                return (DevicesConnectFragment) receiver;
            case 16:
                return (DevicesPreferencesFragment) receiver;
            case 17:
                // A non-null session is cast and returned. On null, CoroutineErrors.error is
                // called with the shown message, and result stays null.
                Object session = ((SessionHolder) receiver).session.get();
                if (session != null) {
                    result = (Session) session;
                } else {
                    CoroutineErrors.error("Required value was null.");
                }
                return result;
            case 18:
                EmbracePreferences embracePreferences = (EmbracePreferences) ((PreferencesHolder) receiver).preferences;
                // Session properties are stored as one JSON string. A missing key gives null,
                // which leads to an empty map below.
                String string = embracePreferences.preferences.getString("io.embrace.session.properties", null);
                Map properties = null;
                if (string != null) {
                    Object parsed = embracePreferences.serializer.fromJson(Map.class, string);
                    // getClass() rejects a null parse result with NullPointerException before the
                    // cast.
                    parsed.getClass();
                    properties = (Map) parsed;
                }
                // Always returns a new HashMap, so callers can modify it without touching the
                // parsed map. For example, when no string is stored, the caller gets an empty
                // HashMap.
                return properties != null ? new HashMap(properties) : new HashMap();
            case 19:
                DirectoryHolder directoryHolder = (DirectoryHolder) receiver;
                // The preferred location is a fixed subfolder of the app's files directory.
                File file = new File(directoryHolder.context.getFilesDir(), "embrace");
                try {
                    // The result of mkdirs is ignored. The exists check afterwards covers both a
                    // new folder and one that was already there.
                    file.mkdirs();
                    if (!file.exists()) {
                        file = null;
                    }
                } catch (SecurityException unused) {
                    // A SecurityException is handled like a failed create, so the fallback
                    // directory below is used.
                    file = null;
                }
                if (file != null) {
                    return file;
                }
                // The fallback comes from the holder's lazily computed directory. getClass()
                // rejects a null value.
                File file2 = (File) directoryHolder.directory.getValue();
                file2.getClass();
                return file2;
            case 20:
                LogContext logContext = ((UserInfoHolder) receiver).logContext;
                logContext.getClass();
                UserInfo userInfo = null;
                try {
                    // Everything inside the try is wrapped in a platform trace section. The
                    // section name is prefixed and passed through StringUtils.truncate with 127,
                    // the maximum section-name length that Trace accepts.
                    Trace.beginSection(StringUtils.truncate(127, "emb-".concat("load-user-info-from-pref")));
                    EmbracePreferences embracePreferences2 = (EmbracePreferences) logContext;
                    String string2 = embracePreferences2.preferences.getString("io.embrace.userid", null);
                    String string3 = embracePreferences2.preferences.getString("io.embrace.username", null);
                    String string4 = embracePreferences2.preferences.getString("io.embrace.useremail", null);
                    // Stored personas are copied into a new set, so the two reserved tags can be
                    // removed and added without changing the stored set.
                    HashSet hashSet = new HashSet();
                    Set<String> stringSet = embracePreferences2.preferences.getStringSet("io.embrace.userpersonas", null);
                    if (stringSet != null) {
                        hashSet.addAll(stringSet);
                    }
                    // payer is always removed first and added back only when the stored payer flag
                    // is true, so the flag overrides any stored persona of that name.
                    hashSet.remove("payer");
                    if (embracePreferences2.preferences.getBoolean("io.embrace.userispayer", false)) {
                        hashSet.add("payer");
                    }
                    // first_day is likewise recomputed from the install time, whatever the stored
                    // personas say.
                    hashSet.remove("first_day");
                    Long installTimestamp = null;
                    // -1 is the default when nothing is stored, and it maps to a null timestamp.
                    // No timestamp means no first_day tag.
                    long storedTimestamp = embracePreferences2.preferences.getLong("io.embrace.installtimestamp", -1L);
                    if (storedTimestamp != -1) {
                        installTimestamp = Long.valueOf(storedTimestamp);
                    }
                    // 86,400,000 ms is 24 hours. With install at 1,000 and now at 86,401,000, the
                    // difference equals the limit, so z stays true and first_day is added. One
                    // millisecond later, z is cleared.
                    if (installTimestamp == null || embracePreferences2.clockSource.now() - installTimestamp.longValue() > 86400000) {
                        z = false;
                    }
                    if (z) {
                        hashSet.add("first_day");
                    }
                    // The constructor receives id, email, then name, so the email read third is
                    // passed second.
                    userInfo = new UserInfo(string2, string4, string3, hashSet);
                    return userInfo;
                } finally {
                    // endSection runs on every exit, including thrown exceptions, so each
                    // beginSection stays balanced.
                    Trace.endSection();
                }
            case 21:
                FragmentActivity activity5 = ((EnableLocationFragment) receiver).requireActivity();
                activity5.getClass();
                return activity5;
            case 22:
                EventFileLoader eventFileLoader = (EventFileLoader) receiver;
                Object failure;
                try {
                    // A throw from the lazy directory or from listFiles is caught and wrapped as a
                    // Failure value instead of propagating.
                    failure = ((File) ((LazyValue) eventFileLoader.dirProvider).getValue()).listFiles();
                } catch (Throwable th) {
                    failure = ComposeHelpers.wrapError(th);
                }
                // A Failure and a null listing (returned when the path is not a readable
                // directory) both lead to an empty list, so the result is an empty set.
                File[] fileArr = (File[]) (failure instanceof Failure ? null : failure);
                Iterable list = (Iterable) (fileArr != null ? ArrayUtil.toList(fileArr) : EmptyListObject.INSTANCE);
                ArrayList arrayList = new ArrayList();
                for (Object entry : (Iterable) list) {
                    File file3 = (File) entry;
                    String fileName = file3.getName();
                    fileName.getClass();
                    // A name must split on underscores into exactly seven parts: priority,
                    // timestamp, two text fields, a completeness flag, a file type, and a seventh
                    // part that is not read. Any other count rejects the file.
                    List split = StringUtils.split(fileName, new String[]{"_"});
                    Object failure2;
                    if (split.size() == 7) {
                        PriorityCompanion priorityCompanion = ApiRequest.Companion;
                        String priorityName = (String) split.get(0);
                        priorityCompanion.getClass();
                        priorityName.getClass();
                        // A priority name missing from valueMap rejects the file.
                        ApiRequest apiRequest = (ApiRequest) ApiRequest.valueMap.get(priorityName);
                        if (apiRequest == null) {
                            failure2 = ComposeHelpers.wrapError(new IllegalArgumentException("Invalid priority: ".concat(fileName)));
                        } else {
                            // parseLong returns null for a non-numeric timestamp, which rejects
                            // the file.
                            Long parseLong = RegionMatcher.parseLong((String) split.get(1));
                            if (parseLong == null) {
                                failure2 = ComposeHelpers.wrapError(new IllegalArgumentException("Invalid timestamp: ".concat(fileName)));
                            } else {
                                long longValue = parseLong.longValue();
                                String str3 = (String) split.get(2);
                                String str4 = (String) split.get(3);
                                String completeText = (String) split.get(4);
                                completeText.getClass();
                                // Only the exact lowercase strings true and false are accepted.
                                // TRUE or yes rejects the file.
                                Boolean bool = completeText.equals("true") ? Boolean.TRUE : completeText.equals("false") ? Boolean.FALSE : null;
                                if (bool == null) {
                                    failure2 = ComposeHelpers.wrapError(new IllegalArgumentException("Invalid completeness state: ".concat(fileName)));
                                } else {
                                    boolean booleanValue = bool.booleanValue();
                                    FileTypeCompanion fileTypeCompanion = FileType.Companion;
                                    String fileTypeName = (String) split.get(5);
                                    fileTypeCompanion.getClass();
                                    fileTypeName.getClass();
                                    FileType fileType = (FileType) FileType.filenameMap.get(fileTypeName);
                                    // An unrecognised file type does not reject the file; it is
                                    // recorded as UNKNOWN.
                                    if (fileType == null) {
                                        fileType = FileType.UNKNOWN;
                                    }
                                    failure2 = new BrushingFile(longValue, str3, str4, apiRequest, booleanValue, fileType);
                                }
                            }
                        }
                    } else {
                        failure2 = ComposeHelpers.wrapError(new IllegalArgumentException("Invalid filename: ".concat(fileName)));
                    }
                    // Each rejection becomes null and is skipped, so one bad name never stops the
                    // scan. For a directory with one valid name and one six-part name, the set
                    // holds one file.
                    if (failure2 instanceof Failure) {
                        failure2 = null;
                    }
                    BrushingFile brushingFile = (BrushingFile) failure2;
                    if (brushingFile != null) {
                        arrayList.add(brushingFile);
                    }
                }
                // Wrapping the list in CopyOnWriteArraySet collapses entries equal by equals, and
                // later iteration works on snapshots.
                return new CopyOnWriteArraySet(arrayList);
            case 23:
                ((Callback) receiver).invoke();
                // Invokes the callback for its side effect and always reports false, whatever the
                // callback did.
                return Boolean.FALSE;
            case 24:
                ((FocusNode) receiver).requestFocus();
                return unit;
            case 25:
                FragmentActivity activity6 = ((ForgotPasswordCodeFragment) receiver).requireActivity();
                activity6.getClass();
                return activity6;
            case 26:
                // Resolves the BooleanFlagHolder from the scope tied to this fragment.
                return Dimensions.getScope((ForgotPasswordFragment) receiver).resolve(null, PlatformHolder.platform.typeOf(BooleanFlagHolder.class), null);
            case 27:
                FragmentActivity activity7 = ((GenerateBrushingSessionsFragment) receiver).requireActivity();
                activity7.getClass();
                return activity7;
            case 28:
                FragmentActivity activity8 = ((GoalsViewPagerFragment) receiver).requireActivity();
                activity8.getClass();
                return activity8;
            default:
                // Reached by any id without its own case, so a receiver that is not a
                // HistoryFragment fails here.
                return (HistoryFragment) receiver;
        }
    }
}
