/*
 * Runs one of two background jobs on the owner's SDK bootstrap, chosen by action. Action 0 replays
 * payloads that earlier app processes left incomplete. It sends each non-crash payload through the
 * resurrection service, which can attach native crashes by key, then stores and sends any crash
 * left over using a cached crash envelope. Finally it empties the crash and cache stores. Any
 * other action deletes every storage location's directory tree and logs a failure instead of
 * rethrowing it.
 */
package unnamed;

import android.util.Log;

import io.embrace.android.embracesdk.internal.payload.Envelope;
import io.embrace.android.embracesdk.internal.payload.EnvelopeMetadata;
import io.embrace.android.embracesdk.internal.payload.EnvelopeResource;
import io.embrace.android.embracesdk.internal.payload.NativeCrashData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SdkTask implements Runnable {
    /**
     * This must be set before run is called, since both branches read it.
     */
    public BootstrapHolder owner;
    public final int action;

    public SdkTask(int action) {
        this.action = action;
    }

    @Override public final void run() {
        int action = this.action;
        // This is the success marker; the disable branch replaces it with a failure value when
        // deletion throws.
        Object result = UnitHolder.INSTANCE;

        switch (action) {
            case 0: {
                FallbackLambda fallback = FallbackLambda.INSTANCE;

                BootstrapHolder bootstrapHolder = owner;
                ResurrectionService resurrectionService = bootstrapHolder.bootstrapper.getPayloadSourceModule().getPayloadResurrectionService();
                // Without a resurrection service nothing is replayed and no store is touched.
                if (resurrectionService == null) {
                    return;
                }

                ServiceLookup lambda = new ServiceLookup(bootstrapHolder, 2);
                ResurrectionServiceImpl service = (ResurrectionServiceImpl) resurrectionService;
                CachedEnvelopeStore envelopeStore = service.envelopeStore;
                Restorable logger = service.logger;
                // This may be null, and every native crash step below is skipped when it is.
                NativeCrashSource nativeCrashSource = (NativeCrashSource) lambda.invoke();
                PayloadStore payloadStore = service.payloadStore;
                PayloadStoreImpl storeImpl = (PayloadStoreImpl) payloadStore;

                // Payloads left incomplete by other processes, oldest first
                Iterable sortedPayloads = (Iterable) ListUtils.sortedWith((Iterable) ListUtils.toList((CopyOnWriteArraySet) ((Lazy2) storeImpl.storage.storedPayloads).getValue()), SharedChains.COMPARATOR);
                ArrayList incomplete = new ArrayList<>();
                for (Object candidate : sortedPayloads) {
                    StoredPayload item = (StoredPayload) candidate;
                    // Payloads written under the current process id are left alone even if they
                    // are incomplete.
                    if (!item.complete && !Intrinsics.areEqual(item.processId, storeImpl.processIdProvider.invoke())) {
                        incomplete.add(candidate);
                    }
                }

                Iterable previousPayloads = (Iterable) ListUtils.toList(incomplete);
                ArrayList nonCrashPayloads = new ArrayList<>();
                for (Object candidate : previousPayloads) {
                    // Crash envelopes are not replayed here. The first one later serves as a
                    // template for leftover native crashes, and all of them are deleted at the
                    // end.
                    if (((StoredPayload) candidate).envelopeType == ApiRequest.CRASH) {
                        continue;
                    }
                    nonCrashPayloads.add(candidate);
                }

                Map emptyMap = EmptyMaps.EMPTY;
                Map crashesBySession;
                if (nativeCrashSource != null) {
                    FieldHolder holder = (FieldHolder) ((NativeCrashSourceImpl) nativeCrashSource).impl;
                    Restorable crashLogger = (Restorable) holder.logger;
                    Object crashes;
                    // With the flag off no crash files are read, so the map built below stays
                    // empty.
                    if (!((ConfigFlagImpl) (ConfigFlag) holder.config).enabled.get()) {
                        crashes = EmptyList2.EMPTY;
                    } else {
                        Iterable storedCrashes = (Iterable) ListUtils.toList((CopyOnWriteArraySet) ((Lazy2) ((FilePayloadStore) holder.payloadStore).storedPayloads).getValue());
                        ArrayList crashFiles = new ArrayList<>(CollectionExtensions.sizeOrDefault(storedCrashes, 10));
                        for (StoredPayload stored : (Iterable<StoredPayload>) storedCrashes) {
                            // Each stored crash entry maps to a file of the same name inside the
                            // lazily resolved crash directory.
                            File crashDir = (File) ((SyncLazy) holder.crashDir).getValue();
                            String filename = stored.filename;
                            crashFiles.add(new File(crashDir, filename));
                        }

                        ArrayList loadedCrashes = new ArrayList<>();
                        for (File crashFile : (ArrayList<File>) crashFiles) {
                            NativeCrashData crashData;
                            try {
                                CrashHandlerBridge crashHandler = (CrashHandlerBridge) holder.crashHandler;
                                String path = crashFile.getPath();
                                String crashReport = crashHandler.getCrashReport(path);
                                // A missing report is recorded as a load failure and the file is
                                // skipped but not deleted.
                                if (crashReport == null) {
                                    FileNotFoundException notFound = new FileNotFoundException("Failed to load crash report at " + crashFile.getPath());
                                    ((ErrorReporter) crashLogger).trackInternalError(CaptureFailure.NATIVE_CRASH_LOAD_FAIL, notFound);
                                    crashData = null;
                                } else {
                                    PayloadSerializer serializer = (PayloadSerializer) holder.serializer;
                                    crashData = (NativeCrashData) serializer.fromJson(NativeCrashData.class, crashReport);
                                    // The parsed crash gets the symbol source's map attached in
                                    // its e field.
                                    crashData.e = (Map) ((SymbolSourceImpl) (SymbolSource) holder.symbolSource).symbolsLazy.getValue();
                                }
                            } catch (Throwable e) {
                                // Unlike a missing report, a file that fails to load or parse is
                                // deleted before the failure is recorded with its absolute path.
                                crashFile.delete();
                                CaptureFailure failure = CaptureFailure.NATIVE_CRASH_LOAD_FAIL;
                                String message = "Failed to read native crash file {crashFilePath=" + crashFile.getAbsolutePath() + "}.";
                                RuntimeException readError = new RuntimeException(message, e);
                                ((ErrorReporter) crashLogger).trackInternalError(failure, readError);
                                crashData = null;
                            }

                            if (crashData != null) {
                                loadedCrashes.add(crashData);
                            }
                        }

                        crashes = loadedCrashes;
                    }

                    Iterable crashList = (Iterable) crashes;
                    int capacity = MapUtils.mapCapacity(CollectionExtensions.sizeOrDefault(crashList, 10));
                    // Capacity comes from mapCapacity on the crash count, with 10 used when the
                    // count is unknown, and it is never below 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    crashesBySession = new LinkedHashMap<>(initialCapacity);
                    for (Object crash : crashList) {
                        // Crashes are keyed by field b; if two share a key, the later one replaces
                        // the earlier, which is then never sent.
                        crashesBySession.put(((NativeCrashData) crash).b, crash);
                    }
                } else {
                    crashesBySession = emptyMap;
                }

                Set delivered = new LinkedHashSet<>();
                for (StoredPayload item : (ArrayList<StoredPayload>) nonCrashPayloads) {
                    Object outcome;
                    try {
                        // resurrect gets the map's get to look crashes up and delivered.add to
                        // report them, and crashes it adds there count as delivered.
                        service.resurrect(item, nativeCrashSource,
                                new FunctionRef(1, crashesBySession, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0),
                                new FunctionRefImpl(1, 8, Set.class, delivered, "add", "add(Ljava/lang/Object;)Z"));
                        outcome = result;
                    } catch (Throwable e) {
                        outcome = ComposeHelpers.createFailure(e);
                    }

                    // A successful replay deletes the payload; a failed one stays stored and is
                    // recorded as a resurrection failure with its cause.
                    if (!(outcome instanceof Failure)) {
                        BackPressedBinder.deletePayload(payloadStore, item);
                        continue;
                    }
                    Throwable cause = Result2.exceptionOrNull(outcome);
                    IllegalStateException resurrectionError = new IllegalStateException("Resurrecting and sending incomplete payloads from previous app launches failed.", cause);
                    ((ErrorReporter) logger).trackInternalError(CaptureFailure.PAYLOAD_RESURRECTION_FAIL, resurrectionError);
                }

                if (nativeCrashSource != null) {
                    ArrayList undelivered = new ArrayList<>();
                    // Leftovers are the crashes that resurrect never added to delivered.
                    for (Object crash : (Iterable) crashesBySession.values()) {
                        if (!delivered.contains((NativeCrashData) crash)) {
                            undelivered.add(crash);
                        }
                    }

                    if (!undelivered.isEmpty()) {
                        Iterator iterator = previousPayloads.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((StoredPayload) found).envelopeType != ApiRequest.CRASH);
                        StoredPayload crashPayload = (StoredPayload) found;

                        Envelope envelope;
                        if (crashPayload != null) {
                            Object loadResult;
                            try {
                                PayloadSerializer serializer = service.serializer;
                                BufferedInputStream stream = ((PayloadStoreImpl) payloadStore).storage.openStream(crashPayload);
                                GZIPInputStream gzipStream = new GZIPInputStream(stream);
                                Type serializedType = ApiRequest.CRASH.getSerializedType();
                                if (serializedType == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                Envelope parsed = (Envelope) serializer.fromJsonStream(gzipStream, serializedType);
                                // The crash payload is deleted only after it parses. A failure in
                                // opening, unzipping or parsing gives a null envelope instead of
                                // an exception.
                                BackPressedBinder.deletePayload(payloadStore, crashPayload);
                                loadResult = parsed;
                            } catch (Throwable e) {
                                loadResult = ComposeHelpers.createFailure(e);
                            }
                            envelope = (Envelope) (loadResult instanceof Failure ? null : loadResult);
                        } else {
                            envelope = null;
                        }

                        EnvelopeResource resource;
                        if (envelope != null) {
                            resource = envelope.a;
                        } else {
                            resource = null;
                        }

                        EnvelopeMetadata metadata;
                        if (envelope != null) {
                            metadata = envelope.b;
                        } else {
                            metadata = null;
                        }

                        for (NativeCrashData crashData : (ArrayList<NativeCrashData>) undelivered) {
                            // A leftover crash is stored as a new crash payload under its own b
                            // value only when the template supplied both resource and metadata;
                            // otherwise the missing envelope is recorded as an error.
                            if (resource != null && metadata != null) {
                                String sessionId = crashData.b;
                                StoredPayload crashMetadata = new StoredPayload(sessionId, "none", ApiRequest.CRASH, PayloadKind.NATIVE_CRASH);
                                CachedEnvelopeStoreImpl cacheImpl = (CachedEnvelopeStoreImpl) envelopeStore;
                                FilePayloadStore fileStore = cacheImpl.fileStore;
                                EnvelopeWriteTask writeTask = new EnvelopeWriteTask(cacheImpl, resource, metadata, crashMetadata);
                                try {
                                    fileStore.store(crashMetadata, writeTask);
                                } catch (Throwable e) {
                                    Restorable storeLogger = (Restorable) fileStore.logger;
                                    ((ErrorReporter) storeLogger).trackInternalError(CaptureFailure.PAYLOAD_STORAGE_FAIL, e);
                                }
                            } else {
                                IllegalStateException missingEnvelope = new IllegalStateException("Cached native crash envelope data not found");
                                ((ErrorReporter) logger).trackInternalError(CaptureFailure.NATIVE_CRASH_RESURRECTION_ERROR, missingEnvelope);
                            }

                            // The crash is sent in both cases, with no extra properties and an app
                            // state of "background", lowercased under a fixed English locale.
                            String stateKey = SessionKeys.APP_STATE;
                            Locale locale = Locale.ENGLISH;
                            String state = "BACKGROUND".toLowerCase(locale);
                            Map attributes = Collections.singletonMap(stateKey, state);
                            ((NativeCrashSourceImpl) nativeCrashSource).sendNativeCrash(crashData, emptyMap, attributes);
                        }

                        // Several leftovers are all stored and sent, and are then flagged once as
                        // a single error.
                        if (undelivered.size() > 1) {
                            IllegalStateException multipleCrashes = new IllegalStateException("Multiple sessionless native crashes found.");
                            ((ErrorReporter) logger).trackInternalError(CaptureFailure.NATIVE_CRASH_RESURRECTION_ERROR, multipleCrashes);
                        }
                    }

                    // After that, every file in the native crash store is deleted, whether or not
                    // it was loaded.
                    FilePayloadStore crashStore = (FilePayloadStore) ((FieldHolder) ((NativeCrashSourceImpl) nativeCrashSource).impl).payloadStore;
                    for (StoredPayload stored : (List<StoredPayload>) ListUtils.toList((CopyOnWriteArraySet) ((Lazy2) crashStore.storedPayloads).getValue())) {
                        crashStore.delete(stored, fallback);
                    }
                }

                ArrayList crashPayloads = new ArrayList<>();
                for (Object candidate : previousPayloads) {
                    // All crash payloads from earlier processes are deleted, including any that
                    // failed to parse above.
                    if (((StoredPayload) candidate).envelopeType == ApiRequest.CRASH) {
                        crashPayloads.add(candidate);
                    }
                }

                for (StoredPayload crashPayload : (ArrayList<StoredPayload>) crashPayloads) {
                    BackPressedBinder.deletePayload(payloadStore, crashPayload);
                }

                FilePayloadStore cacheStore = ((CachedEnvelopeStoreImpl) envelopeStore).fileStore;
                // Last, the cached envelope store is emptied entry by entry.
                for (StoredPayload stored : (List<StoredPayload>) ListUtils.toList((CopyOnWriteArraySet) ((Lazy2) cacheStore.storedPayloads).getValue())) {
                    cacheStore.delete(stored, fallback);
                }

                return;
            }
            default: {
                BootstrapHolder bootstrapHolder = owner;

                try {
                    StorageLocation[] locations = StorageLocation.values();
                    // Every location is resolved to a file before any deletion starts, so a
                    // failure while resolving leaves all of them untouched.
                    ArrayList files = new ArrayList<>(locations.length);
                    for (StorageLocation location : locations) {
                        files.add((File) location.asFile(bootstrapHolder.bootstrapper.getCoreModule().getContext(), (Restorable) bootstrapHolder.lazyLogger.getValue()).getValue());
                    }

                    // A failure partway through deletion leaves the earlier locations deleted and
                    // the later ones in place.
                    for (File file : (ArrayList<File>) files) {
                        FileCleanup.deleteRecursively(file);
                    }
                } catch (Throwable e) {
                    result = ComposeHelpers.createFailure(e);
                }

                Throwable error = Result2.exceptionOrNull(result);
                // The error is only written to Android's log and is not rethrown.
                if (error != null) {
                    Log.e("[Embrace]", "An error occurred while trying to disable Embrace SDK.", error);
                }

                return;
            }
        }
    }
}
