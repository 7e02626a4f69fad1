/*
 * Records stack samples of one watched thread while it is blocked, and turns each blocked period
 * into a captured interval. onStart opens a window by clearing the per-thread snapshot cache and
 * noting its start time. sampleThread appends one AnrSample per call. finishCapture gathers the
 * samples that fall inside the window into an AnrInterval, stores it, strips samples from the
 * shortest intervals once too many still carry them, and opens the next window. Limits on samples,
 * stack frames and kept intervals come from the remote ANR config, with defaults of 80, 200 and 5.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.remote.AnrRemoteConfig;
import io.embrace.android.embracesdk.internal.payload.ThreadInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** Samples a blocked thread and keeps the captured ANR intervals. */
public final class AnrSampler implements BlockedThreadListener, Closeable2 {
    /**
     * Holds every stored AnrInterval, both active ones and trimmed ones, in insertion order.
     * finishCapture changes it only while holding this list's own lock.
     */
    public CopyOnWriteArrayList captures;
    public ConfigProvider configProvider;
    public TimestampSource clock;
    /**
     * Holds the AnrSample entries of the current window; finishCapture empties it after each
     * capture.
     */
    public ArrayList samples;
    /**
     * Its cache maps a thread id to the last ThreadInfo recorded for it, and its target is the
     * thread whose stack is actually read.
     */
    public ListenerRegistry threadSnapshot;
    public BackgroundWorker executor;
    /**
     * Start of the current window; samples with timestamps before this value are left out of the
     * next interval.
     */
    public long windowStart;

    /**
     * Clears the snapshot cache so the first sample of the new window records the thread even if
     * its state matches an earlier one.
     */
    @Override
    public final void onStart(Thread thread, long timestamp) {
        ((HashMap) this.threadSnapshot.cache).clear();
        this.windowStart = timestamp;
    }

