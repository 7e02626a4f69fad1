/*
 * Wraps the tracer field: recordSpan records a finished span, runWithTracer runs a block within
 * one and createSpan starts one. Each rejects a null name up front, and where attributes or events
 * are taken, null becomes t74.a or s74.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import io.embrace.android.embracesdk.spans.ErrorCode;

import java.util.List;
import java.util.Map;

public final class SpanRecorder {

    public m5b tracer;

    public final boolean recordSpan(String name, long startTime, long endTime, ErrorCode errorCode, w44 parent, Map attrs, List events) {
        // getClass throws NullPointerException on a null name before the tracer is reached.
        name.getClass();
        return u4a.s(
            tracer,
            name,
            mz2.L(startTime),
            mz2.L(endTime),
            parent,
            null,
            false,
            attrs == null ? t74.a : attrs,
            events == null ? s74.a : events,
            errorCode,
            16);
    }

    public final Object runWithTracer(String name, w44 parent, Map attrs, List events, re0 syncMode, Function0 block) {

        // syncMode and block are null-checked the same way; the call goes through tracer.e with
        // hy3.d, and its result is returned unchanged.
        name.getClass();
        syncMode.getClass();
        block.getClass();

        final var tracer = this.tracer;

        Map attributes = attrs;
        if (attributes == null) {
            attributes = t74.a;
        }

        List svents = events;
        if (events == null) {
            svents = s74.a;
        }

        return tracer.e(
            name,
            parent,
            hy3.d,
            attributes,
            svents,
            syncMode,
            block);
    }

    public final w44 createSpan(String name, w44 parent, Long startTime, re0 syncMode) {
        name.getClass();
        syncMode.getClass();
        return u4a.C(
            tracer,
            name,
            parent,
            startTime != null ? Long.valueOf(mz2.L(startTime.longValue())) : null,
            null,
            syncMode,
            8);
    }
}
