/*
 * Callable whose three untyped fields are read according to mode, so the caller must fill them to
 * match before calling call(). Mode 0 resolves a composition for a URL: it lazily builds a shared
 * fetch registry, tries cached JSON or ZIP files in the network cache, falls back to an HTTP
 * download, and memoizes any success by the cache key. Mode 1 sends one exception report
 * synchronously under the reporter's lock, tracks per-report attempts in the reporter's timeout
 * cache and toggles the shared reporting status. Every other mode prepares the holder's sender and
 * sends a bundle with client metadata.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

/**
 * Raw Callable, so callers must cast the result: a fetch result for mode 0, always null for mode
 * 1, and the sender's return value otherwise.
 */
public final class FetchTask implements Callable {
    /**
     * Mode 0: the Android context; mode 1: the exception report; other modes: client metadata.
     */
    public Object context;
    /**
     * Mode 0: the URL; mode 1: a list that gains any reports returned by a failed retry; other
     * modes: the bundle to send.
     */
    public Object key;
    /**
     * Mode 0: the cache key, which also enables the disk-cache lookup; mode 1: the reporter; other
     * modes: the holder of the sender.
     */
    public Object extra;
    public final int mode;

    public FetchTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Context ctx = (Context) this.context;
                // Double-checked locking: the unlocked read skips the lock once the registry is
                // published, and the second read inside the lock stops two threads from each
                // building one.
                DrawLine registry = ComposableLambdaFactory.service;
                if (registry == null) {
                    synchronized (DrawLine.class) {
                        registry = ComposableLambdaFactory.service;
                        if (registry == null) {
                            ConfigProvider provider = ComposableLambdaFactory.createProvider(ctx);
                            ClassMembers classMembers = new ClassMembers(26);
                            registry = new DrawLine(0, false);
                            registry.primary = provider;
                            registry.secondary = classMembers;
                            // Orders the writes to the new registry's fields before it is
                            // published to the static field, so an unlocked reader never sees a
                            // half-built registry.
                            VarHandle.storeStoreFence();
                            ComposableLambdaFactory.service = registry;
                        }
                    }
                }
                DrawLine fetcher2 = registry;
                String url = (String) this.key;
                String srcName = (String) this.extra;
                LottieComposition composition = null;
                // The disk cache is consulted only when a cache key was supplied; without one
                // every call goes to the network.
                if (srcName != null) {
                    Pair pair = null;
                    ConfigProvider provider2 = (ConfigProvider) fetcher2.primary;
                    provider2.getClass();
                    Pair cacheEntry = null;
                    try {
                        // A JSON cache file wins over a ZIP one for the same URL; if neither
                        // exists, file stays null and no pair is built.
                        File file = new File(provider2.getNetworkCacheDir(), ConfigProvider.buildCacheFileName(url, FileType.JSON, false));
                        if (!file.exists()) {
                            file = new File(provider2.getNetworkCacheDir(), ConfigProvider.buildCacheFileName(url, FileType.ZIP, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        FileType type = null;
                        if (file != null) {
                            FileInputStream inputStream = new FileInputStream(file);
                            // The format is taken from the file's extension, not its contents, so
                            // a ZIP-named file is always read through the zip parser.
                            type = file.getAbsolutePath().endsWith(".zip") ? FileType.ZIP : FileType.JSON;
                            file.getAbsolutePath();
                            Logger5.ensureLoaded();
                            pair = new Pair(type, inputStream);
                        }
                        cacheEntry = pair;
                    } catch (FileNotFoundException e) {
                    }
                    Pair cachePair = cacheEntry;
                    if (cachePair != null) {
                        FileType fileType = (FileType) cachePair.first;
                        InputStream fis = (InputStream) cachePair.second;
                        Object value = (fileType == FileType.ZIP
                                ? CompositionParser.fromZipStream(new ZipInputStream(fis), url)
                                : CompositionParser.fromJsonStream(fis, url)).value;
                        // A parse that yields no value leaves composition null, which sends
                        // control on to the network download below.
                        composition = value != null ? (LottieComposition) value : null;
                    }
                }
                FetchResult result;
                if (composition != null) {
                    result = new FetchResult(composition);
                } else {
                    Logger5.ensureLoaded();
                    Logger5.ensureLoaded();
                    HttpErrorReader inputStream2 = null;
                    try {
                        HttpErrorReader open = ClassMembers.openConnection(url);
                        inputStream2 = open;
                        HttpURLConnection connection = (HttpURLConnection) open.connection;
                        boolean ok = true;
                        try {
                            // Integer division keeps only the status class, so any code from 200
                            // through 299 counts as success; e.g. 204 / 100 is 2, while 304 / 100
                            // is 3 and fails.
                            if (connection.getResponseCode() / 100 != 2) {
                                ok = false;
                            }
                        } catch (IOException e) {
                            ok = false;
                        }
                        FetchResult result2;
                        if (ok) {
                            result2 = fetcher2.loadComposition(url, connection.getInputStream(), connection.getContentType(), srcName);
                            Logger5.ensureLoaded();
                        } else {
                            // Non-2xx responses become a failed result carrying the server's error
                            // body as an IllegalArgumentException rather than a thrown exception.
                            String errorBody = open.readErrorBody();
                            result2 = new FetchResult(new IllegalArgumentException(errorBody));
                        }
                        result = result2;
                    } catch (Exception e) {
                        result = new FetchResult(e);
                    } finally {
                        // The connection wrapper is closed on every path; a close failure is only
                        // logged and does not change the result.
                        if (inputStream2 != null) {
                            try {
                                inputStream2.close();
                            } catch (IOException e2) {
                                Logger5.warnOnceWithThrowable("LottieFetchResult close failed ", e2);
                            }
                        }
                    }
                }
                String networkCacheKey = (String) this.extra;
                // Only successful results are memoized, keyed by the same cache key used for the
                // disk lookup, so failures are retried on the next call.
                if (networkCacheKey != null && result.value != null) {
                    CompositionCache cache = CompositionCache.INSTANCE;
                    cache.cache.put(networkCacheKey, (LottieComposition) result.value);
                }
                return result;
            case 1:
                // This boxed zero is both the initial attempt count and the key under which the
                // reporting status registers its flag.
                Integer zero = 0;
                // Nothing is sent when reporting is disabled or the blocking preference is set;
                // mode 1 returns null on every path.
                if (!((ExceptionReporter) this.extra).isReportingEnabled() || ((ExceptionReporter) this.extra).settings.preferences.getBoolean("SydalioExceptionReportBlocked", false)) {
                    return null;
                }
                int attempts;
                if (((ExceptionReporter) this.extra).timeoutCache.containsKey(((ExceptionReport) this.context).getKey())) {
                    Integer count = (Integer) ((ExceptionReporter) this.extra).timeoutCache.get(((ExceptionReport) this.context).getKey());
                    if (count == null) {
                        count = 0;
                    }
                    // A stored count of 3 or more stops sending: after three failed attempts, or
                    // once a success has stored 3.
                    if (count >= 3) {
                        return null;
                    }
                    attempts = count;
                } else {
                    ((ExceptionReporter) this.extra).timeoutCache.put(((ExceptionReport) this.context).getKey(), zero);
                    // A report seen for the first time is recorded with zero attempts before the
                    // send.
                    attempts = 0;
                }
                ExceptionReporter reporter = (ExceptionReporter) this.extra;
                ExceptionReport report = (ExceptionReport) this.context;
                boolean sent;
                // Sends the report and waits up to the configured timeout for its outcome
                synchronized (reporter) {
                    CountDownLatch latch = new CountDownLatch(1);
                    AtomicReference resultRef = new AtomicReference<>();
                    ResultCallback callback = new ResultCallback(20);
                    callback.resultRef = resultRef;
                    callback.latch = latch;
                    VarHandle.storeStoreFence();
                    reporter.client.sendReport(report, callback);
                    boolean completed;
                    try {
                        // A false return means the latch was not counted down within the
                        // reporter's timeout; interruption is rethrown unchecked rather than
                        // treated as a failure.
                        completed = latch.await(reporter.timeoutSeconds, TimeUnit.SECONDS);
                        SydalioLog.debug("sendExceptionReportSynced timedOut: %b", !completed);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    // Timing out and receiving any result other than SUCCESS are handled alike as
                    // a failed send.
                    if (!completed || SendResult.SUCCESS != resultRef.get()) {
                        SydalioLog.debug("send exception report failed: %s", report.getKey());
                        // The failure counter is shared by all reports; the third consecutive
                        // failure, e.g. counts 1, 2, 3, switches the shared enabled flag off.
                        if (reporter.failureCount.incrementAndGet() >= 3) {
                            ReportingStatus status = reporter.status;
                            StatusMap statusMap = (StatusMap) status.statusMap;
                            AtomicBoolean enabled = (AtomicBoolean) status.enabled;
                            statusMap.putIfAbsent(zero, enabled);
                            enabled.set(false);
                        }
                        sent = false;
                    } else {
                        ReportingStatus status = reporter.status;
                        StatusMap statusMap = (StatusMap) status.statusMap;
                        AtomicBoolean enabled = (AtomicBoolean) status.enabled;
                        statusMap.putIfAbsent(zero, enabled);
                        // A success switches reporting back on and resets the consecutive-failure
                        // counter, so failures must again reach 3 to disable it.
                        enabled.set(true);
                        reporter.failureCount.set(0);
                        sent = true;
                    }
                }
                // Success stores 3 so this report is never sent again; failure stores attempts
                // plus one, e.g. 0 becomes 1, and passes the report to the reporter's batch send,
                // collecting what it returns into the key list.
                if (sent) {
                    ((ExceptionReporter) this.extra).timeoutCache.put(((ExceptionReport) this.context).getKey(), 3);
                    return null;
                }
                ((ExceptionReporter) this.extra).timeoutCache.put(((ExceptionReport) this.context).getKey(), attempts + 1);
                ((ArrayList) this.key).addAll(((ExceptionReporter) this.extra).sendReports(Collections.singletonList((ExceptionReport) this.context)));
                return null;
            default:
                // Prepare runs before send on each call.
                Sender sender = ((Holder) this.extra).sender;
                sender.prepare();
                ClientMetadata metadataMetadata = (ClientMetadata) this.context;
                return sender.send((Bundle) this.key, metadataMetadata);
        }
    }
}
