/*
 * Tracks time-to-initial-display spans per view id. activeSpans maps each id to a ViewSpanInfo
 * holding the name, trigger, root span and child spans keyed by ChildSpanType. A view starts with
 * startInitialDisplaySpan, opens and closes phase children with startChildSpan and endChildSpan,
 * and finishes with endSpan, which stops open children, then the root, and removes the entry.
 * Starting a new view ends the previously pending view's spans as USER_ABANDON. Adding a child
 * builds a new map and a new ViewSpanInfo that replaces the entry.
 */
package unnamed;

import io.embrace.android.embracesdk.spans.ErrorCode;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewLoadTracker implements CacheTemperature2 {
    /**
     * Holds the most recently started PendingView and is swapped atomically with getAndSet.
     */
    public AtomicReference pendingInitialDisplay;
    public ConcurrentHashMap activeSpans;
    public TraceLogger tracer;
    public boolean enabled;

    public final void endChildSpan(int viewId, long endTimeMs,  ChildSpanType keyframeType) {

        ViewSpanInfo spanInfo =
            (ViewSpanInfo) activeSpans.get(Integer.valueOf(viewId));

        // An unknown view id or child type does nothing.
        if (spanInfo != null) {
            Map childSpans = spanInfo.childSpans;

            TraceSpan child =
                (TraceSpan) childSpans.get(keyframeType);

            // Stops with no error code at the given time, but the child stays in the map.
            if (child != null) {
                ((TraceSpanImpl) child).stop((ErrorCode) null, Long.valueOf(endTimeMs));
            }
        }
    }

    public final void endSpan(
        int viewId, long endTimeMs, ErrorCode errorCode) {

        ConcurrentHashMap spansCopy = activeSpans;

        ViewSpanInfo spanInfo =
            (ViewSpanInfo) spansCopy.get(Integer.valueOf(viewId));

        if (spanInfo != null) {
            // Running children are gathered first and stopped in a second pass.
            ArrayList<TraceSpan> childSpans = new ArrayList<>();
            // Only spans that are still running get stopped
            for (Object span : spanInfo.childSpans.values()) {
                if (((TraceSpanImpl) (TraceSpan) span).isRecording()) {
                    childSpans.add((TraceSpan) span);
                }
            }

            for (TraceSpan child : childSpans) {
                ((TraceSpanImpl) child).stop(errorCode, Long.valueOf(endTimeMs));
            }
            // The root is stopped after its children, with the same error code and end time.
            TraceSpan parent = spanInfo.rootSpan;
            ((TraceSpanImpl) parent).stop(errorCode, Long.valueOf(endTimeMs));

            // Removed last, so a later startChildSpan or endChildSpan for this id finds nothing
            // and returns.
            spansCopy.remove(Integer.valueOf(viewId));
        }
    }

    public final void startChildSpan(int viewId, long startTimeMs, ChildSpanType keyframeType) {

        ConcurrentHashMap map = activeSpans;

        ViewSpanInfo spanInfo =
            (ViewSpanInfo) map.get(Integer.valueOf(viewId));

        if (spanInfo != null) {
            TraceSpan parent = spanInfo.rootSpan;
            String viewName = spanInfo.viewName;

            Map existingSpans = spanInfo.childSpans;
            // At most one child per type: a second start for the same type is ignored.
            if (!existingSpans.containsKey(keyframeType)) {
                TraceLogger tracer = this.tracer;
                String spanName = keyframeType.spanName(viewName);

                // The root span is the parent, and a null result leaves the entry unchanged.
                TraceSpan child =
                    SpanFactory.startSpan(tracer, spanName, parent, startTimeMs, null, null, 120);

                if (child != null) {
                    Map newSpans = null;

                    // An empty map becomes a singleton map; otherwise a LinkedHashMap copy keeps
                    // insertion order, so one existing child plus the new one gives a two-entry
                    // copy in that order.
                    if (existingSpans.isEmpty()) {
                        Map singletonMap =
                            Collections.singletonMap(keyframeType, child);

                        newSpans = singletonMap;

                    } else {
                        Map linkedMap =
                            new LinkedHashMap(existingSpans);

                        linkedMap.put(keyframeType, child);
                        newSpans = linkedMap;
                    }
                    SpanTrigger spanType = spanInfo.trigger;
                    spanType.getClass();

                    ViewSpanInfo copy;
                    copy =
                        new ViewSpanInfo(
                            viewName,
                            spanType,
                            parent,
                            newSpans);

                    map.put(Integer.valueOf(viewId), copy);
                }
            }
        }
    }

    public final void startInitialDisplaySpan(ViewLoadType viewType, int viewId, String name, long startTimeMs, boolean manual) {

        // Does nothing if the id already has an active span.
        if (!activeSpans.containsKey(Integer.valueOf(viewId))) {

            PendingView spanInfo = new PendingView();

            spanInfo.name = name;
            spanInfo.viewId = viewId;

            // The fence orders the name and id writes before getAndSet makes the object visible.
            VarHandle.storeStoreFence();

            PendingView oldSpan =
                (PendingView) pendingInitialDisplay.getAndSet(spanInfo);

            if (oldSpan != null) {

                // The abandoned view's spans end at this view's start time: view 7 pending when
                // view 9 starts at 5000 ends at 5000 with USER_ABANDON.
                endSpan(oldSpan.viewId, startTimeMs, ErrorCode.USER_ABANDON);
            }

            TraceLogger tracer = this.tracer;
            StringBuilder builder = new StringBuilder();
            // For name "Home" and type name x, the result is "Home-x-time-to-initial-display".
            String formattedName = builder.append(name).append('-').append(viewType.getTypeName()).append("-time-to-initial-display").toString();

            TraceSpan rootSpan = SpanFactory.startSpan(tracer, formattedName, null, startTimeMs, UiLoadStep.UI_LOAD, null, 114);

            if (rootSpan != null) {
                // manual true gives MANUAL; otherwise RESUME.
                SpanTrigger spanType =
                    manual ? SpanTrigger.MANUAL : SpanTrigger.RESUME;
                ConcurrentHashMap activeSpans = this.activeSpans;

                // Children start in an empty ConcurrentHashMap, and pendingInitialDisplay is
                // already updated even if the root span is null.
                ViewSpanInfo newSpanInfo = new ViewSpanInfo(name, spanType, rootSpan, new ConcurrentHashMap());

                activeSpans.put(Integer.valueOf(viewId), newSpanInfo);
            }
        }
    }

    public final SpanTrigger getSpanType(int viewId) {

        ConcurrentHashMap map = activeSpans;
        ViewSpanInfo spanInfo = (ViewSpanInfo) map.get(Integer.valueOf(viewId));

        // Stays null for an id with no active span.
        SpanTrigger spanType = null;

        if (spanInfo != null) {
            SpanTrigger spanType2 = spanInfo.trigger;
            spanType = spanType2;
        }
        return spanType;
    }
}
