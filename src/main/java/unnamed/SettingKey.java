/*
 * Implements many one-method callback interfaces in one class; each instance's kind chooses what
 * readFlag and toString do, and the other callbacks ignore kind. The static instances with kinds
 * 19 to 29 each read one configured flag value. The corruption and error callbacks rethrow or
 * report failures, and get builds a scheduler configuration with delays and flags for each
 * priority. Static helpers convert between ResponseType values and their integer responses.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects the behaviour.
 */
public final class SettingKey implements SingletonFactory, ErrorCallback, CorruptionRecovery, NodeMapper, ConfigProvider,
        SourceMarker, FlagReader, ResponseMapper, ValueSource, LazyValue, DefaultValueSupplier {
    /**
     * Kinds 19 through 29 match the cases of readFlag; kind 29 is handled by its default branch.
     */
    public static final SettingKey BOOLEAN_SETTING = new SettingKey(19);
    public static final SettingKey FIRST_STRING_SETTING = new SettingKey(20);
    public static final SettingKey SECOND_STRING_SETTING = new SettingKey(21);
    public static final SettingKey LONG_SETTING = new SettingKey(22);
    public static final SettingKey FIRST_INT_SETTING = new SettingKey(23);
    public static final SettingKey SECOND_INT_SETTING = new SettingKey(24);
    public static final SettingKey THIRD_INT_SETTING = new SettingKey(25);
    public static final SettingKey FOURTH_INT_SETTING = new SettingKey(26);
    public static final SettingKey FIRST_FEATURE_FLAG = new SettingKey(27);
    public static final SettingKey SECOND_FEATURE_FLAG = new SettingKey(28);
    public static final SettingKey THIRD_FEATURE_FLAG = new SettingKey(29);
    public final int kind;

    @Override
    public Node map(ElementNode element) {
        // Returns the element itself, since an ElementNode is already a Node.
        return element;
    }

    /**
     * The no-argument constructor uses kind 17, which readFlag sends to its default branch and
     * toString prints in the usual way.
     */
    public SettingKey() {
        kind = 17;
        List emptyList = Collections.EMPTY_LIST;
    }

    public SettingKey(int kind) {
        this.kind = kind;
    }

    public static int responseOf(ResponseType type) {
        return type.getResponse();
    }

    /**
     * Scans ResponseType.values() in order and returns the first constant with an equal response,
     * so duplicate responses resolve to the earliest constant. With no match it calls
     * Errors.noSuchElement, and null is returned only if that call comes back.
     */
    public static ResponseType fromResponse(int response) {
        for (ResponseType type : ResponseType.values()) {
            if (type.getResponse() == response) {
                return type;
            }
        }
        Errors.noSuchElement("Array contains no element matching the predicate.");
        return null;
    }

    @Override
    public Object handleCorruption(CorruptionException e) {
        // The CorruptionException is rethrown as it is, without wrapping, so no replacement value
        // is ever returned; the throw keyword satisfies the compiler's return check.
        throw SettingKey.<RuntimeException>sneakyThrow(e);
    }

    @Override
    public void accept(Object o) {
        // An argument that is not a Throwable fails this cast with a ClassCastException.
        Throwable e = (Throwable) o;
        // The error is wrapped in RxJava's OnErrorNotImplementedException before reporting, which
        // marks it as coming from a subscription without an error handler.
        ErrorReporter.report(new OnErrorNotImplementedException(e));
    }

    @Override
    public Object get() {
        // DEFAULT gets delta 30000, HIGHEST delta 1000 and VERY_LOW delta 86400000, all with
        // maxAllowedDelay 86400000. Only VERY_LOW has a non-empty flag set, holding just
        // DEVICE_IDLE; the others get the empty set.
        TimeSource clock = new TimeSource(17);
        HashMap map = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        // Each nested check rejects a null flag set with a "Null flags" error before the entry is
        // stored.
        if (set != null) {
            ConfigValue defaultValue = new ConfigValue();
            defaultValue.delta = 30000L;
            defaultValue.maxAllowedDelay = 86400000L;
            defaultValue.flags = set;
            VarHandle.storeStoreFence();
            map.put(defaultPriority, defaultValue);
            Priority highestPriority = Priority.HIGHEST;
            if (set != null) {
                ConfigValue highestValue = new ConfigValue();
                highestValue.delta = 1000L;
                highestValue.maxAllowedDelay = 86400000L;
                highestValue.flags = set;
                VarHandle.storeStoreFence();
                map.put(highestPriority, highestValue);
                Priority veryLowPriority = Priority.VERY_LOW;
                if (set != null) {
                    JobFlag[] idleFlags = {JobFlag.DEVICE_IDLE};
                    Set idleOnly = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                    if (idleOnly != null) {
                        ConfigValue veryLowValue = new ConfigValue();
                        veryLowValue.delta = 86400000L;
                        veryLowValue.maxAllowedDelay = 86400000L;
                        veryLowValue.flags = idleOnly;
                        VarHandle.storeStoreFence();
                        map.put(veryLowPriority, veryLowValue);
                        // Every Priority constant must have an entry. With the three distinct keys
                        // stored here, an enum of three constants passes; a fourth constant would
                        // leave size 3 below length 4 and reach illegalState.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            SchedulerConfig config = new SchedulerConfig();
                            config.clock = clock;
                            config.values = map;
                            VarHandle.storeStoreFence();
                            return config;
                        }
                        Failures.illegalState("Not all priorities have been configured");
                        return null;
                    }
                    Errors.nullPointer("Null flags");
                    return null;
                }
                Errors.nullPointer("Null flags");
                return null;
            }
            Errors.nullPointer("Null flags");
            return null;
        }
        Errors.nullPointer("Null flags");
        return null;
    }

    @Override
    public String toString() {
        // Only kind 11 has a custom name; every other kind, including those of the static
        // instances, uses Object.toString.
        switch (kind) {
            case 11:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object readFlag() {
        switch (this.kind) {
            case 19:
                {
                    BooleanFlags flags = (BooleanFlags) BooleanFlagsProvider.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) BooleanFlags.FLAG.getValue();
                    return new Boolean(booleanValue);
                }
            case 20:
                {
                    List registered = FlagRegistry.ENTRIES;
                    // FlagLoader.INSTANCE.get() is called before each ConfigFlags read, only for
                    // its effect, and its result is discarded.
                    FlagLoader.INSTANCE.get();
                    return (String) ConfigFlags.FIRST_STRING.getValue();
                }
            case 21:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    return (String) ConfigFlags.SECOND_STRING.getValue();
                }
            case 22:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    // Kind 22 returns the stored Long unchanged, while kinds 23 to 26 narrow
                    // theirs to int.
                    Long value = (Long) ConfigFlags.LONG_VALUE.getValue();
                    return value;
                }
            case 23:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    // The cast keeps only the low 32 bits: a stored 4294967297 comes back as 1,
                    // and 2147483648 comes back as -2147483648.
                    return (int) ((Long) ConfigFlags.FIRST_INT.getValue()).longValue();
                }
            case 24:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    return (int) ((Long) ConfigFlags.SECOND_INT.getValue()).longValue();
                }
            case 25:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    return (int) ((Long) ConfigFlags.THIRD_INT.getValue()).longValue();
                }
            case 26:
                {
                    List registered = FlagRegistry.ENTRIES;
                    FlagLoader.INSTANCE.get();
                    return (int) ((Long) ConfigFlags.FOURTH_INT.getValue()).longValue();
                }
            case 27:
                {
                    List registered = FlagRegistry.ENTRIES;
                    // Feature-flag kinds read Boolean values and return them boxed, as stored.
                    FirstFeatureFlags flags = (FirstFeatureFlags) FirstFeatureFlagsProvider.INSTANCE.supplier.value;
                    Boolean value = (Boolean) FirstFeatureFlags.FLAG.getValue();
                    return value;
                }
            case 28:
                {
                    List registered = FlagRegistry.ENTRIES;
                    SecondFeatureFlags flags = (SecondFeatureFlags) SecondFeatureFlagsProvider.INSTANCE.supplier.value;
                    Boolean value = (Boolean) SecondFeatureFlags.FLAG.getValue();
                    return value;
                }
            // Kind 29 and any kind without its own case, such as 17 from the no-argument
            // constructor, read the third feature flag.
            default:
                {
                    List registered = FlagRegistry.ENTRIES;
                    ThirdFeatureFlags flags = (ThirdFeatureFlags) ThirdFeatureFlagsProvider.INSTANCE.supplier.value;
                    Boolean value = (Boolean) ThirdFeatureFlags.FLAG.getValue();
                    return value;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the unchecked cast is erased, so
        // the original throwable is thrown unchanged while the compiler sees only an unchecked
        // type.
        throw (T) thrown;
    }
}
