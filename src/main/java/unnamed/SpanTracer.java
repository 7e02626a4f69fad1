/*
 * Creates and records tracing spans, wrapping creation and completion in Android Trace sections.
 * Every creation path asks sampler, with a parent and a boolean, whether to build a span through
 * spanBuilderFactory. c records an already finished span in one call, passing name, events and
 * attributes through spanLimiter. e runs a block inside a span and closes it as failed if the
 * block throws. b feeds a time to timeSink and marks flushed, f looks spans up in spanRepository,
 * and g hands off to SpanFactory.startSpan.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.os.Trace;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.OtelLimitsConfig;
import io.embrace.android.embracesdk.spans.ErrorCode;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpanTracer implements m5b
{
    public final qj8 context;
    public final AtomicBoolean flushed;
    public final Function2 sampler;
    public final a54 spanBuilderFactory;
    public final ry2 spanLimiter;
    public final k5b spanRepository;
    public final gzb spanFactory;
    public final Function1 timeSink;
    
    public SpanTracer(final gzb spanFactory, final k5b spanRepository, final a54 spanBuilderFactory, final ry2 spanLimiter, final Function2 sampler, final Function1 timeSink, final qj8 context) {
        this.spanFactory = spanFactory;
        this.spanRepository = spanRepository;
        this.spanBuilderFactory = spanBuilderFactory;
        this.spanLimiter = spanLimiter;
        this.sampler = sampler;
        this.timeSink = timeSink;
        this.context = context;
        this.flushed = new AtomicBoolean(false);
    }
    
    /**
     * Builds a span from ready options. It returns null without building when ydb.U(options.a)
     * holds or the sampler declines.
     */
    @Override
    public final m44 a(final my8 options) {
        try {
            Trace.beginSection(ydb.n0(127, "emb-".concat("span-create")));
            if (!ydb.U(options.a)) {
                final Function2 sampler = this.sampler;
                final nl2 telemetry = (nl2) options.h;
                final qj8 context = this.context;
                telemetry.getClass();
                context.getClass();
                // The sampler's parent argument is derived from the options' telemetry and the
                // shared context.
                if ((Boolean) sampler.invoke((m44) telemetry.o(wg6.s0(context)), options.b)) {
                    return ((b54) this.spanBuilderFactory).a(options);
                }
            }
            return null;
        }
        finally {
            // Runs on every exit, including the null return and exceptions, so each beginSection
            // is matched on the same thread.
            Trace.endSection();
        }
    }
    
    /**
     * timeSink and the flag update happen together under the flushed lock; every call invokes
     * timeSink again.
     */
    @Override
    public final void b(final long n) {
        synchronized (this.flushed) {
            this.timeSink.invoke(n);
            this.flushed.set(true);
        }
    }
    
    /**
     * Returns true only when a span is built, started at n and completed at n2. An inverted
     * interval, a sampler refusal or a failed start each return false.
     */
    @Override
    public final boolean c(final String s, final long n, final long n2, final w44 parent, final iz3 type, final boolean b, final boolean b2, final Map map, final List list, final ErrorCode errorCode) {
        final ry2 spanLimiter = this.spanLimiter;
        // Null arguments throw NullPointerException before any Trace section is opened.
        s.getClass();
        type.getClass();
        map.getClass();
        list.getClass();
        try {
            Trace.beginSection(ydb.n0(127, "emb-".concat("span-completed")));
            if (n > n2) {
                return false;
            }
            final String name = spanLimiter.d(s, b);
            final OtelLimitsConfig limits = spanLimiter.a;
            List events;
            // With b true the system event limit applies. Otherwise the custom limit applies
            // unless spanLimiter.b returns true, in which case the list is used whole.
            if (b) {
                events = v12.f1((Iterable) list, limits.getMaxSystemEventCount());
            }
            else if (!((Boolean) spanLimiter.b.invoke()).booleanValue()) {
                events = v12.f1((Iterable) list, limits.getMaxCustomEventCount());
            }
            else {
                events = list;
            }
            // Attributes are limited before sampling, so this work is done even when the sampler
            // then declines.
            final Map attributes = spanLimiter.c(map, b, null);
            if (!(Boolean) this.sampler.invoke(parent, b)) {
                return false;
            }
            // A parent is linked through wg6.m0 only when it is an m44; any other parent, null
            // included, gives no link.
            final d54 create = ((b54) this.spanBuilderFactory).a(new my8(name, type, b, b2, this.spanFactory, null, (parent instanceof m44) ? wg6.m0((m44) parent, this.context) : null, null, null, this.context, 416));
            // If create.v(n) returns false, no attributes or events are added.
            if (!create.v(n)) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                create.b((String) entry.getKey(), (String) entry.getValue());
            }
            for (z44 event : (List<z44>) events) {
                // event.b is divided by 1,000,000 before being passed, so 5,000,000 becomes 5.
                create.c(event.a, event.b / 1000000L, event.c);
            }
            // The result of completing with errorCode at n2 is what c returns.
            return create.z(errorCode, n2);
        }
        finally {
            Trace.endSection();
        }
    }
    
    @Override
    public final m44 d(final String s, final w44 parent, final iz3 type, final boolean b, final boolean b2, final re0 mode) {
        s.getClass();
        type.getClass();
        mode.getClass();
        try {
            Trace.beginSection(ydb.n0(127, "emb-".concat("span-create")));
            // A span is built only when ydb.U(s) is false and the sampler accepts parent and b;
            // the name first passes through spanLimiter.d.
            if (!ydb.U(s) && (Boolean) this.sampler.invoke(parent, b)) {
                return ((b54) this.spanBuilderFactory).a(new my8(this.spanLimiter.d(s, b), type, b, b2, this.spanFactory, mode, (parent instanceof m44) ? wg6.m0((m44) parent, this.context) : null, null, null, this.context, 384));
            }
            return null;
        }
        finally {
            Trace.endSection();
        }
    }
    
    @Override
    public final Object e(final String s, final w44 parent, final iz3 type, final Map map, final List list, final re0 mode, final Function0 block) {
        s.getClass();
        type.getClass();
        map.getClass();
        list.getClass();
        mode.getClass();
        block.getClass();
        // Both boolean flags are fixed to false for spans made here.
        final m44 span = this.d(s, parent, type, false, false, mode);
        try {
            // Attributes and events are added only when a span exists and its v(null) returns
            // true; the block runs in every case, even with no span.
            if (span != null && ((d54) span).v(null)) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (span != null) {
                        ((d54) span).b((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                for (z44 event : (List<z44>) list) {
                    if (span != null) {
                        ((d54) span).c(event.a, event.b / 1000000L, event.c);
                    }
                }
            }
            final Object result = block.invoke();
            if (span != null) {
                ((d54) span).z(null, null);
            }
            return result;
        }
        catch (Throwable t) {
            // the span is closed as failed before the error propagates
            if (span != null) {
                ((d54) span).z(ErrorCode.FAILURE, null);
            }
            // The original Throwable is rethrown unchanged after the span is closed.
            throw t;
        }
    }
    
    /**
     * Delegates entirely to spanRepository.c.
     */
    @Override
    public final w44 f(final String s) {
        return this.spanRepository.c(s);
    }
    
    /**
     * Delegates entirely to SpanFactory.startSpan, passing this tracer along.
     */
    @Override
    public final m44 g(final String s, final w44 parent, final Long n, final iz3 type, final boolean b, final boolean b2, final re0 mode) {
        return SpanFactory.startSpan(this, s, parent, n, type, b, b2, mode);
    }
}
