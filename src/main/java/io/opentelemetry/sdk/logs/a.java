/*
 * Builds a logger for the instrumentation scope passed to apply, using the provider in field a:
 * the scope is passed to the provider's function d, and the static flag SdkLogger.e picks
 * ExtendedSdkLogger over SdkLogger. Both kinds get the provider's shared state and the fixed
 * LoggerConfig.a.
 */
package io.opentelemetry.sdk.logs;

import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.logs.internal.LoggerConfig;

import java.util.function.Function;
import java.util.logging.Logger;

/**
 * A function which initializes a {@code SdkLogger} given an {@code InstrumentationScopeInfo}.
 */
public final class a implements Function {
    public SdkLoggerProvider a;

    @Override
    public final Object apply(Object o) {
        SdkLoggerProvider provider = a;
        InstrumentationScopeInfo instrumentationScopeInfo = (InstrumentationScopeInfo) o;
        Logger logger = SdkLoggerProvider.e;
        LoggerSharedState sharedState = provider.a;
        provider.d.apply(instrumentationScopeInfo);
        LoggerConfig config = LoggerConfig.a;
        if (SdkLogger.e) {
            return new ExtendedSdkLogger(sharedState, instrumentationScopeInfo, config);
        }
        return new SdkLogger(sharedState, instrumentationScopeInfo, config);
    }
}
