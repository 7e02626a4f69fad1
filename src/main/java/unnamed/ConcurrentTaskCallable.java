/*
 * One Callable type runs one of nine unrelated jobs on the object stored in target, picked by
 * caseIndex when call() runs. The jobs are: reading a JSON snapshot file under the registry lock,
 * fetching a client from a cached provider, recording a timestamp with a user-agent string,
 * running root detection, reading usable disk space, converting stall intervals, loading a result,
 * resolving a JS bundle id, and listing GATT services. target must be set before call() and must
 * have the type the chosen branch casts to. Any throwable, checked or not, leaves call() unwrapped
 * through rethrowUnchecked.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.RootDetector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Callable whose work is selected by caseIndex.
 */
public final class ConcurrentTaskCallable implements Callable {
    /**
     * Fixed at construction. Values 0 to 7 pick a named branch, and any other value, negative
     * included, falls to the default branch, which treats target as a BluetoothGatt.
     */
    public final int caseIndex;

    /**
     * Must be assigned before call(). A wrong runtime type fails at the branch's cast with
     * ClassCastException, which is rethrown like any other failure.
     */
    public Object target;

    public ConcurrentTaskCallable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object call() throws IOException {
        try {
            switch (this.caseIndex) {
                case 0: {
                    ApiRegistry registry = (ApiRegistry) this.target;
                    // The lock is on the registry itself, so this read excludes other code that
                    // synchronizes on the same registry while the file is open.
                    synchronized (registry) {
                        FileInputStream fileInputStream = null;
                        StoredSnapshot snapshot = null;
                        try {
                            fileInputStream = registry.context.openFileInput(registry.key);
                            // The buffer is sized from available() and filled by one read call; an
                            // empty file gives a zero-length buffer, whose empty text fails JSON
                            // parsing and leaves snapshot null.
                            int available = fileInputStream.available();
                            byte[] bArr = new byte[available];
                            fileInputStream.read(bArr, 0, available);
                            String str = new String(bArr, "UTF-8");
                            snapshot = StoredSnapshot.fromJson(new JSONObject(str));
                        } catch (FileNotFoundException | JSONException e) {
                            // a missing or unparsable file yields null
                        } finally {
                            // Closing in finally releases the stream even when parsing throws; an
                            // IOException from read or close is not caught here and propagates as
                            // a thrown IOException.
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                        // Null when the file is missing or its text is not valid JSON.
                        return snapshot;
                    }
                }
                case 1:
                    return (BleClient) ((CachedProvider) ((ClientHolder) this.target).clientProvider).get();
                case 2: {
                    UsageRecorder recorder = (UsageRecorder) this.target;
                    // Holding the recorder's lock makes the store lookup, time read and record
                    // call one step with respect to other holders of that lock.
                    synchronized (recorder) {
                        UsageStore store = (UsageStore) recorder.storeProvider.get();
                        long currentTimeMillis = System.currentTimeMillis();
                        AgentInfo agentInfo = (AgentInfo) recorder.agentProvider.get();
                        VersionSet versions = agentInfo.versions;
                        Set registered;
                        // unmodifiableSet wraps the live entries set as a view, so only the
                        // wrapping happens under the entries lock, not later reads.
                        synchronized (versions.entries) {
                            registered = Collections.unmodifiableSet(versions.entries);
                        }
                        boolean empty = registered.isEmpty();
                        String userAgent = agentInfo.baseAgent;
                        // With no registered versions the agent string is baseAgent alone;
                        // otherwise it becomes baseAgent, one space, then AgentInfo.format of the
                        // versions, for example "base" plus formatted "v" gives "base v".
                        if (!empty) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(userAgent);
                            sb.append(' ');
                            Set registeredAgain;
                            synchronized (versions.entries) {
                                registeredAgain = Collections.unmodifiableSet(versions.entries);
                            }
                            sb.append(AgentInfo.format(registeredAgain));
                            userAgent = sb.toString();
                        }
                        store.record(currentTimeMillis, userAgent);
                    }
                    return null;
                }
                case 3:
                    RootDetector detector = (RootDetector) this.target;
                    // getClass() serves as a null check, throwing NullPointerException before c()
                    // is reached.
                    detector.getClass();
                    return detector.c();
                case 4:
                    StorageInfo storageInfo = (StorageInfo) this.target;
                    storageInfo.getClass();
                    // Usable bytes in the directory, boxed as a Long.
                    return Long.valueOf(storageInfo.directory.getUsableSpace());
                case 5:
                    return snapshotEvents();
                case 6:
                    return ((ResultSource) this.target).load();
                case 7: {
                    JsBundleSource bundleSource = (JsBundleSource) this.target;
                    PreferenceStore preferenceStore = bundleSource.preferenceStore;
                    String string = ((EmbracePreferences) preferenceStore).preferences.getString("io.embrace.jsbundle.url", null);
                    String string2 = ((EmbracePreferences) preferenceStore).preferences.getString("io.embrace.jsbundle.id", null);
                    // The stored id is returned only when both the stored URL and stored id are
                    // non-null and non-empty; otherwise the id is computed from the environment,
                    // the stored URL (possibly null or empty) and the config's idContext.
                    if (string == null || string.length() == 0 || string2 == null || string2.length() == 0) {
                        return JsBundleIds.computeId(bundleSource.environment, string, bundleSource.config.idContext);
                    }
                    return string2;
                }
                default:
                    return new GattServicesResult(((BluetoothGatt) this.target).getServices());
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the compiler
            // see the branch end.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies the recorded intervals and, while the clock is active, appends an in-progress UI
     * interval running from clock.startTime to the current timestamp with the current samples. It
     * then converts every interval. All of this happens under the captures lock, so the copy and
     * the samples are taken together.
     */
    private Object snapshotEvents() {
        AnrWatchdog watchdog = (AnrWatchdog) this.target;
        AnrSampler monitor = watchdog.monitor;
        SampleWindow clock = watchdog.clock;
        TimestampSource impl = watchdog.reporterHelper;
        ArrayList arrayList;
        synchronized (monitor.captures) {
            ArrayList captures = CollectionHelpers.toMutableList(monitor.captures);
            if (clock.active) {
                long epochTimeMs = impl.getTimestamp();
                long startTime = clock.startTime;
                Long endTime = epochTimeMs;
                IntervalType intervalType = IntervalType.UI;
                StallSampleList sampleList = new StallSampleList();
                sampleList.samples = CollectionHelpers.toList(monitor.samples);
                captures.add(new StallInterval(startTime, endTime, null, intervalType, sampleList));
            }
            // The capacity comes from the copied list's size, with 10 used only when a size is not
            // available.
            arrayList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(captures, 10));
            for (StallInterval interval : (ArrayList<StallInterval>) captures) {
                arrayList.add(BindingAdapterUtil.convertInterval(interval));
            }
        }
        return arrayList;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
