/*
 * Packs thirty unrelated two-argument bodies behind one Function2 and picks one in invoke through
 * caseIndex, which is fixed when the object is built. The two values each branch works on live in
 * the public firstCapture and secondCapture fields, which the caller fills after construction and
 * before the first call. Most branches take a composer and an int of change flags: they emit UI or
 * forward to another composable, and they remember callbacks keyed on a captured fragment or view
 * model. Case 27 runs measureLazyLayout, the longest path. It reads paddings, arrangement and the
 * stored scroll position, then measures items one at a time through a configured factory. It then
 * places them, including sticky headers, and stores the resulting ct6 in the list state before
 * returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;
import codes.alchemy.oralb.blesdk.devices.model.CompleteFirmwareVersion;

import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.more.FeedbackFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.DataCollectionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared two-argument lambda; the behaviour is chosen by {@code caseIndex} and works on the two captured values.
 */
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * First captured value. Each branch casts it to its own type (a dialog, fragment, state
     * holder, function, array and so on), so the stored object must match what the branch for
     * caseIndex expects, or invoke fails with ClassCastException.
     */
    public Object firstCapture;
    /**
     * Second captured value, cast per branch like firstCapture. Measuring, dialog handling and the
     * composing branches all dereference it, so it must be set before invoke for those branches.
     */
    public Object secondCapture;
    /**
     * Selects the branch in invoke and is final, so an instance always runs the same body. 27
     * routes to measureLazyLayout, and any value outside 0..28, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Only the branch is fixed here. Both captures stay null until the caller assigns them, which
     * must happen before invoke because most branches dereference them.
     */
    public ComposeLambdaSwitch(int i) {
        caseIndex = i;
    }

    /**
     * Measures the items of a lazy list for the given constraints and places the visible ones.
     */
    private final Object measureLazyLayout(Object scopeArg, Object constraintsArg) {
        // Computed once up front. Its value only decides whether the layout size is passed through
        // mi2.g and mi2.f a second time after the item animator has run outside lookahead, for
        // both the empty and the non-empty list.
        boolean zeroOffsetsEqual = z06.b(0L, 0L);
        // Both captures are required here. firstCapture supplies the item provider factory through
        // holder.b, and secondCapture supplies the list configuration: state, paddings,
        // arrangements, alignments, coroutine scope and sticky placement.
        hs6 holder = (hs6) firstCapture;
        bt6 measureContext = (bt6) secondCapture;
        bfb layoutScope = (bfb) scopeArg;
        ji2 constraints = (ji2) constraintsArg;
        // measureScope bundles the holder, the layout scope, the item provider produced by
        // holder.b and a fresh o08. It is later handed to itemFactory, to the arrangements and to
        // the result, so every field is filled before the fence below.
        js6 measureScope = new js6();
        measureScope.a = holder;
        measureScope.b = layoutScope;
        measureScope.c = (ys6) holder.b.invoke();
        q06.a();
        measureScope.d = new o08();
        // The fence keeps the field writes above ordered before any later store, so measureScope
        // is complete before a later store can make it reachable elsewhere.
        VarHandle.storeStoreFence();
        long constraintsToMeasure = constraints.a;
        m60 horizontalArrangement = measureContext.f;
        p60 verticalArrangement = measureContext.e;
        o19 contentPadding = measureContext.c;
        boolean isVertical = measureContext.b;
        ht6 state = measureContext.a;
        kbb remeasureTrigger = state.s;
        bf1 scrollPosition = state.e;
        // The returned value is discarded; the call is kept for the read alone.
        remeasureTrigger.getValue();
        boolean lookaheadActive;
        // lookaheadActive is true when state.b is set or layoutScope.a0() returns true. It later
        // picks the source of the pending scroll and is passed to the item animator in both the
        // empty and non-empty paths.
        if (!state.b && !layoutScope.a0()) {
            lookaheadActive = false;
        } else {
            lookaheadActive = true;
        }
        // The incoming constraints and the list's orientation are passed to d6c.v before any
        // padding or item is computed.
        d6c.v(constraintsToMeasure, isVertical ? ox8.Vertical : ox8.Horizontal);
        int startPadding;
        // The horizontal paddings depend on orientation. A vertical list reads contentPadding.b
        // and .c with the layout direction, while a horizontal one goes through a.e and a.d.
        // Either way s0 turns each value into an int.
        if (isVertical) {
            startPadding = layoutScope.s0(contentPadding.b(layoutScope.getLayoutDirection()));
        } else {
            startPadding = layoutScope.s0(androidx.compose.foundation.layout.a.e(contentPadding, layoutScope.getLayoutDirection()));
        }
        // holds the end padding until it is replaced by the padding before the content
        int beforeContentPadding;
        if (isVertical) {
            beforeContentPadding = layoutScope.s0(contentPadding.c(layoutScope.getLayoutDirection()));
        } else {
            beforeContentPadding = layoutScope.s0(androidx.compose.foundation.layout.a.d(contentPadding, layoutScope.getLayoutDirection()));
        }
        // topPadding plus the int from contentPadding.a() gives the vertical total.
        // horizontalPadding is startPadding plus the value held in beforeContentPadding at this
        // point, which is still the end padding.
        int topPadding = layoutScope.s0(contentPadding.d());
        int verticalPadding = layoutScope.s0(contentPadding.a()) + topPadding;
        int horizontalPadding = startPadding + beforeContentPadding;
        // Example: a vertical list with top 8 and the other vertical padding 12 gets
        // mainAxisPadding 20. A horizontal list uses the start-plus-end sum instead.
        int mainAxisPadding = isVertical ? verticalPadding : horizontalPadding;
        // From here beforeContentPadding holds the leading main-axis padding: top for vertical,
        // start for horizontal. horizontalPadding has to be summed before this overwrite, because
        // it needs the end value.
        if (isVertical) {
            beforeContentPadding = topPadding;
        } else if (!isVertical) {
            beforeContentPadding = startPadding;
        }
        // The trailing padding is whatever remains of the main-axis total. Example: vertical top 8
        // with total 20 gives before 8 and after 12. Both values are later checked for negatives
        // and passed to itemFactory.
        int afterContentPadding = mainAxisPadding - beforeContentPadding;
        // Content constraints are derived from the incoming ones with both padding totals passed
        // as negatives. Child constraints and the empty-list size are read from them, while the
        // final reported size adds the paddings back and is checked against the incoming
        // constraints.
        long contentConstraints = mi2.i(constraintsToMeasure, -horizontalPadding, -verticalPadding);
        ys6 itemProvider = (ys6) measureContext.d.invoke();
        oq6 availableSizeState = itemProvider.c;
        v50 keyIndexMap = itemProvider.d;
        int availableWidth = ji2.i(contentConstraints);
        int availableHeight = ji2.h(contentConstraints);
        // The content width and height are published to the item provider's size holder before any
        // item is measured.
        availableSizeState.a.h(availableWidth);
        availableSizeState.b.h(availableHeight);
        float spacing;
        // The arrangement for the list's main axis must be present. If it is null, gw5.b and o03.c
        // are called and the method returns null, without measuring anything or updating state.
        if (isVertical) {
            if (verticalArrangement == null) {
                gw5.b("null verticalArrangement when isVertical == true");
                o03.c();
                return null;
            }
            spacing = verticalArrangement.d();
        } else {
            if (horizontalArrangement == null) {
                gw5.b("null horizontalAlignment when isVertical == false");
                o03.c();
                return null;
            }
            spacing = horizontalArrangement.d();
        }
        // spacing goes through s0 like the paddings. A negative result is allowed: it lowers
        // minOffset and turns on the firstItem trimming pass further down.
        int spaceBetweenItems = layoutScope.s0(spacing);
        int itemsCount = itemProvider.c();
        int mainAxisAvailableSize;
        if (isVertical) {
            // mainAxisAvailableSize is the main-axis dimension of the incoming constraints (ji2.h
            // for vertical, ji2.i for horizontal) minus the main-axis padding total. It can go
            // negative when the paddings exceed that dimension, which is why maxOffset is floored
            // later.
            mainAxisAvailableSize = ji2.h(constraintsToMeasure) - verticalPadding;
        } else {
            mainAxisAvailableSize = ji2.i(constraintsToMeasure) - horizontalPadding;
        }
        Integer lastItemIndexOrNull = null;
        // startPadding is packed into the upper 32 bits and topPadding into the lower 32. The mask
        // stops a negative top value from sign-extending over the start half. Example: start 16
        // and top 8 give (16 << 32) | 8.
        long visualItemOffset = (long) startPadding << 32 | topPadding & 0xffffffffL;
        se horizontalAlignment = measureContext.i;
        te verticalAlignment = measureContext.j;
        // itemFactory is where every measured item comes from: each itemFactory.f call below
        // passes an index and the child constraints in itemFactory.l. All its fields are therefore
        // set before the fence that follows them.
        c5 itemFactory = new c5();
        itemFactory.k = isVertical;
        itemFactory.f = measureScope;
        itemFactory.e = itemsCount;
        itemFactory.i = spaceBetweenItems;
        itemFactory.g = horizontalAlignment;
        itemFactory.h = verticalAlignment;
        itemFactory.j = beforeContentPadding;
        itemFactory.n = afterContentPadding;
        itemFactory.o = visualItemOffset;
        itemFactory.m = state;
        itemFactory.b = new o08();
        itemFactory.c = itemProvider;
        itemFactory.d = measureScope;
        // Child constraints bound only the cross axis. A vertical list passes the content width
        // and Integer.MAX_VALUE for height; a horizontal list passes Integer.MAX_VALUE for width
        // and the content height.
        itemFactory.l = mi2.b(isVertical ? ji2.i(contentConstraints) : Integer.MAX_VALUE, !isVertical ? ji2.h(contentConstraints) : Integer.MAX_VALUE, 5);
        VarHandle.storeStoreFence();
        // The scroll-position reads and updates below run with the snapshot state switched by
        // pa5.e. The previous state is restored by pa5.i in the finally block, so it comes back
        // even if a read or update throws.
        b3b currentSnapshot = pa5.c();
        Function1 readObserver;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.e();
        } else {
            readObserver = null;
        }
        b3b previousSnapshot = pa5.e(currentSnapshot);
        int firstVisibleScrollOffset;
        int firstVisibleIndex;
        try {
            int storedIndex = ((b39) scrollPosition.b).f();
            // firstVisibleIndex comes from b36.G, given the provider, scrollPosition.d and the
            // stored index. When the result differs from the stored index, the stored value is
            // overwritten with it, and the scroll offset is then read inside the same try block.
            firstVisibleIndex = b36.G(itemProvider, scrollPosition.d, storedIndex);
            if (storedIndex != firstVisibleIndex) {
                ((b39) scrollPosition.b).h(firstVisibleIndex);
                ks6 nearestRange = (ks6) scrollPosition.e;
                // nearestRange is refreshed only when the old stored index differs from the one
                // cached in nearestRange.b. The window is built around the index rounded down to a
                // multiple of 30, from 100 before it (floored at 0) to 130 after it. Example:
                // stored index 75 gives a start of 60, so 0 and 190 are passed to yq9.a0.
                if (storedIndex != nearestRange.b) {
                    nearestRange.b = storedIndex;
                    int rangeStart = storedIndex / 30 * 30;
                    u06 range = yq9.a0(Math.max(rangeStart - 100, 0), rangeStart + 130);
                    nearestRange.a.setValue(range);
                }
            }
            firstVisibleScrollOffset = ((b39) scrollPosition.c).f();
        } finally {
            pa5.i(currentSnapshot, previousSnapshot, readObserver);
        }
        ms6 pinnedItems = state.r;
        sm2 beyondBoundsInfo = state.o;
        v18 beyondBoundsIntervals = (v18) beyondBoundsInfo.b;
        // hasBeyondBounds is 1 when the interval vector holds at least one entry, and 0 when its
        // count is zero.
        int hasBeyondBounds = beyondBoundsIntervals.c != 0 ? 1 : 0;
        List itemsResult = s74.a;
        List pinnedIndices;
        // With no beyond-bounds intervals and no pinned items, pinnedIndices and itemsResult both
        // stay the shared s74.a list, and nothing is allocated.
        if (hasBeyondBounds == 0 && pinnedItems.a.isEmpty()) {
            pinnedIndices = itemsResult;
            itemsResult = pinnedIndices;
        } else {
            ArrayList pinnedIndexList = new ArrayList<>();
            pinnedIndices = pinnedIndexList;
            s06 beyondBoundsRange;
            // The beyond-bounds range runs from the smallest interval start to the largest
            // interval end, clamped to the last item. Example: intervals 3..5 and 8..10 with 9
            // items give 3..8. Without intervals, u06.d stands in for the range.
            if (((v18) beyondBoundsInfo.b).c != 0) {
                Object emptyRange = u06.d;
                int count = beyondBoundsIntervals.c;
                // The emptiness checks before each scan call hf8.u and return null. That ends the
                // measure pass without a result and without touching state.
                if (count == 0) {
                    hf8.u("MutableVector is empty.");
                    return null;
                }
                Object[] intervals = beyondBoundsIntervals.a;
                int minIndex = ((xr6) intervals[0]).a;
                for (int i = 0; i < count; i++) {
                    int intervalStart = ((xr6) intervals[i]).a;
                    if (intervalStart < minIndex) {
                        minIndex = intervalStart;
                    }
                }
                // A negative minimum is only reported through gw5.a; the range is still built from
                // it.
                if (minIndex < 0) {
                    gw5.a("negative minIndex");
                }
                int intervalCount = beyondBoundsIntervals.c;
                if (intervalCount == 0) {
                    hf8.u("MutableVector is empty.");
                    return null;
                }
                Object[] intervalArray = beyondBoundsIntervals.a;
                int maxIndex = ((xr6) intervalArray[0]).b;
                for (int i = 0; i < intervalCount; i++) {
                    int intervalEnd = ((xr6) intervalArray[i]).b;
                    if (intervalEnd > maxIndex) {
                        maxIndex = intervalEnd;
                    }
                }
                int lastIndex = Math.min(maxIndex, itemProvider.c() - 1);
                beyondBoundsRange = new u06(minIndex, lastIndex, 1);
            } else {
                beyondBoundsRange = u06.d;
            }
            // Pinned items are resolved to indices with b36.G. An index is kept only when it lies
            // outside the beyond-bounds range and inside 0..count-1, so one already inside the
            // range is not listed twice.
            int pinnedCount = pinnedItems.a.size();
            for (int i = 0; i < pinnedCount; i++) {
                ls6 pinnedItem = (ls6) pinnedItems.get(i);
                int pinnedIndex = b36.G(itemProvider, pinnedItem.a, pinnedItem.c);
                int rangeStart = beyondBoundsRange.a;
                if ((pinnedIndex > beyondBoundsRange.b || rangeStart > pinnedIndex) && pinnedIndex >= 0 && pinnedIndex < itemProvider.c()) {
                    pinnedIndexList.add(Integer.valueOf(pinnedIndex));
                }
            }
            // Every index of the beyond-bounds range is appended after the pinned ones. An empty
            // range, where the start is above the end, adds nothing.
            int rangeIndex = beyondBoundsRange.a;
            int rangeEnd = beyondBoundsRange.b;
            if (rangeIndex <= rangeEnd) {
                while (true) {
                    pinnedIndexList.add(Integer.valueOf(rangeIndex));
                    if (rangeIndex == rangeEnd) {
                        break;
                    }
                    rangeIndex++;
                }
            }
        }
        float scrollToBeConsumed;
        // When a0 is false and lookahead is active, the pending scroll comes from the value held
        // by state.w. Otherwise state.h supplies it.
        if (!layoutScope.a0() && lookaheadActive) {
            scrollToBeConsumed = ((Number) ((qw) state.w.c).b.getValue()).floatValue();
        } else {
            scrollToBeConsumed = state.h;
        }
        androidx.compose.foundation.lazy.layout.b itemAnimator = state.n;
        boolean isLookingAhead = layoutScope.a0();
        ct6 lastMeasureResult = state.c;
        so2 coroutineScope = measureContext.g;
        r18 placementScopeInvalidator = state.v;
        b35 stickyItemsPlacement = measureContext.h;
        // Both padding checks only report through gw5.a; measuring continues with the values as
        // they are.
        if (beforeContentPadding < 0) {
            gw5.a("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
            gw5.a("invalid afterContentPadding");
        }
        t74 emptyMap = t74.a;
        u26 resultScope;
        ct6 result;
        // With no items, the layout takes the ji2.k and ji2.j sizes of the content constraints,
        // and the animator still receives an empty list. The result carries a null first item,
        // zero scroll, canScrollForward false and an item count of 0.
        if (itemsCount <= 0) {
            int layoutWidth = ji2.k(contentConstraints);
            int layoutHeight = ji2.j(contentConstraints);
            itemAnimator.b(layoutWidth, layoutHeight, new ArrayList<>(), keyIndexMap, itemFactory, isLookingAhead, lookaheadActive, 0, 0);
            if (!isLookingAhead) {
                itemAnimator.a();
                // The second sizing through mi2.g and mi2.f with 0 happens only outside lookahead
                // and only when zeroOffsetsEqual is false.
                if (!zeroOffsetsEqual) {
                    layoutWidth = mi2.g(0, contentConstraints);
                    layoutHeight = mi2.f(0, contentConstraints);
                }
            }
            vk3 emptyPlacement = new vk3(21);
            // The reported size adds the paddings back to the content size and passes each sum
            // through mi2.g or mi2.f against the incoming constraints. A vk3(21) serves as the
            // placement block.
            ji7 placementResult = layoutScope.f0(mi2.g(layoutWidth + horizontalPadding, constraintsToMeasure), mi2.f(layoutHeight + verticalPadding, constraintsToMeasure), emptyMap, emptyPlacement);
            int viewportStartOffset = -beforeContentPadding;
            int viewportEndOffset = mainAxisAvailableSize + afterContentPadding;
            ox8 orientation = isVertical ? ox8.Vertical : ox8.Horizontal;
            long childConstraints = itemFactory.l;
            resultScope = layoutScope;
            result = new ct6(null, 0, false, 0.0F, placementResult, 0.0F, false, coroutineScope, measureScope, childConstraints, itemsResult, viewportStartOffset, viewportEndOffset, 0, orientation, afterContentPadding, spaceBetweenItems);
        } else {
            // A stored index past the end is clamped to the last item and its offset reset.
            // Example: 10 items and stored index 15 give index 9 with offset 0.
            if (firstVisibleIndex >= itemsCount) {
                firstVisibleIndex = itemsCount - 1;
                firstVisibleScrollOffset = 0;
            }
            // The pending scroll is rounded and subtracted from the stored offset. At index 0 the
            // offset cannot go negative, so the shortfall is taken off scrollDelta. Example:
            // offset 10 and scroll 25 give -15, so scrollDelta becomes 10 and the offset 0.
            int scrollDelta = Math.round(scrollToBeConsumed);
            int firstItemOffset = firstVisibleScrollOffset - scrollDelta;
            if (firstVisibleIndex == 0 && firstItemOffset < 0) {
                scrollDelta += firstItemOffset;
                firstItemOffset = 0;
            }
            t60 visibleItems = new t60();
            int viewportStartOffset = -beforeContentPadding;
            // minOffset is the negated leading padding, lowered further by a negative spacing.
            // Example: leading padding 8 and spacing -4 give -12.
            int minOffset = viewportStartOffset + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
            int currentOffset = firstItemOffset + minOffset;
            int maxCrossAxis = 0;
            dt6 previousItem;
            // While the running offset is negative and earlier items exist, each earlier item is
            // measured and put at the front, and its main-axis size n is added back. This is how a
            // backward scroll brings in items above the old first one, while the cross-axis
            // maximum o is tracked.
            for (; currentOffset < 0 && firstVisibleIndex > 0; currentOffset += previousItem.n) {
                firstVisibleIndex--;
                previousItem = itemFactory.f(firstVisibleIndex, itemFactory.l);
                visibleItems.add(0, previousItem);
                maxCrossAxis = Math.max(maxCrossAxis, previousItem.o);
            }
            // Reaching index 0 with the offset still below minOffset means the scroll went past
            // the start. The excess is removed from scrollDelta and the offset pinned to
            // minOffset.
            if (currentOffset < minOffset) {
                scrollDelta -= minOffset - currentOffset;
                currentOffset = minOffset;
            }
            int currentFirstItemScrollOffset = currentOffset - minOffset;
            int viewportEndOffset = mainAxisAvailableSize + afterContentPadding;
            int maxOffset;
            // maxOffset is the viewport end, that is the available size plus the trailing padding,
            // floored at 0.
            if (viewportEndOffset < 0) {
                maxOffset = 0;
            } else {
                maxOffset = viewportEndOffset;
            }
            int currentMainAxisOffset = -currentFirstItemScrollOffset;
            int index = firstVisibleIndex;
            int position = 0;
            boolean remeasureNeeded = false;
            // Items already collected are walked again. One that starts at or beyond maxOffset is
            // passed to g and sets remeasureNeeded, and position is not advanced in that case.
            // Each kept item moves index one past itself and adds its size to the running extent.
            while (position < visibleItems.c) {
                if (currentMainAxisOffset >= maxOffset) {
                    visibleItems.g(position);
                    remeasureNeeded = true;
                    continue;
                }
                index++;
                currentMainAxisOffset += ((dt6) visibleItems.get(position)).n;
                position++;
            }
            // Measuring goes forward while items remain and the extent is short of maxOffset, has
            // not passed 0, or the list is still empty. So at least one item is measured whenever
            // itemsCount is positive.
            for (; index < itemsCount && (currentMainAxisOffset < maxOffset || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
                dt6 measuredItem = itemFactory.f(index, itemFactory.l);
                int itemSize = measuredItem.n;
                currentMainAxisOffset += itemSize;
                // An item ending at or before minOffset is not kept: firstVisibleIndex moves past
                // it, its size comes off the first item's offset, and remeasureNeeded is set. The
                // final item is always kept, so visibleItems cannot end up empty here.
                if (currentMainAxisOffset <= minOffset && index != itemsCount - 1) {
                    currentFirstItemScrollOffset -= itemSize;
                    firstVisibleIndex = index + 1;
                    remeasureNeeded = true;
                } else {
                    maxCrossAxis = Math.max(maxCrossAxis, measuredItem.o);
                    visibleItems.addLast(measuredItem);
                }
            }
            int consumedScroll;
            // When the items end short of the available size, the whole list is moved forward by
            // the gap. Example: available 500 with items ending at 420 gives toScrollBack 80.
            // Earlier items are then measured in front until the first offset reaches the leading
            // padding or index 0.
            if (currentMainAxisOffset < mainAxisAvailableSize) {
                int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
                currentMainAxisOffset += toScrollBack;
                currentFirstItemScrollOffset -= toScrollBack;
                dt6 itemBefore;
                for (; currentFirstItemScrollOffset < beforeContentPadding && firstVisibleIndex > 0; currentFirstItemScrollOffset += itemBefore.n) {
                    firstVisibleIndex--;
                    itemBefore = itemFactory.f(firstVisibleIndex, itemFactory.l);
                    visibleItems.add(0, itemBefore);
                    maxCrossAxis = Math.max(maxCrossAxis, itemBefore.o);
                }
                // consumedScroll adds the gap to scrollDelta. If the first offset went negative,
                // that amount is taken off both consumedScroll and the extent, and the offset is
                // set to 0.
                consumedScroll = toScrollBack + scrollDelta;
                if (currentFirstItemScrollOffset < 0) {
                    consumedScroll += currentFirstItemScrollOffset;
                    currentMainAxisOffset += currentFirstItemScrollOffset;
                    currentFirstItemScrollOffset = 0;
                }
            } else {
                consumedScroll = scrollDelta;
            }
            float scrolledBy;
            // The consumed value is reported only when it has the same sign as the request and no
            // larger magnitude; otherwise the full request is reported. Example: request 30 with
            // 20 consumed gives 20, and request 30 with -5 consumed gives 30.
            if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(consumedScroll)
                    && Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(consumedScroll)) {
                scrolledBy = consumedScroll;
            } else {
                scrolledBy = scrollToBeConsumed;
            }
            float remainder = scrollToBeConsumed - scrolledBy;
            float scrollBackAmount;
            // scrollBackAmount is non-zero only in lookahead, when more was consumed than
            // scrollDelta and the remainder is not positive. It is then the excess plus that
            // remainder.
            if (isLookingAhead && consumedScroll > scrollDelta && remainder <= 0.0F) {
                scrollBackAmount = consumedScroll - scrollDelta + remainder;
            } else {
                scrollBackAmount = 0.0F;
            }
            // The first offset is expected to be non-negative here; gw5.a only reports a
            // violation.
            if (currentFirstItemScrollOffset < 0) {
                gw5.a("negative currentFirstItemScrollOffset");
            }
            // itemsScrollOffset is where the first kept item starts. It becomes the running offset
            // when items are placed one after another.
            int itemsScrollOffset = -currentFirstItemScrollOffset;
            dt6 firstItem = (dt6) visibleItems.first();
            // With leading padding or negative spacing, firstItem skips kept items that fit
            // entirely within the first offset, subtracting each size, and it stops at the last
            // item. Example: offset 50 with sizes 30 and 40 gives offset 20 and the second item as
            // firstItem.
            if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                int count = visibleItems.b();
                int itemPosition = 0;
                while (itemPosition < count) {
                    int size = ((dt6) visibleItems.get(itemPosition)).n;
                    if (currentFirstItemScrollOffset == 0 || size > currentFirstItemScrollOffset || itemPosition == visibleItems.b() - 1) {
                        break;
                    }
                    currentFirstItemScrollOffset -= size;
                    itemPosition++;
                    firstItem = (dt6) visibleItems.get(itemPosition);
                }
            }
            int minExtraIndex = Math.max(0, firstVisibleIndex);
            List extraItemsBefore;
            if (minExtraIndex <= --firstVisibleIndex) {
                extraItemsBefore = null;
                while (true) {
                    if (extraItemsBefore == null) {
                        extraItemsBefore = new ArrayList<>();
                    }
                    extraItemsBefore.add(itemFactory.f(firstVisibleIndex, itemFactory.l));
                    if (firstVisibleIndex == minExtraIndex) {
                        break;
                    }
                    firstVisibleIndex--;
                }
            } else {
                extraItemsBefore = null;
            }
            // Pinned indices below minExtraIndex are measured and collected, walking pinnedIndices
            // from its end back to its start.
            Collection pinnedCollection = (Collection) pinnedIndices;
            int pinnedPosition = pinnedCollection.size() - 1;
            if (pinnedPosition >= 0) {
                while (true) {
                    int nextPosition = pinnedPosition - 1;
                    int pinnedIndex = ((Number) pinnedIndices.get(pinnedPosition)).intValue();
                    if (pinnedIndex < minExtraIndex) {
                        if (extraItemsBefore == null) {
                            extraItemsBefore = new ArrayList<>();
                        }
                        extraItemsBefore.add(itemFactory.f(pinnedIndex, itemFactory.l));
                    }
                    if (nextPosition < 0) {
                        break;
                    }
                    pinnedPosition = nextPosition;
                }
            }
            // When no item was collected before the visible ones, the shared s74.a list stands in,
            // so the later size and isEmpty checks need no null test.
            if (extraItemsBefore == null) {
                extraItemsBefore = itemsResult;
            }
            // The cross-axis maximum also covers the extra items, so a wider pinned item widens
            // the layout.
            Collection beforeCollection = (Collection) extraItemsBefore;
            int beforeCount = beforeCollection.size();
            for (int i = 0; i < beforeCount; i++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((dt6) extraItemsBefore.get(i)).o);
            }
            // endIndex starts as the last kept item's index, capped at the final item index.
            int lastMeasuredIndex = ((dt6) v12.G0(visibleItems)).a;
            int lastItemIndex = itemsCount - 1;
            int endIndex = Math.min(lastMeasuredIndex, lastItemIndex);
            int nextIndex = ((dt6) v12.G0(visibleItems)).a + 1;
            ArrayList extraItemsAfter;
            if (nextIndex <= endIndex) {
                extraItemsAfter = null;
                while (true) {
                    if (extraItemsAfter == null) {
                        extraItemsAfter = new ArrayList<>();
                    }
                    extraItemsAfter.add(itemFactory.f(nextIndex, itemFactory.l));
                    if (nextIndex == endIndex) {
                        break;
                    }
                    nextIndex++;
                }
            } else {
                extraItemsAfter = null;
            }
            // In lookahead with a previous result, items the previous pass had after endIndex are
            // measured again. Scanning from the end, the first previous item past endIndex whose
            // predecessor lies at or before endIndex marks where that run starts.
            if (isLookingAhead && lastMeasureResult != null) {
                List previousItems = lastMeasureResult.k;
                if (!((Collection) previousItems).isEmpty()) {
                    int previousPosition = previousItems.size() - 1;
                    dt6 firstItemAfterEnd;
                    while (true) {
                        if (-1 >= previousPosition) {
                            firstItemAfterEnd = null;
                            break;
                        }
                        if (((dt6) previousItems.get(previousPosition)).a > endIndex && (previousPosition == 0 || ((dt6) previousItems.get(previousPosition - 1)).a <= endIndex)) {
                            firstItemAfterEnd = (dt6) previousItems.get(previousPosition);
                            break;
                        }
                        previousPosition--;
                    }
                    dt6 lastPreviousItem = (dt6) v12.G0(previousItems);
                    if (firstItemAfterEnd != null) {
                        // Each index from that item up to the last previous one, capped at the
                        // final item, is measured once. An index already present in
                        // extraItemsAfter is looked up there and not measured again.
                        int previousIndex = firstItemAfterEnd.a;
                        int previousEnd = Math.min(lastPreviousItem.a, lastItemIndex);
                        if (previousIndex <= previousEnd) {
                            while (true) {
                                dt6 existing;
                                if (extraItemsAfter != null) {
                                    int afterTotal = extraItemsAfter.size();
                                    int searchPosition = 0;
                                    while (true) {
                                        Object candidate;
                                        if (searchPosition < afterTotal) {
                                            candidate = extraItemsAfter.get(searchPosition);
                                            if (((dt6) candidate).a != previousIndex) {
                                                searchPosition++;
                                                continue;
                                            }
                                        } else {
                                            candidate = null;
                                        }
                                        existing = (dt6) candidate;
                                        break;
                                    }
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    if (extraItemsAfter == null) {
                                        extraItemsAfter = new ArrayList<>();
                                    }
                                    extraItemsAfter.add(itemFactory.f(previousIndex, itemFactory.l));
                                }
                                if (previousIndex == previousEnd) {
                                    break;
                                }
                                previousIndex++;
                            }
                        }
                    }
                    // remainingSpace is the previous result's m minus the last previous item's l
                    // and m, minus scrolledBy. While it is positive, items after the last previous
                    // one are counted toward it: ones already kept or collected are reused, the
                    // rest are measured, and each adds its size n.
                    float remainingSpace = lastMeasureResult.m - lastPreviousItem.l - lastPreviousItem.m - scrolledBy;
                    if (remainingSpace > 0.0F) {
                        int candidateIndex = lastPreviousItem.a + 1;
                        int step;
                        for (int filled = 0; candidateIndex < itemsCount && filled < remainingSpace; filled += step) {
                            dt6 existing;
                            if (candidateIndex <= endIndex) {
                                int visibleTotal = visibleItems.b();
                                int searchPosition = 0;
                                while (true) {
                                    Object candidate;
                                    if (searchPosition < visibleTotal) {
                                        candidate = visibleItems.get(searchPosition);
                                        if (((dt6) candidate).a != candidateIndex) {
                                            searchPosition++;
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    existing = (dt6) candidate;
                                    break;
                                }
                            } else if (extraItemsAfter != null) {
                                int afterTotal = extraItemsAfter.size();
                                int searchPosition = 0;
                                Object candidate;
                                while (true) {
                                    if (searchPosition >= afterTotal) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = extraItemsAfter.get(searchPosition);
                                    if (((dt6) candidate).a == candidateIndex) {
                                        break;
                                    }
                                    searchPosition++;
                                }
                                existing = (dt6) candidate;
                            } else {
                                existing = null;
                            }
                            if (existing != null) {
                                candidateIndex++;
                                step = existing.n;
                            } else {
                                if (extraItemsAfter == null) {
                                    extraItemsAfter = new ArrayList<>();
                                }
                                extraItemsAfter.add(itemFactory.f(candidateIndex, itemFactory.l));
                                candidateIndex++;
                                step = ((dt6) v12.G0(extraItemsAfter)).n;
                            }
                        }
                    }
                }
            }
            // endIndex moves up to the last extra item, so pinned indices already covered are not
            // measured a second time.
            if (extraItemsAfter != null && ((dt6) v12.G0(extraItemsAfter)).a > endIndex) {
                endIndex = ((dt6) v12.G0(extraItemsAfter)).a;
            }
            int pinnedCount = pinnedCollection.size();
            List itemsAfter = extraItemsAfter;
            // Pinned indices past endIndex are measured and appended to the after list in
            // pinnedIndices order.
            for (int i = 0; i < pinnedCount; i++) {
                int pinnedIndex = ((Number) pinnedIndices.get(i)).intValue();
                if (pinnedIndex > endIndex) {
                    if (itemsAfter == null) {
                        itemsAfter = new ArrayList<>();
                    }
                    itemsAfter.add(itemFactory.f(pinnedIndex, itemFactory.l));
                }
            }
            if (itemsAfter == null) {
                itemsAfter = itemsResult;
            }
            Collection afterCollection = (Collection) itemsAfter;
            int afterCount = afterCollection.size();
            for (int i = 0; i < afterCount; i++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((dt6) itemsAfter.get(i)).o);
            }
            int noExtraItems;
            // noExtraItems is 1 only when firstItem is still the first kept item and both extra
            // lists are empty. It later decides where the first and last reported indices come
            // from.
            if (Intrinsics.areEqual(firstItem, visibleItems.first()) && extraItemsBefore.isEmpty() && itemsAfter.isEmpty()) {
                noExtraItems = 1;
            } else {
                noExtraItems = 0;
            }
            // Width and height come from the extent and the cross-axis maximum, swapped by
            // orientation, passed through mi2.g and mi2.f with the content constraints.
            // mainAxisLayoutSize ends up holding whichever of the two lies on the main axis.
            int mainAxisLayoutSize = mi2.g(isVertical ? maxCrossAxis : currentMainAxisOffset, contentConstraints);
            int layoutHeight = mi2.f(isVertical ? currentMainAxisOffset : maxCrossAxis, contentConstraints);
            int layoutWidth = mainAxisLayoutSize;
            if (isVertical) {
                mainAxisLayoutSize = layoutHeight;
            }
            int fitsInViewport;
            // fitsInViewport is set when the items end before both the layout's main size and the
            // available size. Only then are arrangement offsets used instead of sequential
            // placement.
            if (currentMainAxisOffset < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)) {
                fitsInViewport = 1;
            } else {
                fitsInViewport = 0;
            }
            // When the items fit, the first offset is expected to be 0; gw5.c only reports
            // otherwise.
            if (fitsInViewport != 0 && itemsScrollOffset != 0) {
                gw5.c("non-zero itemsScrollOffset");
            }
            int visibleCount = visibleItems.b();
            int capacity = extraItemsBefore.size() + visibleCount;
            int afterSize = itemsAfter.size();
            ArrayList positionedItems = new ArrayList<>(afterSize + capacity);
            // In the fitting case extra items are not expected and gw5.a reports any. Only kept
            // items are positioned, with their m values passed as sizes.
            if (fitsInViewport != 0) {
                if (!extraItemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                    gw5.a("no extra items");
                }
                int itemCount = visibleItems.b();
                int[] sizes = new int[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    sizes[i] = ((dt6) visibleItems.get(i)).m;
                }
                int[] offsets = new int[itemCount];
                // The arrangement fills offsets from the sizes, and a horizontal arrangement
                // always receives yo6.Ltr here. A null arrangement ends the pass with null, as in
                // the check at the start.
                if (isVertical) {
                    if (verticalArrangement == null) {
                        gw5.b("null verticalArrangement when isVertical == true");
                        o03.c();
                        return null;
                    }
                    verticalArrangement.C0(measureScope, mainAxisLayoutSize, sizes, offsets);
                } else {
                    if (horizontalArrangement == null) {
                        gw5.b("null horizontalArrangement when isVertical == false");
                        o03.c();
                        return null;
                    }
                    horizontalArrangement.u(measureScope, mainAxisLayoutSize, sizes, yo6.Ltr, offsets);
                }
                Object emptyRange = u06.d;
                // The range 0..itemCount-1 with step 1 drives the placement loop. With zero items,
                // last is -1 and the loop is skipped.
                s06 indexRange = new u06(0, itemCount - 1, 1);
                int last = indexRange.b;
                int step = indexRange.c;
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    int i = 0;
                    while (true) {
                        int offset = offsets[i];
                        dt6 item = (dt6) visibleItems.get(i);
                        item.c(offset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        if (i == last) {
                            break;
                        }
                        i += step;
                    }
                }
            } else {
                // Without fitting, extra items before are placed backwards from itemsScrollOffset,
                // each one its own size earlier, and kept and after items follow forward. Example:
                // a start of -10 with sizes 40 and 50 places them at -10 and 30, and the next at
                // 80.
                int beforeSize = beforeCollection.size();
                int beforeOffset = itemsScrollOffset;
                for (int i = 0; i < beforeSize; i++) {
                    dt6 item = (dt6) extraItemsBefore.get(i);
                    beforeOffset -= item.n;
                    item.c(beforeOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                }
                int count = visibleItems.b();
                for (int i = 0; i < count; i++) {
                    dt6 item = (dt6) visibleItems.get(i);
                    item.c(itemsScrollOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    itemsScrollOffset += item.n;
                }
                int afterItemsCount = afterCollection.size();
                for (int i = 0; i < afterItemsCount; i++) {
                    dt6 item = (dt6) itemsAfter.get(i);
                    item.c(itemsScrollOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    itemsScrollOffset += item.n;
                }
            }
            // The animator receives the final positioned items, the first offset and the extent
            // before the size may be coerced again below.
            itemAnimator.b(layoutWidth, layoutHeight, positionedItems, keyIndexMap, itemFactory, isLookingAhead, lookaheadActive, currentFirstItemScrollOffset, currentMainAxisOffset);
            // Outside lookahead the size is coerced again after the animator has run. If the
            // main-axis size changes, every positioned item gets the new value in q.
            if (!isLookingAhead) {
                itemAnimator.a();
                if (!zeroOffsetsEqual) {
                    int oldMainAxisSize = isVertical ? layoutHeight : layoutWidth;
                    layoutWidth = mi2.g(Math.max(layoutWidth, 0), contentConstraints);
                    layoutHeight = mi2.f(Math.max(layoutHeight, 0), contentConstraints);
                    int newMainAxisSize;
                    if (isVertical) {
                        newMainAxisSize = layoutHeight;
                    } else {
                        newMainAxisSize = layoutWidth;
                    }
                    if (newMainAxisSize != oldMainAxisSize) {
                        int positionedCount = positionedItems.size();
                        for (int i = 0; i < positionedCount; i++) {
                            ((dt6) positionedItems.get(i)).q = newMainAxisSize;
                        }
                    }
                }
            }
            // The first and last visible indices fall back to 0 when l or q on visibleItems yields
            // null.
            dt6 firstVisible = (dt6) visibleItems.l();
            int firstVisibleItemIndex;
            if (firstVisible != null) {
                firstVisibleItemIndex = firstVisible.a;
            } else {
                firstVisibleItemIndex = 0;
            }
            dt6 lastVisible = (dt6) visibleItems.q();
            int lastVisibleItemIndex = lastVisible != null ? lastVisible.a : 0;
            // Header indices come from the item provider, with n06.a standing in when there are
            // none.
            n08 headerIndices = itemProvider.b.b;
            if (headerIndices == null) {
                headerIndices = n06.a;
            }
            int headerCount;
            Object stickingItems;
            // Sticky headers are computed only when a placement is configured, items were
            // positioned and at least one header index exists; otherwise the shared s74.a list is
            // used.
            if (stickyItemsPlacement != null && !positionedItems.isEmpty() && (headerCount = headerIndices.b) != 0) {
                n08 headersToPlace;
                // stickingHeaderIndex is the last header index at or before the first visible
                // item, found by scanning headers in order. Example: headers 0, 10 and 20 with
                // first visible 15 give 10. If the first header lies after the first visible item,
                // it stays -1 and nothing sticks.
                if (lastVisibleItemIndex - firstVisibleItemIndex >= 0 && headerCount != 0) {
                    s06 headerRange = yq9.a0(0, headerCount);
                    int rangePosition = headerRange.a;
                    int rangeLast = headerRange.b;
                    int stickingHeaderIndex;
                    if (rangePosition <= rangeLast) {
                        stickingHeaderIndex = -1;
                        for (; headerIndices.c(rangePosition) <= firstVisibleItemIndex; rangePosition++) {
                            stickingHeaderIndex = headerIndices.c(rangePosition);
                            if (rangePosition == rangeLast) {
                                break;
                            }
                        }
                    } else {
                        stickingHeaderIndex = -1;
                    }
                    if (stickingHeaderIndex == -1) {
                        headersToPlace = n06.a;
                    } else {
                        n08 emptyIndices = n06.a;
                        headersToPlace = new n08(1);
                        headersToPlace.a(stickingHeaderIndex);
                    }
                } else {
                    headersToPlace = n06.a;
                }
                ArrayList stickyItems = new ArrayList<>();
                stickingItems = stickyItems;
                int positionedCount = positionedItems.size();
                // visibleHeaders collects every positioned item whose index appears in the header
                // list, in positioned order. The next header for the sticking one is found among
                // these.
                ArrayList visibleHeaders = new ArrayList<>(positionedCount);
                int positionedSize = positionedItems.size();
                for (int i = 0; i < positionedSize; i++) {
                    Object positioned = positionedItems.get(i);
                    int positionedIndex = ((dt6) positioned).a;
                    int[] headerArray = headerIndices.a;
                    int headerArraySize = headerIndices.b;
                    for (int j = 0; j < headerArraySize; j++) {
                        if (headerArray[j] == positionedIndex) {
                            visibleHeaders.add(positioned);
                            break;
                        }
                    }
                }
                int[] placeArray = headersToPlace.a;
                int placeCount = headersToPlace.b;
                for (int i = 0; i < placeCount; i++) {
                    int headerIndex = placeArray[i];
                    // A header already positioned is removed from positionedItems, so it is placed
                    // only once, as a sticky item. A header that was not positioned is measured
                    // fresh and gets Integer.MIN_VALUE in place of an offset.
                    Iterator iterator = positionedItems.iterator();
                    int listPosition = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            listPosition = -1;
                            break;
                        }
                        if (((dt6) iterator.next()).a == headerIndex) {
                            break;
                        }
                        listPosition++;
                    }
                    dt6 headerItem;
                    if (listPosition == -1) {
                        headerItem = itemFactory.f(headerIndex, itemFactory.l);
                    } else {
                        headerItem = (dt6) positionedItems.remove(listPosition);
                    }
                    int headerSize = headerItem.n;
                    int headerOffset;
                    if (listPosition == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        // The offset is unpacked from the item's a(0): the lower 32 bits when
                        // field c is set, the upper 32 otherwise.
                        long packedOffset = headerItem.a(0);
                        long mainAxisOffset;
                        if (headerItem.c) {
                            mainAxisOffset = packedOffset & 0xffffffffL;
                        } else {
                            mainAxisOffset = packedOffset >> 32;
                        }
                        headerOffset = (int) mainAxisOffset;
                    }
                    int headersSize = visibleHeaders.size();
                    int headerPosition = 0;
                    Object nextHeaderCandidate;
                    // The next header is the first entry in visibleHeaders whose index differs
                    // from the header being placed; with none, Integer.MIN_VALUE marks it absent.
                    while (true) {
                        if (headerPosition >= headersSize) {
                            nextHeaderCandidate = null;
                            break;
                        }
                        nextHeaderCandidate = visibleHeaders.get(headerPosition);
                        if (((dt6) nextHeaderCandidate).a != headerIndex) {
                            break;
                        }
                        headerPosition++;
                    }
                    dt6 nextHeader = (dt6) nextHeaderCandidate;
                    int nextHeaderOffset;
                    if (nextHeader != null) {
                        long packedOffset = nextHeader.a(0);
                        nextHeaderOffset = (int) (nextHeader.c ? packedOffset & 0xffffffffL : packedOffset >> 32);
                    } else {
                        nextHeaderOffset = Integer.MIN_VALUE;
                    }
                    int placedOffset;
                    // The header keeps its own offset but no earlier than the viewport start, and
                    // no later than the next header's offset minus its own size. Example: viewport
                    // start 0, a header at -40 of size 30 and a next header at 20 give max(0, -40)
                    // = 0, then min(0, -10) = -10.
                    if (headerOffset == Integer.MIN_VALUE) {
                        placedOffset = viewportStartOffset;
                    } else {
                        placedOffset = Math.max(viewportStartOffset, headerOffset);
                    }
                    if (nextHeaderOffset != Integer.MIN_VALUE) {
                        placedOffset = Math.min(placedOffset, nextHeaderOffset - headerSize);
                    }
                    headerItem.p = true;
                    headerItem.c(placedOffset, layoutWidth, layoutHeight);
                    stickyItems.add(headerItem);
                }
            } else {
                stickingItems = itemsResult;
            }
            Integer firstItemIndexOrNull;
            // With no extras, the first and last indices come from positionedItems through v12.z0
            // and v12.I0. Otherwise they come from visibleItems through l and q.
            if (noExtraItems != 0) {
                dt6 edgeItem = (dt6) v12.z0(positionedItems);
                if (edgeItem != null) {
                    firstItemIndexOrNull = edgeItem.a;
                } else {
                    firstItemIndexOrNull = null;
                }
            } else {
                dt6 edgeItem = (dt6) visibleItems.l();
                if (edgeItem != null) {
                    firstItemIndexOrNull = edgeItem.a;
                } else {
                    firstItemIndexOrNull = null;
                }
            }
            if (noExtraItems != 0) {
                dt6 edgeItem = (dt6) v12.I0(positionedItems);
                if (edgeItem != null) {
                    lastItemIndexOrNull = edgeItem.a;
                }
            } else {
                dt6 edgeItem = (dt6) visibleItems.q();
                if (edgeItem != null) {
                    lastItemIndexOrNull = edgeItem.a;
                }
            }
            // canScrollForward holds when the forward loop stopped before the final item or the
            // items extend beyond the available size.
            boolean canScrollForward = index < itemsCount || currentMainAxisOffset > mainAxisAvailableSize;
            // The placement block holds the invalidator, the positioned items and the sticking
            // items. The fence orders these writes before the block is passed to f0.
            iu placementBlock = new iu(13);
            placementBlock.b = placementScopeInvalidator;
            placementBlock.c = positionedItems;
            placementBlock.d = stickingItems;
            VarHandle.storeStoreFence();
            ji7 placementResult = layoutScope.f0(mi2.g(layoutWidth + horizontalPadding, constraintsToMeasure), mi2.f(layoutHeight + verticalPadding, constraintsToMeasure), emptyMap, placementBlock);
            int firstIndexValue = firstItemIndexOrNull != null ? firstItemIndexOrNull.intValue() : 0;
            int lastIndexValue = lastItemIndexOrNull != null ? lastItemIndexOrNull.intValue() : 0;
            // visibleItemsInfo starts with the sticking items and adds positioned items whose
            // index lies between the first and last indices. y12.m0 with xi1.j is applied to it
            // before it replaces itemsResult.
            if (!positionedItems.isEmpty()) {
                Collection stickingCollection = (Collection) stickingItems;
                ArrayList visibleItemsInfo = new ArrayList<>(stickingCollection);
                int positionedTotal = positionedItems.size();
                for (int i = 0; i < positionedTotal; i++) {
                    dt6 item = (dt6) positionedItems.get(i);
                    int itemIndex = item.a;
                    if (firstIndexValue <= itemIndex && itemIndex <= lastIndexValue) {
                        visibleItemsInfo.add(item);
                    }
                }
                y12.m0(visibleItemsInfo, xi1.j);
                itemsResult = visibleItemsInfo;
            }
            ox8 orientation = isVertical ? ox8.Vertical : ox8.Horizontal;
            long childConstraints = itemFactory.l;
            resultScope = layoutScope;
            result = new ct6(firstItem, currentFirstItemScrollOffset, canScrollForward, scrolledBy, placementResult, scrollBackAmount, remeasureNeeded, coroutineScope, measureScope, childConstraints, itemsResult, viewportStartOffset, viewportEndOffset, itemsCount, orientation, afterContentPadding, spaceBetweenItems);
        }
        // The result is stored in state together with the current a0 value. This is the only state
        // update on a finished pass, since the early null returns skip it.
        state.f(result, resultScope.a0(), false);
        return result;
    }

    /**
     * Each branch casts the captures first and then the two arguments. Most branches return
     * kotlin.Unit.INSTANCE; 4 and 27 return a measure result, and 10 returns whatever
     * ChallengeRequirementsFragment.d returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        // Four shared values are read once before the switch: the modifier companion, the x92.a
        // value compared against remembered slots, a false literal and the Unit returned by most
        // branches.
        fr7 modifierCompanion = fr7.a;
        fm8 emptySlot = x92.a;
        boolean defaultFalse = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            // Handles a selection dialog's outcome. The dialog is always dismissed first; then a
            // confirmed choice is routed through the view model, and a cancelled one opens an
            // error dialog with a retry action.
            case 0:
                {
                    Dialog dialog = (n07) firstCapture;
                    AddWifiFragment fragment = (AddWifiFragment) secondCapture;
                    boolean confirmed = (Boolean) p0;
                    int selectedIndex = (Integer) p1;
                    bi6[] delegatedProperties = AddWifiFragment.e;
                    dialog.dismiss();
                    if (confirmed) {
                        id viewModel = fragment.e();
                        i37 events = viewModel.s;
                        // Picking the index that fk8.G returns for viewModel.t sends cd.a. Any
                        // other index looks the network up in viewModel.i and stores it as
                        // viewModel.j.
                        if (selectedIndex == fk8.G(viewModel.t)) {
                            events.i(cd.a);
                        } else {
                            codes.alchemy.oralb.blesdk.data.characteristic.model.w1 network = (codes.alchemy.oralb.blesdk.data.characteristic.model.w1) viewModel.i.get(selectedIndex);
                            viewModel.j = network;
                            // A network whose c is not vuc.NONE sends ed(false). A null network,
                            // or one with vuc.NONE, goes directly to viewModel.a with the text
                            // from viewModel.h and a bd(0) callback.
                            if (network != null && network.c != vuc.NONE) {
                                events.i(new ed(false));
                            } else {
                                viewModel.a(network, (String) viewModel.h.d(), new bd(0));
                            }
                        }
                    } else {
                        // The retry action captures both the error dialog and the fragment. The
                        // fence keeps those writes ahead of passing the action to j, before e and
                        // show are called.
                        ao3 dialogManager = fragment.getDialogManager();
                        Context context = fragment.requireContext();
                        context.getClass();
                        v75 errorDialog = new v75(dialogManager, context);
                        errorDialog.setTitle(2132018877);
                        errorDialog.h(a.d(2132019283, fragment));
                        tc retryAction = new tc(1);
                        retryAction.b = errorDialog;
                        retryAction.c = fragment;
                        VarHandle.storeStoreFence();
                        errorDialog.j(2132018870, retryAction);
                        errorDialog.e();
                        errorDialog.show();
                    }
                    return unit;
                }
            // Builds three nested nodes: a full-width outer one, a padded inner one holding a
            // title, and a weighted scrollable one listing label and value rows from deviceInfo
            // through rd.b. A close control bound to onClose comes last.
            case 1:
                {
                    Function0 onClose = (Function0) firstCapture;
                    od deviceInfo = (od) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    // Every composing branch follows the same flag pattern: shouldCompose is false
                    // only when the low two bits equal 2, and forceFlag is bit 0. Example: 2 gives
                    // false and 0, while 3 gives true and 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    // When N(forceFlag, shouldCompose) returns false, only Q is called and the
                    // body is skipped.
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        ir7 rootModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F),
                                ye8.a, rd.a_3);
                        o60 columnArrangement = wg6.c;
                        zq0 columnAlignment = ev9.n;
                        a32 rootPolicy = y22.a(columnArrangement, columnAlignment, composerImpl, 0);
                        // Each node repeats one sequence. The policy, a hash from T, the locals
                        // and the materialized modifier are gathered; then k with the node factory
                        // or k0 runs, chosen by S. Finally, policy, locals, hash and modifier are
                        // written through s65.k and do2.v, with the hash written only when S is
                        // set or the stored value differs.
                        int rootHash = Long.hashCode(composerImpl.T);
                        z69 rootLocals = composerImpl.l();
                        ir7 rootMaterialized = bc1.N(composerImpl, rootModifier);
                        v92.Q3.getClass();
                        ik4 nodeFactory = u92.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        cu setMeasurePolicy = u92.f;
                        s65.k(composerImpl, setMeasurePolicy, rootPolicy);
                        cu setLocals = u92.e;
                        s65.k(composerImpl, setLocals, rootLocals);
                        bu setHash = u92.g;
                        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), rootHash)) {
                            do2.v(rootHash, composerImpl, rootHash, setHash);
                        }
                        bu setModifier = u92.d;
                        s65.k(composerImpl, setModifier, rootMaterialized);
                        // The inner node takes padding 24, 24, 24 and 16 in the order a.o takes
                        // them, and reuses the same policy inputs as the outer node.
                        ir7 contentModifier = androidx.compose.foundation.layout.a.o(modifierCompanion, 24.0F, 24.0F, 24.0F, 16.0F);
                        a32 contentPolicy = y22.a(columnArrangement, columnAlignment, composerImpl, 0);
                        int contentHash = Long.hashCode(composerImpl.T);
                        z69 contentLocals = composerImpl.l();
                        ir7 contentMaterialized = bc1.N(composerImpl, contentModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        s65.k(composerImpl, setMeasurePolicy, contentPolicy);
                        s65.k(composerImpl, setLocals, contentLocals);
                        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), contentHash)) {
                            do2.v(contentHash, composerImpl, contentHash, setHash);
                        }
                        s65.k(composerImpl, setModifier, contentMaterialized);
                        // The title takes the full width with 16 passed as a.p's fourth padding
                        // value. Its style is built by rtb.a from mi8.c and ye8.R.
                        String title = a.b(2132018923);
                        rtb titleStyle = rtb.a(mi8.c, ye8.R, 0L, null, null, null, 0L, 0L, null, 0, 16777214);
                        ssb.b(title, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F),
                                0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false,
                                0, 0, null, titleStyle, composerImpl, 48, 0, 130044);
                        // LayoutWeightElement(1.0F, false) gives the scrollable node a weight of 1
                        // within its parent, and qx9.m supplies the argument for qx9.q.
                        ir7 scrollModifier = qx9.q(new LayoutWeightElement(1.0F, false), qx9.m(composerImpl), 14);
                        a32 scrollPolicy = y22.a(columnArrangement, columnAlignment, composerImpl, 0);
                        int scrollHash = Long.hashCode(composerImpl.T);
                        z69 scrollLocals = composerImpl.l();
                        ir7 scrollMaterialized = bc1.N(composerImpl, scrollModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        s65.k(composerImpl, setMeasurePolicy, scrollPolicy);
                        s65.k(composerImpl, setLocals, scrollLocals);
                        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), scrollHash)) {
                            do2.v(scrollHash, composerImpl, scrollHash, setHash);
                        }
                        s65.k(composerImpl, setModifier, scrollMaterialized);
                        // The first three rows are always emitted. Each of the next ten checks its
                        // value for null, calls W with one of two adjacent keys and then p(false)
                        // on both paths, and emits its row only for a non-null value.
                        rd.b(a.b(2132018868), deviceInfo.a, composerImpl, 0);
                        rd.b(a.b(2132018865), deviceInfo.b, composerImpl, 0);
                        rd.b(a.b(2132018964), deviceInfo.c, composerImpl, 0);
                        String fourthDetail = deviceInfo.d;
                        if (fourthDetail == null) {
                            composerImpl.W(-1588032244);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1588032243);
                            rd.b(a.b(2132018861), fourthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String fifthDetail = deviceInfo.e;
                        if (fifthDetail == null) {
                            composerImpl.W(-1587745339);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1587745338);
                            rd.b(a.b(2132018869), fifthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String sixthDetail = deviceInfo.f;
                        if (sixthDetail == null) {
                            composerImpl.W(-1587459054);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1587459053);
                            rd.b(a.b(2132018867), sixthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        // The firmware row shows the version's toString() result.
                        CompleteFirmwareVersion firmwareVersion = deviceInfo.g;
                        if (firmwareVersion == null) {
                            composerImpl.W(-1587171281);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1587171280);
                            rd.b(a.b(2132018866), firmwareVersion.toString(), composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String eighthDetail = deviceInfo.h;
                        if (eighthDetail == null) {
                            composerImpl.W(-1586862211);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1586862210);
                            rd.b(a.b(2132019319), eighthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String ninthDetail = deviceInfo.i;
                        if (ninthDetail == null) {
                            composerImpl.W(-1586591302);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1586591301);
                            rd.b(a.b(2132018197), ninthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String tenthDetail = deviceInfo.j;
                        if (tenthDetail == null) {
                            composerImpl.W(-1586309233);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1586309232);
                            rd.b(a.b(2132018198), tenthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String eleventhDetail = deviceInfo.k;
                        if (eleventhDetail == null) {
                            composerImpl.W(-1586028280);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1586028279);
                            rd.b(a.b(2132018863), eleventhDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String twelfthDetail = deviceInfo.l;
                        if (twelfthDetail == null) {
                            composerImpl.W(-1585743855);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1585743854);
                            rd.b(a.b(2132018862), twelfthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        String thirteenthDetail = deviceInfo.m;
                        if (thirteenthDetail == null) {
                            composerImpl.W(-1585463739);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1585463738);
                            rd.b(a.b(2132018864), thirteenthDetail, composerImpl, 0);
                            composerImpl.p(false);
                        }
                        // Three p(true) calls match the three nodes opened above. rd.c for onClose
                        // comes after the second, so it lands in the outer node after the padded
                        // one.
                        composerImpl.p(true);
                        composerImpl.p(true);
                        rd.c(onClose, composerImpl, 0);
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Remembers a dismiss action keyed on the dialog. It then passes that action, together
            // with the details sd.a builds from the fragment's current state, to rd.a.
            case 2:
                {
                    Dialog dialog = (Dialog) firstCapture;
                    kn0 fragment = (kn0) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        // This is the remember pattern used across branches. The value from K is
                        // reused unless h reports a change for the key or the slot still holds
                        // x92.a; in that case a new object is built, filled, fenced and stored
                        // through h0.
                        boolean dialogChanged = composerImpl.h(dialog);
                        Object remembered = composerImpl.K();
                        if (dialogChanged || remembered == emptySlot) {
                            ip3 dismissAction = new ip3(9);
                            remembered = dismissAction;
                            dismissAction.b = dialog;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        ln0 uiState = (ln0) fragment.b.getValue();
                        Context context = fragment.requireContext();
                        context.getClass();
                        uiState.getClass();
                        // uiState.b and uiState.c are read through d() and cast to Brush and
                        // Charger, so a value of any other type fails the cast.
                        rd.a(onDismiss, sd.a(context, uiState.a, (Brush) uiState.b.d(), (Charger) uiState.c.d(), uiState.d, uiState.e,
                                uiState.f, null), null, composerImpl, 64);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Forwards the captured action to content.b with the composer and v7c.P(7). The
            // incoming int is only null-checked through getClass.
            case 3:
                {
                    lp0 content = (lp0) firstCapture;
                    Function0 action = (Function0) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    content.b(action, composer, v7c.P(7));
                    return unit;
                }
            // Measures content inside a scope object c that holds the layout scope and the
            // constraint value. An i01 wrapping content and that scope becomes the content passed
            // to scope.k0, and measurePolicy.d receives the result along with the original
            // constraints.
            case 4:
                {
                    ii7 measurePolicy = (ii7) firstCapture;
                    q82 content = (q82) secondCapture;
                    bfb scope = (bfb) p0;
                    ji2 constraints = (ji2) p1;
                    long constraintsValue = constraints.a;
                    androidx.compose.foundation.layout.c boxScope = new androidx.compose.foundation.layout.c();
                    boxScope.a = scope;
                    boxScope.b = constraintsValue;
                    VarHandle.storeStoreFence();
                    i01 contentLambda = new i01(0);
                    contentLambda.b = content;
                    contentLambda.c = boxScope;
                    VarHandle.storeStoreFence();
                    return measurePolicy.d(scope, scope.k0(new q82(-431986394, contentLambda, true), unit), constraints.a);
                }
            // Reads the current value from the captured state, remembers an ip3(15) action keyed
            // on the fragment, and passes both to ya0.b.
            case 5:
                {
                    kbb uiState = (r18) firstCapture;
                    BrushConnectFragment fragment = (BrushConnectFragment) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        v87 value = (v87) uiState.getValue();
                        boolean fragmentChanged = composerImpl.h(fragment);
                        Object remembered = composerImpl.K();
                        if (fragmentChanged || remembered == emptySlot) {
                            ip3 action = new ip3(15);
                            remembered = action;
                            action.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(remembered);
                        }
                        ya0.b(value, (Function0) remembered, null, null, null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Reacts to a setting toggle. Only a setting whose a equals he9.PRESSURE writes the
            // new value into pressureState, and that write happens before the callback; every
            // setting is then forwarded to callback.
            case 6:
                {
                    r18 pressureState = (r18) firstCapture;
                    Function2 callback = (Function2) secondCapture;
                    z31 setting = (z31) p0;
                    Boolean enabled = (Boolean) p1;
                    // enabled is unboxed once, so a null value fails before any state changes.
                    enabled.booleanValue();
                    setting.getClass();
                    if (setting.a == he9.PRESSURE) {
                        pressureState.setValue(enabled);
                    }
                    callback.invoke(setting, enabled);
                    return unit;
                }
            // Renders the brushing summary. Seven function references on the view model returned
            // by summaryFragment.d() are remembered, each keyed on that view model, then passed
            // with the current summary to mz2.e.
            case 7:
                {
                    BrushingSummaryFragment summaryFragment = (BrushingSummaryFragment) firstCapture;
                    kbb summaryState = (r18) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        la1 summary = (la1) summaryState.getValue();
                        // d() is called again for each reference, and each remembered value is
                        // keyed on what that particular call returns.
                        pa1 pageViewModel = summaryFragment.d();
                        boolean pageChanged = composerImpl.h(pageViewModel);
                        Object rememberedPage = composerImpl.K();
                        if (pageChanged || rememberedPage == emptySlot) {
                            rememberedPage = new ca1(1, pageViewModel, pa1.class, "onPageSelected",
                                    "onPageSelected(Lcom/pg/oralb/oralbapp/data/model/DisplayPage;)V", 0, 0);
                            composerImpl.h0(rememberedPage);
                        }
                        ch6 onPageSelected = (ch6) rememberedPage;
                        pa1 gumViewModel = summaryFragment.d();
                        boolean gumChanged = composerImpl.h(gumViewModel);
                        Object rememberedGum = composerImpl.K();
                        if (gumChanged || rememberedGum == emptySlot) {
                            rememberedGum = new k0(1, gumViewModel, pa1.class, "editGumBleeding",
                                    "editGumBleeding(Lcom/pg/oralb/oralbapp/ui/components/compose/toggleComponents/ToggleState;)V",
                                    0, 2);
                            composerImpl.h0(rememberedGum);
                        }
                        ch6 onGumBleeding = (ch6) rememberedGum;
                        pa1 tongueViewModel = summaryFragment.d();
                        boolean tongueChanged = composerImpl.h(tongueViewModel);
                        Object rememberedTongue = composerImpl.K();
                        if (tongueChanged || rememberedTongue == emptySlot) {
                            rememberedTongue = new ca1(1, tongueViewModel, pa1.class, "editTongueClean",
                                    "editTongueClean(Lcom/pg/oralb/oralbapp/ui/components/compose/toggleComponents/ToggleState;)V",
                                    0, 1);
                            composerImpl.h0(rememberedTongue);
                        }
                        ch6 onTongueClean = (ch6) rememberedTongue;
                        pa1 flossViewModel = summaryFragment.d();
                        boolean flossChanged = composerImpl.h(flossViewModel);
                        Object rememberedFloss = composerImpl.K();
                        if (flossChanged || rememberedFloss == emptySlot) {
                            rememberedFloss = new k0(1, flossViewModel, pa1.class, "editFlossed",
                                    "editFlossed(Lcom/pg/oralb/oralbapp/ui/components/compose/toggleComponents/ToggleState;)V",
                                    0, 3);
                            composerImpl.h0(rememberedFloss);
                        }
                        ch6 onFlossed = (ch6) rememberedFloss;
                        pa1 rinseViewModel = summaryFragment.d();
                        boolean rinseChanged = composerImpl.h(rinseViewModel);
                        Object rememberedRinse = composerImpl.K();
                        if (rinseChanged || rememberedRinse == emptySlot) {
                            rememberedRinse = new ca1(1, rinseViewModel, pa1.class, "editRinsed",
                                    "editRinsed(Lcom/pg/oralb/oralbapp/ui/components/compose/toggleComponents/ToggleState;)V",
                                    0, 2);
                            composerImpl.h0(rememberedRinse);
                        }
                        ch6 onRinsed = (ch6) rememberedRinse;
                        pa1 dateViewModel = summaryFragment.d();
                        boolean dateChanged = composerImpl.h(dateViewModel);
                        Object rememberedDate = composerImpl.K();
                        if (dateChanged || rememberedDate == emptySlot) {
                            rememberedDate = new k0(1, dateViewModel, pa1.class, "getSummaryDateString",
                                    "getSummaryDateString(J)Ljava/lang/String;", 0, 4);
                            composerImpl.h0(rememberedDate);
                        }
                        ch6 dateFormatter = (ch6) rememberedDate;
                        pa1 closeViewModel = summaryFragment.d();
                        boolean closeChanged = composerImpl.h(closeViewModel);
                        Object rememberedClose = composerImpl.K();
                        if (closeChanged || rememberedClose == emptySlot) {
                            rememberedClose = new o90(0, closeViewModel, pa1.class, "closeSummary", "closeSummary()V", 0, 6);
                            composerImpl.h0(rememberedClose);
                        }
                        ch6 onClose = (ch6) rememberedClose;
                        pa1 scoreInfoViewModel = summaryFragment.d();
                        boolean scoreInfoChanged = composerImpl.h(scoreInfoViewModel);
                        Object rememberedScoreInfo = composerImpl.K();
                        if (scoreInfoChanged || rememberedScoreInfo == emptySlot) {
                            rememberedScoreInfo = new sm(0, scoreInfoViewModel, pa1.class, "scoreInfoIconClick", "scoreInfoIconClick()V", 0, 7);
                            composerImpl.h0(rememberedScoreInfo);
                        }
                        // The score-info and close references are passed as Function0 and the
                        // other five as Function1, in the parameter order mz2.e expects.
                        mz2.e(summary, (Function0) (ch6) rememberedScoreInfo, (Function1) dateFormatter, (Function0) onClose, (Function1) onPageSelected, (Function1) onGumBleeding, (Function1) onTongueClean, (Function1) onFlossed,
                                (Function1) onRinsed, null, null, composerImpl, 8);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Forwards modifier and content to cm1.a with v7c.P(1); the incoming int is only
            // null-checked.
            case 8:
                {
                    ir7 modifier = (ir7) firstCapture;
                    em1 content = (em1) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    cm1.a(modifier, content, composer, v7c.P(1));
                    return unit;
                }
            // Shows a challenge's subline above its progress inside a node whose modifier comes
            // from a.r with w26.Max, using the same build sequence as case 1.
            case 9:
                {
                    ChallengeInformation challenge = (ChallengeInformation) firstCapture;
                    mm1 progress = (mm1) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        ir7 columnModifier = androidx.compose.foundation.layout.a.r(modifierCompanion, w26.Max);
                        a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
                        int compositeHash = Long.hashCode(composerImpl.T);
                        z69 locals = composerImpl.l();
                        ir7 materialized = bc1.N(composerImpl, columnModifier);
                        v92.Q3.getClass();
                        ik4 nodeFactory = u92.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        s65.k(composerImpl, u92.f, columnPolicy);
                        s65.k(composerImpl, u92.e, locals);
                        bu setHash = u92.g;
                        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeHash)) {
                            do2.v(compositeHash, composerImpl, compositeHash, setHash);
                        }
                        s65.k(composerImpl, u92.d, materialized);
                        // The subline is upper-cased with Locale.ROOT, so the result does not
                        // depend on the device's default locale. A spacer of 24 and the full-width
                        // progress follow it.
                        String subline = a.b(challenge.getChallengeSubline()).toUpperCase(Locale.ROOT);
                        subline.getClass();
                        wg6.G(subline, a.b(2132018321), null, composerImpl, 0);
                        s3a.e(composerImpl, androidx.compose.foundation.layout.d.m(modifierCompanion, 24.0F));
                        qm1.a(progress, null, androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), true, composerImpl, mm1.e | 0xd80, 2);
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Delegates entirely to ChallengeRequirementsFragment.d, with both captures and both
            // arguments.
            case 10:
                return ChallengeRequirementsFragment.d((ChallengeRequirementsFragment) firstCapture, (ChallengeInformation) secondCapture,
                        (y92) p0, (Integer) p1);
            // Forwards both captured actions to xhd.d with v7c.P(49); the incoming int is only
            // null-checked.
            case 11:
                {
                    Function0 firstAction = (Function0) firstCapture;
                    Function0 secondAction = (Function0) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    xhd.d(firstAction, secondAction, composer, v7c.P(49));
                    return unit;
                }
            // Stores each element at targets[counter.a] and then increments the counter. The array
            // is never grown, so more elements than its length raise
            // ArrayIndexOutOfBoundsException; a null argument fails its getClass check first.
            case 12:
                {
                    go2[] targets = (go2[]) firstCapture;
                    su9 counter = (su9) secondCapture;
                    kotlin.Unit unitArg = (kotlin.Unit) p0;
                    eo2 element = (eo2) p1;
                    unitArg.getClass();
                    element.getClass();
                    targets[counter.a++] = element;
                    return unit;
                }
            // Dispatches on the type of p1. A k92 goes to owner.f.b. An f0a whose a is not a da2
            // is first written to writer at slot and then passed to owner.e. An at9 is written at
            // slot and then has c called. Any other value, or an f0a holding a da2, is ignored.
            case 13:
                {
                    a0a owner = (a0a) firstCapture;
                    e0b writer = (e0b) secondCapture;
                    int slot = (Integer) p0;
                    if (p1 instanceof k92) {
                        k92 observer = (k92) p1;
                        owner.f.b(observer);
                    } else if (p1 instanceof f0a) {
                        f0a observerHolder = (f0a) p1;
                        if (!(observerHolder.a instanceof da2)) {
                            ha2.f(writer, slot, p1);
                            owner.e(observerHolder);
                        }
                    } else if (p1 instanceof at9) {
                        ha2.f(writer, slot, p1);
                        ((at9) p1).c();
                    }
                    return unit;
                }
            // Forwards modifier and content to j6d.k with v7c.P(49); the incoming int is only
            // null-checked.
            case 14:
                {
                    ir7 modifier = (ir7) firstCapture;
                    q82 content = (q82) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    j6d.k(modifier, content, composer, v7c.P(49));
                    return unit;
                }
            // Calls content.a with the captured argument and v7c.P(1); the incoming int is only
            // null-checked.
            case 15:
                {
                    yl2 content = (yl2) firstCapture;
                    wl2 argument = (wl2) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    content.a(argument, composer, v7c.P(1));
                    return unit;
                }
            // Remembers two actions, z12(5) and nf2(3), each keyed on the fragment, and passes
            // them with the captured state to eyc.i.
            case 16:
                {
                    v87 uiState = (v87) firstCapture;
                    DataCollectionFragment fragment = (DataCollectionFragment) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        boolean fragmentChanged = composerImpl.h(fragment);
                        Object rememberedFirst = composerImpl.K();
                        if (fragmentChanged || rememberedFirst == emptySlot) {
                            z12 firstAction = new z12(5);
                            rememberedFirst = firstAction;
                            firstAction.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(rememberedFirst);
                        }
                        Function0 onFirstAction = (Function0) rememberedFirst;
                        boolean fragmentChangedAgain = composerImpl.h(fragment);
                        Object rememberedSecond = composerImpl.K();
                        if (fragmentChangedAgain || rememberedSecond == emptySlot) {
                            nf2 secondAction = new nf2(3);
                            rememberedSecond = secondAction;
                            secondAction.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(rememberedSecond);
                        }
                        eyc.i(uiState, onFirstAction, (Function0) rememberedSecond, null, null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Calls content.a with the captured argument and v7c.P(1); the incoming int is only
            // null-checked.
            case 17:
                {
                    i13 content = (i13) firstCapture;
                    qp2 argument = (qp2) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    content.a(argument, composer, v7c.P(1));
                    return unit;
                }
            // Forwards both captured values to e53.a with v7c.P(1); the incoming int is only
            // null-checked.
            case 18:
                {
                    fpb firstArgument = (fpb) firstCapture;
                    uob secondArgument = (uob) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    e53.a(firstArgument, secondArgument, composer, v7c.P(1));
                    return unit;
                }
            // Emits a36.h with a remembered z12(9) action only while the captured boolean state is
            // true. The false path still calls W and then p(false), just like the true path.
            case 19:
                {
                    kbb visibleState = (r18) firstCapture;
                    DevicesBrushDetailFragment fragment = (DevicesBrushDetailFragment) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    bi6[] delegatedProperties = DevicesBrushDetailFragment.g;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        if ((Boolean) visibleState.getValue()) {
                            composerImpl.W(-582416174);
                            boolean fragmentChanged = composerImpl.h(fragment);
                            Object remembered = composerImpl.K();
                            if (fragmentChanged || remembered == emptySlot) {
                                z12 action = new z12(9);
                                remembered = action;
                                action.b = fragment;
                                VarHandle.storeStoreFence();
                                composerImpl.h0(remembered);
                            }
                            a36.h(0, composerImpl, (Function0) remembered, null);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-582220130);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Renders a vibration toggle whose checked value is true only when the captured state
            // equals t71.POSITION_DETECTION_WITH_STUTTERS.
            case 20:
                {
                    DevicesChargerDetailFragment fragment = (DevicesChargerDetailFragment) firstCapture;
                    kbb vibrationState = (r18) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    bi6[] delegatedProperties = DevicesChargerDetailFragment.i;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        Integer descriptionRes = 2132019014;
                        // The toggle's change goes to a remembered reference to setChargerVibrate
                        // on the view model from fragment.f(), keyed on that view model.
                        boolean stutterVibration = (t71) vibrationState.getValue() == t71.POSITION_DETECTION_WITH_STUTTERS;
                        rk3 viewModel = fragment.f();
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object remembered = composerImpl.K();
                        if (viewModelChanged || remembered == emptySlot) {
                            remembered = new k0(1, viewModel, rk3.class, "setChargerVibrate", "setChargerVibrate(Z)V", 0, 11);
                            composerImpl.h0(remembered);
                        }
                        v1a.b(2132019015, descriptionRes, stutterVibration, (Function1) (ch6) remembered, null, composerImpl, 54, 48);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Collects three states: one from devicesState.t, and two from the fragment's view
            // model fields M and r, with 90 and Boolean.FALSE passed as ya0.W's second arguments.
            // All three go into an i41 content block.
            case 21:
                {
                    xm3 devicesState = (xm3) firstCapture;
                    DevicesFragment fragment = (DevicesFragment) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    bi6[] delegatedProperties = DevicesFragment.m;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        // The i41 fields are all written before the fence, and only then is the
                        // block passed to g52.P and vw9.a.
                        r18 firstState = sfd.r(devicesState.t, composerImpl);
                        r18 secondState = ya0.W(fragment.f().M, 90, composerImpl, 48);
                        r18 thirdState = ya0.W(fragment.f().r, Boolean.FALSE, composerImpl, 48);
                        i41 content = new i41(8);
                        content.c = fragment;
                        content.b = firstState;
                        content.d = secondState;
                        content.e = thirdState;
                        VarHandle.storeStoreFence();
                        vw9.a(g52.P(1587575047, content, composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Reads the device list from the captured state and remembers three actions, fl3(1),
            // gl3(0) and hl3(0), each keyed on the fragment, before calling ce3.d.
            case 22:
                {
                    DevicesFragment fragment = (DevicesFragment) firstCapture;
                    kbb devicesState = (kbb) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    bi6[] delegatedProperties = DevicesFragment.m;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        List devices = (List) devicesState.getValue();
                        boolean fragmentChanged = composerImpl.h(fragment);
                        Object rememberedFirst = composerImpl.K();
                        if (fragmentChanged || rememberedFirst == emptySlot) {
                            fl3 firstAction = new fl3(1);
                            rememberedFirst = firstAction;
                            firstAction.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(rememberedFirst);
                        }
                        Function1 onFirstAction = (Function1) rememberedFirst;
                        boolean fragmentChangedSecond = composerImpl.h(fragment);
                        Object rememberedSecond = composerImpl.K();
                        if (fragmentChangedSecond || rememberedSecond == emptySlot) {
                            gl3 secondAction = new gl3(0);
                            rememberedSecond = secondAction;
                            secondAction.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(rememberedSecond);
                        }
                        Function0 onSecondAction = (Function0) rememberedSecond;
                        boolean fragmentChangedThird = composerImpl.h(fragment);
                        Object rememberedThird = composerImpl.K();
                        if (fragmentChangedThird || rememberedThird == emptySlot) {
                            hl3 thirdAction = new hl3(0);
                            rememberedThird = thirdAction;
                            thirdAction.b = fragment;
                            VarHandle.storeStoreFence();
                            composerImpl.h0(rememberedThird);
                        }
                        // The first action is passed as Function1 and the other two as Function0,
                        // matching ce3.d's parameters.
                        ce3.d(devices, onFirstAction, onSecondAction, (Function0) rememberedThird, null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Wraps the device list and fragment in an e7(12) block, fences the writes, and passes
            // it through g52.P to vw9.a.
            case 23:
                {
                    List devices = (List) firstCapture;
                    DevicesFragment fragment = (DevicesFragment) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        e7 content = new e7(12);
                        content.b = devices;
                        content.c = fragment;
                        VarHandle.storeStoreFence();
                        vw9.a(g52.P(426312993, content, composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Collects the feedback state from the view model's h and passes a remembered i8 to
            // b36.k. It then composes an a7(11) block holding the second capture, the fragment and
            // that state.
            case 24:
                {
                    FeedbackFragment fragment = (FeedbackFragment) firstCapture;
                    r48 secondArgument = (r48) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        r18 feedbackState = sfd.r(((yi4) fragment.b.getValue()).h, composerImpl);
                        boolean fragmentChanged = composerImpl.h(fragment);
                        Object remembered = composerImpl.K();
                        if (fragmentChanged || remembered == emptySlot) {
                            remembered = new i8(fragment, null, 21);
                            composerImpl.h0(remembered);
                        }
                        // b36.k receives the single Unit instance as its second argument, so that
                        // argument is the same object on every composition.
                        b36.k(composerImpl, (Function2) remembered, unit);
                        a7 content = new a7(11);
                        content.c = secondArgument;
                        content.d_2 = fragment;
                        content.b = feedbackState;
                        VarHandle.storeStoreFence();
                        vw9.a(g52.P(793543469, content, composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Calls the fragment's d with the captured action and v7c.P(1); the incoming int is
            // only null-checked.
            case 25:
                {
                    HistoryFragment fragment = (HistoryFragment) firstCapture;
                    Function0 action = (Function0) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    fragment.d(action, composer, v7c.P(1));
                    return unit;
                }
            // Wraps the fragment and the z12 action in an e7(16) block, fences the writes, and
            // passes it through g52.P to vw9.a.
            case 26:
                {
                    HomeFragment fragment = (HomeFragment) firstCapture;
                    z12 action = (z12) secondCapture;
                    y92 composer = (y92) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    ga2 composerImpl = (ga2) composer;
                    if (composerImpl.N(forceFlag, shouldCompose)) {
                        e7 content = new e7(16);
                        content.b = fragment;
                        content.c = action;
                        VarHandle.storeStoreFence();
                        vw9.a(g52.P(53485871, content, composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Runs the lazy-list measure pass; its result is either a ct6 or null, when a required
            // arrangement or vector is missing.
            case 27:
                return measureLazyLayout(p0, p1);
            // Forwards the action and modifier to k0d.n, with v7c.P(1) passed first; the incoming
            // int is only null-checked.
            case 28:
                {
                    Function1 action = (Function1) firstCapture;
                    ir7 modifier = (ir7) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    k0d.n(v7c.P(1), composer, action, modifier);
                    return unit;
                }
            // Reached for every caseIndex outside 0..28. It forwards the captured text and
            // modifier to xhd.j with v7c.P(49).
            default:
                {
                    String text = (String) firstCapture;
                    ir7 modifier = (ir7) secondCapture;
                    y92 composer = (y92) p0;
                    ((Integer) p1).getClass();
                    xhd.j(text, modifier, composer, v7c.P(49));
                    return unit;
                }
        }
    }
}
