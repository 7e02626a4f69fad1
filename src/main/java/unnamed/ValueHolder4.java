/*
 * Shared multi-interface object whose methods each fill a different single-method role with fixed
 * behavior. Only resolveValue depends on kind, which selects one configuration flag to read.
 * Static instances exist for kinds 19 to 29. showBottomSheet is a standalone static helper that
 * builds and shows a bottom sheet dialog fragment.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.lang.invoke.VarHandle;
import java.lang.ref.ReferenceQueue;
import java.util.List;

public final class ValueHolder4 implements ItemsProvider, SessionChannel, DispatcherSupplier, KeyHandler, Provider, SubtitleParserFactory, MapKey, ReferenceFactory, PageRequestHandler, StringResolver {
    public static final ValueHolder4 INSTANCE_19 = new ValueHolder4(19);
    public static final ValueHolder4 INSTANCE_20 = new ValueHolder4(20);
    public static final ValueHolder4 INSTANCE_21 = new ValueHolder4(21);
    public static final ValueHolder4 INSTANCE_22 = new ValueHolder4(22);
    public static final ValueHolder4 INSTANCE_23 = new ValueHolder4(23);
    public static final ValueHolder4 INSTANCE_24 = new ValueHolder4(24);
    public static final ValueHolder4 INSTANCE_25 = new ValueHolder4(25);
    public static final ValueHolder4 INSTANCE_26 = new ValueHolder4(26);
    public static final ValueHolder4 INSTANCE_27 = new ValueHolder4(27);
    public static final ValueHolder4 INSTANCE_28 = new ValueHolder4(28);
    public static final ValueHolder4 INSTANCE_29 = new ValueHolder4(29);
    /**
     * Set at construction and read only by resolveValue.
     */
    public final int kind;

    @Override
    public boolean supportsFormat(MediaFormat2 mediaFormat2) {
        return false;
    }

    @Override
    public SubtitleParser create(MediaFormat2 mediaFormat2) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Object get() {
        // getDefaultAdapter returns null on devices without Bluetooth, so the holder's adapter may
        // be null.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapterHolder holder = new BluetoothAdapterHolder();
        holder.adapter = defaultAdapter;
        // The fence orders the adapter write before the holder is returned.
        VarHandle.storeStoreFence();
        return holder;
    }

    @Override
    public void close() {
    }

    @Override
    public Iterable getItems(Object obj) {
        // Any argument that is not a ClassKey fails with a ClassCastException before the lookup.
        return (Iterable) ClassKeyRegistry.MAP.get((ClassKey) obj);
    }

    @Override
    public int getCueReplacementBehavior(MediaFormat2 mediaFormat2) {
        return 1;
    }

    /**
     * No token is ever supplied; callers always get null.
     */
    @Override
    public String getToken() {
        return null;
    }

    public ValueHolder4(int kind) {
        this.kind = kind;
    }

    @Override
    public WeakBindingReference createWeakListener(ViewDataBinding viewDataBinding, int localFieldId, ReferenceQueue referenceQueue) {
        // Callback and listener point at each other: the listener needs the callback to be built,
        // so the callback's target is filled in afterwards.
        BindingCallback callback = new BindingCallback(7);
        WeakBindingReference listener = new WeakBindingReference(viewDataBinding, localFieldId, callback, referenceQueue);
        callback.target = listener;
        VarHandle.storeStoreFence();
        return listener;
    }

    @Override
    public void handle(long value, String str) {
    }

    // Bits of mask select defaults: 2 clears num, 16 uses an empty bundle, 32 uses a default callback.
    public static void showBottomSheet(int navGraphId, Integer num, androidx.fragment.app.z manager, Bundle bundle, ValueTransform valueTransform, int mask) {
        if ((mask & 2) != 0) {
            num = null;
        }
        if ((mask & 16) != 0) {
            bundle = Bundle.EMPTY;
        }
        if ((mask & 32) != 0) {
            valueTransform = new ChallengeRequest(7);
        }
        BottomSheetNavDialogFragment bottomSheetNavDialogFragment = new BottomSheetNavDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("navGraphId", navGraphId);
        // putAll runs after navGraphId is stored, so a navGraphId key in the caller's bundle
        // replaces it; for example, navGraphId 5 with a bundle holding navGraphId 9 ends up as 9.
        arguments.putAll(bundle);
        bottomSheetNavDialogFragment.setArguments(arguments);
        bottomSheetNavDialogFragment.resultCallback = valueTransform;
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(18);
        lambdaDispatcher.first = num;
        lambdaDispatcher.second = bottomSheetNavDialogFragment;
        // The fence orders the writes to first and second before the dispatcher is handed to the
        // fragment.
        VarHandle.storeStoreFence();
        bottomSheetNavDialogFragment.viewCreatedAction = lambdaDispatcher;
        bottomSheetNavDialogFragment.h(manager, "bottomSheetTag");
    }

    @Override
    public SubjectDispatcher call() {
        // Returns a new dispatcher on each call.
        return new SubjectDispatcherImpl(16);
    }

    @Override
    public Object createComponent(BleSessionState session) {
        return AnalyticsConnectorRegistrar.zza(session);
    }

    @Override
    public Object resolveValue() {
        // Kinds 20 to 28 each read one flag, while 19, 29 and any other value fall to the default,
        // which reads FeatureFlags.ENABLED_FLAG. Most cases first fetch a supplier whose result is
        // unused.
        switch (this.kind) {
            case 20: {
                List defaults = FlagDefaults.ALL;
                ToggleFlags toggleFlags = (ToggleFlags) ToggleFlagsSupplier.SUPPLIER.delegate.value;
                return (Boolean) ToggleFlags.ENABLED_FLAG.value();
            }
            case 21: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (String) CoreFlags.FIRST_TEXT_FLAG.value();
            }
            case 22: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (Long) CoreFlags.FIRST_LONG_FLAG.value();
            }
            case 23: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (Long) CoreFlags.SECOND_LONG_FLAG.value();
            }
            case 24: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (String) CoreFlags.SECOND_TEXT_FLAG.value();
            }
            case 25: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (Long) CoreFlags.THIRD_LONG_FLAG.value();
            }
            case 26: {
                List defaults = FlagDefaults.ALL;
                ExtraFlagsSupplier.SUPPLIER.get();
                return (Long) ExtraFlags.VALUE_FLAG.value();
            }
            case 27: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                return (String) CoreFlags.THIRD_TEXT_FLAG.value();
            }
            case 28: {
                List defaults = FlagDefaults.ALL;
                CoreFlagsSupplier.SUPPLIER.get();
                // Narrows the Long to int by dropping the high 32 bits; for example, 4294967297
                // becomes 1.
                return (int) ((Long) CoreFlags.COUNT_FLAG.value()).longValue();
            }
            default: {
                List defaults = FlagDefaults.ALL;
                FeatureFlagsSupplier.SUPPLIER.get();
                return (Boolean) FeatureFlags.ENABLED_FLAG.value();
            }
        }
    }
}