    /** Returns the captured intervals that still carry their samples. */
    public final ArrayList getActiveCaptures() {
        CopyOnWriteArrayList collection = this.captures;
        ArrayList arrayList = new ArrayList();
        for (Object obj : collection) {
            Object next = obj;
            Integer code = ((AnrInterval) next).code;
            // Code 1 marks an interval whose samples were stripped in finishCapture; a null code
            // or any other value counts as active.
            if (code == null || code.intValue() != 1) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Hands this sampler to a background task of variant 3; what that task does with it is decided
     * by TaskRunner3.
     */
    @Override
    public final void flushAsync() {
        BackgroundWorker executor = this.executor;
        TaskRunner3 task = new TaskRunner3(3);
        task.payload = this;
        // Makes the payload write visible before the task is published to another thread.
        VarHandle.storeStoreFence();
        executor.service.submit(task);
    }

    /**
     * Appends exactly one sample per call. Once the cap is reached, each further call adds a
     * placeholder instead of reading a stack.
     */
    @Override
    public final void sampleThread(Thread thread, long timestamp) {
        TimestampSource clock = this.clock;
        ArrayList list = this.samples;
        ConfigProvider configProvider = this.configProvider;
        AnrRemoteConfig anrConfig = (AnrRemoteConfig) ((ConfigProviderImpl) configProvider).remoteConfig.anrConfig;
        Integer configuredMax;
        int maxSamples;
        // The remote value c overrides the default cap of 80 samples per window.
        if (anrConfig != null && (configuredMax = anrConfig.c) != null) {
            maxSamples = configuredMax;
        } else {
            maxSamples = 80;
        }
        AnrSample sample;
        // With the cap at 80 and 80 samples already stored, the 81st call stores a sample with no
        // thread data, zero overhead and code 1.
        if (list.size() >= maxSamples) {
            sample = new AnrSample(timestamp, null, 0L, 1);
        } else {
            long startMillis = clock.getTimestamp();
            ListenerRegistry threadSnapshot = this.threadSnapshot;
            HashMap knownThreads = (HashMap) threadSnapshot.cache;
            Thread target = (Thread) threadSnapshot.target;
            // Reads the stack of the snapshot's target thread; the thread argument passed to this
            // method is not consulted.
            StackTraceElement[] stackTrace = target.getStackTrace();
            AnrRemoteConfig frameConfig = (AnrRemoteConfig) ((ConfigProviderImpl) configProvider).remoteConfig.anrConfig;
            Integer configuredFrames;
            int frameLimit;
            // The remote value d overrides the default limit of 200 frames kept per stack.
            if (frameConfig != null && (configuredFrames = frameConfig.d) != null) {
                frameLimit = configuredFrames;
            } else {
                frameLimit = 200;
            }
            ThreadInfo info = ThreadInfoFactory.create(target, stackTrace, frameLimit);
            ArrayList capture = new ArrayList();
            long threadId = info.a;
            // Only record the thread when its state changed since the previous sample
            ThreadInfo previous = (ThreadInfo) knownThreads.get(threadId);
            // If the thread looks the same as its cached ThreadInfo, the sample is still stored,
            // but with an empty capture list. This keeps a timestamp without repeating the same
            // stack.
            if (previous == null || !info.equals(previous)) {
                capture.add(info);
                knownThreads.put(threadId, info);
            }
            // The last argument is the time spent capturing: the clock is read before and after
            // the stack walk.
            sample = new AnrSample(timestamp, capture, clock.getTimestamp() - startMillis, 0);
        }
        list.add(sample);
    }

    /**
     * Closes the window ending at timestamp. The window's samples are wrapped in an interval, the
     * interval is stored if room remains, and the state is reset for the next window.
     */
    @Override
    public final void finishCapture(Thread thread, long timestamp) {
        long start = this.windowStart;
        ArrayList list = this.samples;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Object next = obj;
            long sampleTime = ((AnrSample) next).timestamp;
            // Both bounds are inclusive. For a window from 1000 to 1500, samples at 1000 and 1500
            // are kept and a sample at 999 is dropped.
            if (start <= sampleTime) {
                if (sampleTime <= timestamp) {
                    arrayList.add(next);
                }
            }
        }
        AnrSampleList sampleList = new AnrSampleList();
        sampleList.samples = arrayList;
        // The new interval has lastKnownTime null, endTime set to timestamp and type UI.
        AnrInterval capture = new AnrInterval(start, null, Long.valueOf(timestamp), IntervalType.UI, sampleList);
        // The lock makes the find, remove and reinsert steps below a single step for anyone else
        // who locks the same list.
        synchronized (this.captures) {
            // When 100 intervals are already stored, trimmed ones included, the new interval is
            // discarded, but the samples are still cleared below.
            if (this.captures.size() < 100) {
                this.captures.add(capture);
                // Each pass strips the samples from one active interval until no more active
                // intervals remain than the configured maximum (remote value e, default 5).
                while (true) {
                    AnrRemoteConfig anrConfig = (AnrRemoteConfig) ((ConfigProviderImpl) this.configProvider).remoteConfig.anrConfig;
                    int maxIntervals;
                    Integer configuredIntervals;
                    if (anrConfig != null && (configuredIntervals = anrConfig.e) != null) {
                        maxIntervals = configuredIntervals;
                    } else {
                        maxIntervals = 5;
                    }
                    if (getActiveCaptures().size() <= maxIntervals) {
                        break;
                    }
                    // Find the shortest active interval
                    Iterator it = getActiveCaptures().iterator();
                    AnrInterval interval = null;
                    if (it.hasNext()) {
                        interval = (AnrInterval) it.next();
                        if (it.hasNext()) {
                            Long e2 = interval.endTime;
                            if (e2 == null) {
                                e2 = interval.lastKnownTime;
                            }
                            // Duration is endTime, or lastKnownTime when endTime is null, minus
                            // startTime, and -1 when both are null. For example, start 200 and end
                            // 450 give 250.
                            long shortest = e2 == null ? -1L : e2.longValue() - interval.startTime;
                            do {
                                AnrInterval interval2 = (AnrInterval) it.next();
                                Long e3 = interval2.endTime;
                                if (e3 == null) {
                                    e3 = interval2.lastKnownTime;
                                }
                                long duration;
                                if (e3 == null) {
                                    duration = -1L;
                                } else {
                                    duration = e3 - interval2.startTime;
                                }
                                // The comparison is strict, so on a tie the earlier interval is
                                // kept. With active durations 300, 120 and 120, the first 120 is
                                // chosen.
                                if (shortest > duration) {
                                    interval = interval2;
                                    shortest = duration;
                                }
                            } while (it.hasNext());
                        }
                    }
                    AnrInterval shortestInterval = interval;
                    if (shortestInterval != null) {
                        // Keep only the timing of the shortest interval and drop its samples
                        int indexOf = this.captures.indexOf(shortestInterval);
                        this.captures.remove(shortestInterval);
                        CopyOnWriteArrayList list2 = this.captures;
                        Integer code = 1;
                        long intervalStart = shortestInterval.startTime;
                        Long b = shortestInterval.lastKnownTime;
                        Long end = shortestInterval.endTime;
                        IntervalType d = shortestInterval.type;
                        list2.add(indexOf, new AnrInterval(intervalStart, b, end, d, null, code));
                    }
                }
            }
        }
        // Clearing the samples and the snapshot cache, and moving windowStart to the end time,
        // starts the next window with no data from this one.
        this.samples.clear();
        this.windowStart = timestamp;
        ((HashMap) this.threadSnapshot.cache).clear();
    }
}
