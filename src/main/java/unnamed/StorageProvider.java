/*
 * Builds storage wrappers around a shared header store. getStorage first asks a lazy store. If
 * that yields null, it falls back to a process-wide AreaInfoApi, created once under a lock. The
 * extension adapter is used only if the extension version is at least the baseline and the adapter
 * reports support. Each call places the resulting store in a new AutofillWrapper.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageProvider {
    public static final StorageProvider INSTANCE = new StorageProvider();
    public static final Lazy2 lazyStore;
    public static final PreferencesSerializer defaultDispatcher;

    static {
        // The class-name lookup's result is discarded; the block then builds the lazy store from
        // the local address factory and picks the default serializer.
        ClassRegistry.factory.classOf(StorageInfo.class).simpleName();
        ProviderFactory localAddressFactory = ProviderFactory.localAddressFactory;
        lazyStore = new Lazy2(localAddressFactory);
        defaultDispatcher = PreferencesSerializer.modeThree;
    }

    /**
     * context must be non-null; it is used only to build the extension adapter.
     */
    public static AutofillWrapper getStorage(Context context) {
        context.getClass();
        HeaderStore headerStoreD = (HeaderStore) lazyStore.getValue();
        if (headerStoreD == null) {
            AreaInfoApi current = AreaInfoApi.sharedInstance;
            // double-checked creation of the shared instance
            if (AreaInfoApi.sharedInstance == null) {
                ReentrantLock instanceLock = AreaInfoApi.instanceLock;
                instanceLock.lock();
                try {
                    // Checking again under the lock keeps two threads that both saw null from
                    // creating two instances.
                    if (AreaInfoApi.sharedInstance == null) {
                        ExtensionAdapter adapter = null;
                        try {
                            // A null version, a version below the baseline, an unsupported adapter
                            // or any thrown error leaves the backend null. For example, version 3
                            // against baseline 1 gives compareTo 1, so a candidate adapter is
                            // tried.
                            ApiVersion version = ExtensionVersions.current();
                            if (version != null) {
                                ApiVersion baseline = ApiVersion.baseline;
                                baseline.getClass();
                                Object currentValue = version.numericValue.getValue();
                                currentValue.getClass();
                                BigInteger currentNumber = (BigInteger) currentValue;
                                Object baselineValue = baseline.numericValue.getValue();
                                baselineValue.getClass();
                                if (currentNumber.compareTo((BigInteger) baselineValue) >= 0) {
                                    ExtensionAdapter candidate = new ExtensionAdapter(context);
                                    if (candidate.isSupported()) {
                                        adapter = candidate;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // any failure leaves the adapter unset
                        }
                        AreaInfoApi created = new AreaInfoApi();
                        created.backend = adapter;
                        // A copy-on-write list lets callbacks be iterated while others are added
                        // or removed.
                        created.callbacks = new CopyOnWriteArrayList<>();
                        if (adapter != null) {
                            // Callback code 13 points at the new instance, so adapter events reach
                            // it; the fence makes target visible before registration.
                            BackendCallback callback = new BackendCallback(13);
                            callback.target = created;
                            VarHandle.storeStoreFence();
                            adapter.setCallback(callback);
                        }
                        // This fence orders the instance's field writes before it is published in
                        // the shared static, so a thread reading it outside the lock sees the
                        // fields set.
                        VarHandle.storeStoreFence();
                        AreaInfoApi.sharedInstance = created;
                    }
                } finally {
                    instanceLock.unlock();
                }
            }
            // The shared instance is read again, because another thread may have created it while
            // this one waited.
            headerStoreD = AreaInfoApi.sharedInstance;
            headerStoreD.getClass();
        }
        CollectionBuilders.of(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        DefaultsLoader.load();
        // Each call returns a fresh wrapper, but all wrappers share the same store.
        AutofillWrapper newInstance = new AutofillWrapper(24);
        newInstance.store = headerStoreD;
        VarHandle.storeStoreFence();
        StorageProvider.defaultDispatcher.getClass();
        return newInstance;
    }
}
