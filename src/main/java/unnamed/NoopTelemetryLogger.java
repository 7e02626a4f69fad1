/*
 * Stands in wherever a TelemetryLogger is required. Recording calls do nothing beyond null checks,
 * isEnabled is false, and the getters return shared static defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Logger that discards every call; only the logger passed to setLogger is kept.
 */
public final class NoopTelemetryLogger implements TelemetryLogger {
    public static final NoopTelemetryLogger INSTANCE = new NoopTelemetryLogger();
    public static final EmptyMaps emptyAttributes;
    /**
     * This field is static and mutable, so a setLogger call through INSTANCE changes what
     * getLogger returns everywhere in the process.
     */
    public static NavigationHandler defaultLogger = NavigationDefaults.DEFAULT;
    public static final TelemetryContext defaultContext = TelemetryContext.INSTANCE;

    static {
        EndpointRole serverRole = EndpointRole.SERVER;
        // Every caller receives this same empty map from getAttributes.
        emptyAttributes = EmptyMaps.EMPTY;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void logStrings(String category, List values) {
        // getClass() serves only as a null check: a null category throws NullPointerException,
        // while values may be null.
        category.getClass();
    }

    /**
     * A primitive timestamp needs no check, so this call does nothing.
     */
    @Override
    public final void recordTime(long timestamp) {
    }

    @Override
    public final void recordName(String value) {
        value.getClass();
    }

    @Override
    public final void recordTimed(long timestamp, String message) {
        message.getClass();
    }

    @Override
    public final void recordList(String category, List values) {
        category.getClass();
    }

    @Override
    public final void recordPair(String key, String value) {
        key.getClass();
        value.getClass();
    }

    /**
     * Both arguments are ignored and may be null; getContext still returns defaultContext.
     */
    @Override
    public final void register(ModelInfo context, ValueTransform logger) {
    }

    @Override
    public final void logValues(String tag, List values) {
        tag.getClass();
    }

    @Override
    public final Map getAttributes() {
        return emptyAttributes;
    }

    @Override
    public final NavigationHandler getLogger() {
        return defaultLogger;
    }

    @Override
    public final ModelInfo getContext() {
        return defaultContext;
    }

    @Override
    public final void setLogger(NavigationHandler logger) {
        // A null logger throws before assignment, so this setter never stores null.
        logger.getClass();
        defaultLogger = logger;
    }

    @Override
    public final void setFlag(String flag, boolean enable) {
        flag.getClass();
    }

    /**
     * No checks are made here, and the callback is never invoked.
     */
    @Override
    public final void recordWithCallback(String message, Long code, ValueTransform callback) {
    }

    @Override
    public final void recordDouble(String key, double value) {
        key.getClass();
    }

    @Override
    public final void recordListValue(String key, List value) {
        key.getClass();
    }
}
