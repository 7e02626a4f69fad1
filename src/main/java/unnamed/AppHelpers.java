/*
 * Holds unrelated static helpers, and the class itself has no fields. There are Compose UI
 * functions that draw a list, an expandable item row and key/value rows, plus a duration
 * formatter, day-boundary builders and a log-line formatter. It also has scrollbar arithmetic for
 * a recycler layout and a routine that moves a run of groups with their slots and anchors from one
 * table-like structure to another. The rest builds a type-parameter table, sets up a WeChat SDK
 * client, and runs reduce and filter style loops over an array type through a runtime object.
 * Within the file, showExpandableItem draws its attributes through showMapEntry and its timestamp
 * through showLabeledValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.window.core.WindowStrictModeException;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLStreamHandlerFactory;
import java.security.MessageDigest;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppHelpers {

    /**
     * Writes one FINE-level line shaped as source.b, a space, the context left-justified in a
     * 22-character field, ": " and logMessage.a. For example, context "connect" is followed by 15
     * spaces, so short contexts line up. A context longer than 22 characters is printed in full
     * and pushes the colon right. Because fine() is used, nothing is emitted unless the logger
     * admits FINE.
     */
    public static final void logFormatted(Logger logger, anb logMessage, fnb source, String context) {
        logger.fine(source.b + " " + String.format("%-22s", context) + ": " + logMessage.a);
    }

    /**
     * Draws items in a column, with padding 20 and two 1.0F size modifiers. It remembers one state
     * object across passes and hands jw2.f a cached content lambda that carries both the items and
     * that state. When composerImpl.r() returns a non-null scope, that scope receives a
     * ListColumnLambda holding the items and the modifier that was in use.
     */
    public static final void showEntryList(List<ItemInfo> items, ir7 modifier, y92 composer, int flags) {
        ga2 composerImpl = (ga2) composer;
        composerImpl.Y(955068543);
        // Worked bits with flags 0: an unchanged items argument gives 2|0x30 = 0x32, and 0x32 &
        // 0x13 = 18, so N gets false as its second argument. A changed one gives 4|0x30 = 0x34,
        // and 0x34 & 0x13 = 16, so N gets true. The 0x30 is ORed in regardless of the modifier
        // argument.
        int dirty = flags | (composerImpl.f(items) ? 4 : 2) | 0x30;
        ir7 usedModifier;
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The slot value read with K is compared with the sentinel x92.a. Only on that first
            // pass is n2a.p(null) created and stored with h0, so later passes reuse the same state
            // object rather than starting again from null.
            Object remembered = composerImpl.K();
            fm8 empty = x92.a;
            if (remembered == empty) {
                remembered = n2a.p(null);
                composerImpl.h0(remembered);
            }
            r18 state = (r18) remembered;
            // Inside the body the modifier argument is not used; the column is built on fr7.a, and
            // fr7.a is also what the update lambda captures when the body ran.
            usedModifier = fr7.a;
            ir7 columnModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.a.l(usedModifier, 20.0F), 1.0F), 1.0F);
            a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            z69 locals = composerImpl.l();
            ir7 materialized = bc1.N(composerImpl, columnModifier);
            ik4 constructor = u92.b;
            // This a0 call, followed by k or k0 and then s65.k, emits a node, and the same
            // sequence recurs for every row and column in this file. The constructor u92.b goes to
            // k only when composerImpl.S is true. Then the measure policy, the local map, the key
            // hash and the materialized modifier are set, in that order, through u92.f, u92.e,
            // u92.g and u92.d.
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            s65.k(composerImpl, u92.f, columnPolicy);
            s65.k(composerImpl, u92.e, locals);
            bu setKeyHash = u92.g;
            // The key hash from composerImpl.T is written through do2.v only when S is set or the
            // value read back with K differs from it, so a node whose hash is unchanged skips that
            // write.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                do2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            s65.k(composerImpl, u92.d, materialized);

            n60 arrangement = wg6.P0(10.0F);
            // This test is true only when the f(items) bit is 4 and flags added no other bit
            // inside 0xe. Then, or when nothing is cached yet, a new ChunkedListTask is built and
            // stored. Otherwise the cached lambda, which still holds the items it was built with,
            // is reused.
            boolean itemsChanged = (dirty & 0xe) == 4;
            Object content = composerImpl.K();
            if (itemsChanged || content == empty) {
                ChunkedListTask listContent = new ChunkedListTask(2);
                content = listContent;
                listContent.items = items;
                listContent.target = state;
                // The store-store fence keeps the writes of items and target ordered before the
                // later store that publishes the lambda through h0, so the cached object is not
                // seen with those fields unset.
                VarHandle.storeStoreFence();
                composerImpl.h0(content);
            }
            jw2.f(null, null, null, arrangement, null, null, false, null, (Function1) content, composerImpl, 24576, 495);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
            usedModifier = modifier;
        }
        // Runs after either branch. When the body was skipped, the update lambda gets the caller's
        // modifier; when it ran, it gets fr7.a.
        at9 scope = composerImpl.r();
        if (scope != null) {
            ListColumnLambda update = new ListColumnLambda(2);
            update.items = items;
            update.modifier = usedModifier;
            // The fence orders the captured field writes before the lambda is stored into scope.d.
            VarHandle.storeStoreFence();
            scope.d = update;
        }
    }

    /**
     * Draws one map entry as a row of two texts: the key, styled with hw9.j(8), and then the
     * value, styled with hw9.j(16) and tv4.f. A null value is shown as the empty string, and any
     * other value through toString(). Only two bits decide N's second argument: flags 0 with an
     * unchanged entry gives 2, and 2 & 3 == 2, so it is false; a changed entry gives 4 & 3 = 0, so
     * it is true.
     */
    public static final void showMapEntry(Map.Entry<String, ?> entry, y92 scope, int flags) {
        ga2 composer = (ga2) scope;
        composer.Y(1483128864);
        int dirty = flags | (composer.f(entry) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            l9a rowPolicy = k9a.a(wg6.P0(10.0F), ev9.l, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            z69 locals = composer.l();
            ir7 materialized = bc1.N(composer, fr7.a);
            ik4 constructor = u92.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            s65.k(composer, u92.f, rowPolicy);
            s65.k(composer, u92.e, locals);
            bu setKeyHash = u92.g;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                do2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s65.k(composer, u92.d, materialized);
            ssb.b(entry.getKey(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new rtb(0L, hw9.j(8), null, null, null, 0L, 0, 0L, 16777213), composer, 0, 12582912, 131070);
            Object value = entry.getValue();
            ssb.b((value == null ? "" : value).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, new rtb(0L, hw9.j(16), tv4.f, null, null, 0L, 0, 0L, 16777209), composer, 0, 12582912,
                    131070);
            composer.p(true);
        } else {
            composer.Q();
        }
        at9 updateScope = composer.r();
        if (updateScope != null) {
            // Only the entry is captured by the update lambda; the flags argument is not stored.
            ComposeLambda update = new ComposeLambda(29);
            update.receiver = entry;
            VarHandle.storeStoreFence();
            updateScope.d = update;
        }
    }

    /**
     * Draws label and then value.toString() in a row, using the same two text styles as
     * showMapEntry. Unlike showMapEntry, a null value is not replaced, so value must be non-null
     * or toString() throws NullPointerException. The label is not tested, so its bits come only
     * from flags. With flags 6, as showExpandableItem passes, an unchanged value gives 6|16 = 22,
     * and 22 & 0x13 = 18, so N gets false. A changed value gives 6|32 = 38, and 38 & 0x13 = 2, so
     * N gets true.
     */
    public static final void showLabeledValue(int flags, y92 composer, Object value, String label) {
        ga2 composerImpl = (ga2) composer;
        composerImpl.Y(-1635836739);
        int dirty = flags | (composerImpl.h(value) ? 32 : 16);
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            l9a rowPolicy = k9a.a(wg6.P0(10.0F), ev9.l, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            z69 locals = composerImpl.l();
            ir7 materialized = bc1.N(composerImpl, fr7.a);
            ik4 constructor = u92.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            s65.k(composerImpl, u92.f, rowPolicy);
            s65.k(composerImpl, u92.e, locals);
            bu setKeyHash = u92.g;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                do2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            s65.k(composerImpl, u92.d, materialized);
            ssb.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new rtb(0L, hw9.j(8), null, null, null, 0L, 0, 0L, 16777213), composerImpl, 6, 12582912, 131070);
            ssb.b(value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new rtb(0L, hw9.j(16), tv4.f, null, null, 0L, 0, 0L, 16777209), composerImpl, 0, 12582912, 131070);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // The update lambda captures both label and value; they are stored before the fence and
        // then published into scope.d.
        at9 scope = composerImpl.r();
        if (scope != null) {
            ScreenContentLambda3 current = new ScreenContentLambda3(2);
            current.receiver = label;
            current.capture = value;
            VarHandle.storeStoreFence();
            scope.d = current;
        }
    }

    /**
     * Draws a full-width clickable row around a column. The column's first child is a header row
     * with the name of item.type, a weighted element and an icon whose resource depends on
     * expanded. When expanded is true, the column then lists every attribute entry through
     * showMapEntry, followed by the timestamp through showLabeledValue. onClick is not attached
     * directly; it is wrapped in a cached ClickActionLambda that the clickable modifier receives.
     */
    public static final void showExpandableItem(ItemInfo item, boolean expanded, Function0 onClick, y92 composer, int flags) {
        ga2 composerImpl = (ga2) composer;
        composerImpl.Y(1407324429);
        // Each argument owns a pair of bits: item uses 4/2, expanded uses 32/16 and onClick uses
        // 256/128. With flags 0 and nothing changed, dirty = 2|16|128 = 146, and 146 & 0x93 = 146,
        // so N gets false. A changed item gives 148 & 0x93 = 144, which differs from 146, so N
        // gets true.
        int dirty = flags | (composerImpl.h(item) ? 4 : 2) | (composerImpl.g(expanded) ? 32 : 16)
                | (composerImpl.h(onClick) ? 256 : 128);
        if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            // This test is true only when the onClick pair reads 256 and flags set neither 128 nor
            // 512. The wrapper is rebuilt then, or when nothing is cached yet. Otherwise the
            // wrapper is reused, together with the onClick it was built with.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object cachedValue = composerImpl.K();
            if (onClickChanged || cachedValue == x92.a) {
                ClickActionLambda action = new ClickActionLambda(13);
                cachedValue = action;
                action.receiver = onClick;
                VarHandle.storeStoreFence();
                composerImpl.h0(cachedValue);
            }
            Function0 clickAction = (Function0) cachedValue;
            fr7 emptyModifier = fr7.a;
            // a.d wraps fr7.a with the click wrapper first, and d.e(…, 1.0F) is applied on top of
            // that result.
            ir7 rowModifier = androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.a.d(emptyModifier, false, null, null, clickAction, 15), 1.0F);

            // Clickable outer row
            l9a rowPolicy = k9a.a(wg6.a_3, ev9.k, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            z69 rowLocals = composerImpl.l();
            ir7 rowMaterialized = bc1.N(composerImpl, rowModifier);
            ik4 constructor = u92.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            // The four setters are held in locals so that the column and header nodes below reuse
            // the same objects instead of reading u92 again.
            cu setMeasurePolicy = u92.f;
            s65.k(composerImpl, setMeasurePolicy, rowPolicy);
            cu setLocals = u92.e;
            s65.k(composerImpl, setLocals, rowLocals);
            bu setKeyHash = u92.g;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                do2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            bu setModifier = u92.d;
            s65.k(composerImpl, setModifier, rowMaterialized);

            // Column holding the header and, when expanded, the details
            a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            z69 columnLocals = composerImpl.l();
            ir7 columnMaterialized = bc1.N(composerImpl, emptyModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            s65.k(composerImpl, setMeasurePolicy, columnPolicy);
            s65.k(composerImpl, setLocals, columnLocals);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
                do2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            s65.k(composerImpl, setModifier, columnMaterialized);

            // Header row with the type name and the expand icon
            ir7 headerModifier = androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F);
            // The header row is spaced from 8.0F and takes d.e(…, 1.0F) as its modifier.
            l9a headerPolicy = k9a.a(wg6.P0(8.0F), ev9.l, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            z69 headerLocals = composerImpl.l();
            ir7 headerMaterialized = bc1.N(composerImpl, headerModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            s65.k(composerImpl, setMeasurePolicy, headerPolicy);
            s65.k(composerImpl, setLocals, headerLocals);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), headerKeyHash)) {
                do2.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            s65.k(composerImpl, setModifier, headerMaterialized);
            ssb.b(item.type.name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new rtb(ye8.j, 0L, tv4.f, null, null, 0L, 0, 0L, 16777210), composerImpl, 0, 0, 131070);
            // Between the name and the icon, an element carrying LayoutWeightElement(1.0F, true)
            // is emitted, which is a weight of 1 with fill turned on.
            s3a.e(composerImpl, new LayoutWeightElement(1.0F, true));
            // Only the resource id changes with expanded; the content description stays "Open" in
            // both states.
            d6c.i(eyc.O(expanded ? 2131235121 : 2131235126, composerImpl, 0), "Open", null, null, null, 0.0F, null,
                    composerImpl, 48, 124);
            composerImpl.p(true);
            // Every W call in this branch is followed by a p(false) before the next W. Both the
            // null and the non-null attribute paths make one W and one p(false), as does the
            // collapsed branch, so each path leaves the calls balanced.
            if (expanded) {
                composerImpl.W(-1643048502);
                composerImpl.W(-1643021905);
                composerImpl.p(false);
                composerImpl.W(-1642940747);
                composerImpl.p(false);
                // A null map shows no entries, but the timestamp row is still drawn. A non-null
                // map is listed in the map's own iteration order.
                Map attributes = item.attributes;
                if (attributes == null) {
                    composerImpl.W(-1642839563);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-1642839562);
                    for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                        showMapEntry(entry, composerImpl, 0);
                    }
                    composerImpl.p(false);
                }
                // item.timestamp must be non-null here, because showLabeledValue calls toString()
                // on it without a check.
                showLabeledValue(6, composerImpl, item.timestamp, "timestamp");
                composerImpl.p(false);
            } else {
                composerImpl.W(-1642693893);
                composerImpl.p(false);
            }
            // These two p(true) calls follow the closing of the header and match the column and
            // then the outer row, in reverse order of opening.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // The update lambda captures all three arguments but not flags, and it is published after
        // the fence like the others.
        at9 scope = composerImpl.r();
        if (scope != null) {
            ExpandableItemLambda update = new ExpandableItemLambda(8);
            update.item = item;
            update.expanded = expanded;
            update.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.d = update;
        }
    }

    /**
     * Passes e to the handler returned by q34.e.a(). When that handler is null, the throwable is
     * not logged at all and cv3.j receives a fixed message instead.
     */
    public static void reportInternalError(Throwable e) {
        r34 errorHandler = q34.e.a();
        if (errorHandler != null) {
            errorHandler.logInternalError(e);
            return;
        }
        cv3.j("Required value was null.");
    }

    /**
     * Picks the unit by magnitude and rounds to the nearest whole unit, half away from zero.
     * Positive values add half a unit before Java's truncating division, and negative values
     * subtract it. For example, -1500 ns gives (-1500 - 500) / 1000 = -2 µs, and 0 gives (0 - 500)
     * / 1000 = 0 µs. The count and suffix go to ky7.n.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        if (nanos <= -999500000L) {
            StringBuilder sb = new StringBuilder();
            formatted = ky7.n((nanos - 500000000L) / 1000000000L, " s ", sb);
        } else if (nanos <= -999500L) {
            StringBuilder sb = new StringBuilder();
            formatted = ky7.n((nanos - 500000L) / 1000000L, " ms", sb);
        } else if (nanos <= 0L) {
            StringBuilder sb = new StringBuilder();
            formatted = ky7.n((nanos - 500L) / 1000L, " \u00b5s", sb);
        } else if (nanos < 999500L) {
            StringBuilder sb = new StringBuilder();
            formatted = ky7.n((nanos + 500L) / 1000L, " \u00b5s", sb);
        } else if (nanos < 999500000L) {
            StringBuilder sb = new StringBuilder();
            formatted = ky7.n((nanos + 500000L) / 1000000L, " ms", sb);
        } else {
            StringBuilder sb = new StringBuilder();
            // The seconds suffix " s " carries a trailing space, so it is three characters long
            // like " ms" and " µs".
            formatted = ky7.n((nanos + 500000000L) / 1000000000L, " s ", sb);
        }
        // %6s pads on the left up to six characters and never truncates a longer string.
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    /**
     * Moves the run of groupsToMove groups that starts at index from dispatcher into to, at to's
     * current group t and slot i. Group records, five ints each, and slot values are copied.
     * Parent and data-index words are then rewritten for the new place, and anchors and their
     * information entries are transferred. Finally the source range is removed, unless
     * removeSourceAnchors is false. The moved anchors are returned, or s74.a when none lay in the
     * range.
     */
    public static List moveGroup(e0b dispatcher, int index, e0b to, boolean updateFromCursor, boolean updateToCursor,
            boolean removeSourceAnchors) {
        int groupsToMove = dispatcher.s(index);
        int sourceGroupsEnd = index + groupsToMove;
        // Both slot bounds come from f applied to the addresses q gives for index and for the end
        // of the run, and slotsToMove is their difference.
        int sourceSlotsStart = dispatcher.f(dispatcher.b, dispatcher.q(index));
        int sourceSlotsEnd = dispatcher.f(dispatcher.b, dispatcher.q(sourceGroupsEnd));
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        // The index >= 0 test short-circuits before any array read. When either bit of 0xc000000
        // is set in word 1 of the first moved group, to.R(parent) is called at the end.
        boolean hasMarks = index >= 0 && (dispatcher.b[dispatcher.q(index) * 5 + 1] & 0xc000000) != 0;
        // Room for the groups and the slots is reserved in to before anything is copied; both
        // copies below write into that room.
        to.u(groupsToMove);
        to.v(slotsToMove, to.t);
        // These calls run before the raw copies below, which read one contiguous block of words
        // from index*5 up to sourceGroupsEnd*5 and slotsToMove entries from sourceSlotsStart.
        if (dispatcher.g < sourceGroupsEnd) {
            dispatcher.z(sourceGroupsEnd);
        }
        if (dispatcher.k < sourceSlotsEnd) {
            dispatcher.A(sourceSlotsEnd, sourceGroupsEnd);
        }
        int[] groups = to.b;
        int currentGroup = to.t;
        int[] sourceGroups = dispatcher.b;
        int groupAddress = currentGroup * 5;
        // Each group is five ints, so group g starts at word g*5. For example, index 3 with two
        // groups copies words 15 to 24 to currentGroup*5.
        r70.j0(groupAddress, index * 5, sourceGroupsEnd * 5, sourceGroups, groups);
        Object[] slots = to.c;
        int currentSlot = to.i;
        System.arraycopy(dispatcher.c, sourceSlotsStart, slots, currentSlot, slotsToMove);
        int parent = to.v;
        // Only the first moved group's parent word, at offset 2, is set outright to to.v. The
        // others are shifted by parentDelta in the loop; for example, moving from 3 to 10 gives a
        // delta of 7, so a parent word of 3 becomes 10.
        groups[groupAddress + 2] = parent;
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupsToMove;
        // Adding dataIndexDelta to each copied group's own data index shifts the whole run so that
        // the first group starts at to's current slot.
        int dataIndexDelta = currentSlot - to.f(groups, currentGroup);
        int slotsGapOwner = to.m;
        int slotsGapLength = to.l;
        int slotsCapacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            // Gap start follows slotsGapOwner. If the owner starts before currentGroup, every
            // moved group passes 0 and the owner is unchanged. If it starts at or after
            // currentGroup, every moved group passes to.k, and an owner reached inside the run is
            // advanced step by step until it ends at moveEnd.
            int newDataIndex = to.f(groups, group) + dataIndexDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.k;
            }
            groups[group * 5 + 4] = e0b.h(newDataIndex, gapStart, slotsGapLength, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        to.m = slotsGapOwner;
        // Anchors whose indexes fall between startAnchor and endAnchor belong to the moved range.
        // Each one's field a is shifted by the same parentDelta, equal to currentGroup - index.
        // The anchors are then inserted into to.d at the position d0b.b finds for to.t, and
        // finally cleared from the source list.
        int startAnchor = d0b.b(dispatcher.d, index, dispatcher.o());
        int endAnchor = d0b.b(dispatcher.d, sourceGroupsEnd, dispatcher.o());
        List movedAnchors;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = dispatcher.d;
            ArrayList anchors = new ArrayList<>(endAnchor - startAnchor);
            movedAnchors = anchors;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                tk anchor = (tk) sourceAnchors.get(anchorIndex);
                anchor.a += parentDelta;
                anchors.add(anchor);
            }
            int insertAt = d0b.b(to.d, to.t, to.o());
            to.d.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            movedAnchors = s74.a;
        }
        // Information entries keyed by moved anchors move from dispatcher.e to to.e. If either map
        // is null, nothing moves and the source entries stay where they are.
        Collection moved = (Collection) movedAnchors;
        if (!moved.isEmpty()) {
            HashMap sourceInformation = dispatcher.e;
            HashMap targetInformation = to.e;
            if (sourceInformation != null && targetInformation != null) {
                int size = moved.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    tk movedAnchor = (tk) movedAnchors.get(anchorIndex);
                    pg5 information = (pg5) sourceInformation.get(movedAnchor);
                    if (information != null) {
                        sourceInformation.remove(movedAnchor);
                        targetInformation.put(movedAnchor, information);
                    }
                }
            }
        }
        int parentAfterMove = to.v;
        // to.M receives parent, the to.v value read before the copy.
        to.M(parent);
        int sourceParent = dispatcher.C(dispatcher.b, index);
        boolean anchorsRemoved;
        // Three cases. When removeSourceAnchors is false, the source is left untouched. With
        // updateFromCursor, the range is removed through the source's own N, a and F calls,
        // wrapped in extra N, K and i calls when the group has a parent. Otherwise G and H remove
        // the group and slot ranges directly. The range's anchors were already cleared from
        // dispatcher.d above, and a true result from F or G is passed to ha2.b.
        if (!removeSourceAnchors) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                dispatcher.N();
                dispatcher.a(sourceParent - dispatcher.t);
                dispatcher.N();
            }
            dispatcher.a(index - dispatcher.t);
            anchorsRemoved = dispatcher.F();
            if (hasParent) {
                dispatcher.K();
                dispatcher.i();
                dispatcher.K();
                dispatcher.i();
            }
        } else {
            anchorsRemoved = dispatcher.G(index, groupsToMove);
            dispatcher.H(sourceSlotsStart, slotsToMove, index - 1);
        }
        if (anchorsRemoved) {
            ha2.b("Unexpectedly removed anchors");
        }
        // The node count grows by the first moved group's count. It grows by 1 when bit 0x40000000
        // of word 1 is set, and otherwise by the low 26 bits: word 1 = 3 adds 3, while 0x40000000
        // adds 1.
        int nodeCount = to.o;
        int groupInfo = groups[groupAddress + 1];
        to.o = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With updateToCursor, t and i move past the inserted groups and slots; without it they
        // stay at the start of the insertion.
        if (updateToCursor) {
            to.t = moveEnd;
            to.i = currentSlot + slotsToMove;
        }
        if (hasMarks) {
            to.R(parent);
        }
        return movedAnchors;
    }

    /**
     * Keeps the calendar date read from time's own fields but builds 23:59:59.999999999 in the
     * system default zone, not in time's zone. So for an input in another zone, the instant is not
     * that zone's end of day. If the local time falls in a daylight-saving gap, ZonedDateTime.of
     * moves it forward by the gap length.
     */
    public static ZonedDateTime endOfDay(ZonedDateTime time) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime result = ZonedDateTime.of(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), 23, 59, 59,
                999999999, zone);
        return result;
    }

    /**
     * Midnight is built in the system default zone on time's calendar date. Where a zone's
     * daylight-saving gap starts at midnight, ZonedDateTime.of returns the first valid time after
     * the gap, for example 01:00.
     */
    public static ZonedDateTime startOfDay(ZonedDateTime time) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime result = ZonedDateTime.of(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), 0, 0, 0, 0,
                zone);
        return result;
    }

    /**
     * Returns 0 when v() is 0, when state.b() is 0 or when either edge child is null. Without
     * smooth scrolling the extent counts positions: children at 3 and 7 give |3 - 7| + 1 = 5. With
     * smooth scrolling it is d(endChild) - g(startChild), capped at orientation.n().
     */
    public static int computeScrollExtent(ku9 state, e64 orientation, View startChild, View endChild,
            androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(androidx.recyclerview.widget.e.G(startChild) - androidx.recyclerview.widget.e.G(endChild))
                        + 1;
            }
            int extent = orientation.d(endChild) - orientation.g(startChild);
            return Math.min(orientation.n(), extent);
        }
        return 0;
    }

    /**
     * itemsBefore is the smaller of the two positions in forward layout. In reverse layout it
     * counts from the end: with state.b() = 100 and positions 3 to 7 it is 100 - 7 - 1 = 92.
     * Smooth mode scales that count to pixels: 500 px over 5 children is 100 per item, so 3 items
     * give 300, plus m() - g(startChild), rounded.
     */
    public static int computeScrollOffset(ku9 state, e64 orientation, View startChild, View endChild,
            androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(androidx.recyclerview.widget.e.G(startChild),
                    androidx.recyclerview.widget.e.G(endChild));
            int maxPosition = Math.max(androidx.recyclerview.widget.e.G(startChild),
                    androidx.recyclerview.widget.e.G(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.b() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            return Math.round(itemsBefore * ((float) Math.abs(orientation.d(endChild) - orientation.g(startChild))
                    / (Math.abs(androidx.recyclerview.widget.e.G(startChild) - androidx.recyclerview.widget.e.G(endChild))
                            + 1))
                    + (orientation.m() - orientation.g(startChild)));
        }
        return 0;
    }

    /**
     * Without smooth scrolling the range is state.b() itself. With it, the average pixels per
     * visible item times state.b(): 500 px over 5 items with 100 items gives 10000, and the int
     * cast truncates any fraction.
     */
    public static int computeScrollRange(ku9 state, e64 orientation, View startChild, View endChild,
            androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.b();
            }
            return (int) ((float) (orientation.d(endChild) - orientation.g(startChild))
                    / (Math.abs(androidx.recyclerview.widget.e.G(startChild) - androidx.recyclerview.widget.e.G(endChild))
                            + 1)
                    * state.b());
        }
        return 0;
    }

    /**
     * Builds the table in two passes. First, each proto becomes an fi6 named proto.b, with its
     * variance from s77.g0(proto.d). Its declaration is pw9.P(container) when container is an nw9
     * and that result is non-null, otherwise container itself. The m6c table is created before any
     * bound is resolved, because s77.f0 receives it. That lets a bound refer to any parameter in
     * the same list, including a later one or itself. The result of ka0.B.m is not kept.
     */
    public static m6c createTypeParameterTable(List typeParameters, m6c parent, hi6 container, ClassLoader loader) {
        Iterable iterable = (Iterable) typeParameters;
        int capacity = w12.j0(iterable, 10);
        ArrayList descriptors = new ArrayList<>(capacity);
        Iterator iterator = iterable.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            nw9 owner = null;
            if (!hasNext) {
                break;
            }
            kl6 proto = (kl6) iterator.next();
            if (container instanceof nw9) {
                owner = (nw9) container;
            }
            hi6 declaration;
            if (owner == null || (declaration = pw9.P(owner)) == null) {
                declaration = container;
            }
            String name = proto.b;
            mi6 variance = s77.g0(proto.d);
            ka0.B.m(proto, ka0.a[52]);
            descriptors.add(new fi6(declaration, name, variance));
        }
        ju5 indexed = v12.r1(iterable);
        // Capacity is at least 16. LinkedHashMap keeps the parameter order for iteration, and a
        // repeated key c keeps the descriptor of its last occurrence.
        int mapCapacity = df7.T(w12.j0(indexed, 10));
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map byId = new LinkedHashMap<>(initialCapacity);
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            u60 indexingIterator = (u60) indexedIterator;
            if (!((Iterator) indexingIterator.c).hasNext()) {
                break;
            }
            iu5 indexedValue = (iu5) indexingIterator.next();
            int position = indexedValue.a;
            byId.put(((kl6) indexedValue.b).c, descriptors.get(position));
        }
        m6c table = new m6c(descriptors, byId, parent);
        Iterator descriptorIterator = descriptors.iterator();
        int index = 0;
        while (descriptorIterator.hasNext()) {
            int nextIndex = index + 1;
            fi6 descriptor = (fi6) descriptorIterator.next();
            // typeParameters.get(index) pairs each descriptor with the proto that made it. This
            // holds because the first pass appended descriptors in the same iteration order.
            ArrayList boundProtos = ((kl6) typeParameters.get(index)).e;
            int boundsCapacity = w12.j0(boundProtos, 10);
            ArrayList bounds = new ArrayList<>(boundsCapacity);
            List upperBounds = bounds;
            for (il6 boundProto : (ArrayList<il6>) boundProtos) {
                bounds.add(s77.f0(boundProto, loader, table, null, 8));
            }
            // A parameter with no bound protos gets CollectionsKt.listOf(q8b.b) instead of an empty list.
            if (bounds.isEmpty()) {
                upperBounds = CollectionsKt.listOf(q8b.b);
            }
            descriptor.f = upperBounds;
            index = nextIndex;
        }
        return table;
    }

    /**
     * Fails fast with setup instructions when the WXEntryActivity class is missing. It then logs
     * the MD5 of the app signing certificate as lowercase hex, and a lookup failure only logs and
     * never stops the call. Last, it stores appId on the client and in the static
     * WeChatConfig.appId, creates the IWXAPI with checkSignature true and registers appId. The
     * static field is shared, so each call overwrites the value that readers of WeChatConfig.appId
     * see.
     */
    public static WeChatClient createWeChatClient(Context context, String appId) {
        WeChatClient client = new WeChatClient();
        client.context = context;
        VarHandle.storeStoreFence();
        String packageName = context.getPackageName();
        String entryActivityName = cs2.n(packageName, ".wxapi.WXEntryActivity");
        String signatureHex = null;
        try {
            // Class.forName also runs the class's static initializer when the class is found.
            Class.forName(entryActivityName);
        } catch (ClassNotFoundException e) {
            String packagePath = packageName.replace('.', '/');
            // The message includes the package path with dots turned into slashes, the package
            // name, the manifest attributes and the expected class name. It goes through zdb.v and
            // is thrown as WindowStrictModeException, so no client is returned.
            StringBuilder builder = new StringBuilder("\n        WeChat WXEntryActivity not found!\n\n        You must create a class that extends BaseWXEntryActivity in your app:\n\n        File: app/src/main/java|kotlin/");
            builder.append(packagePath);
            builder.append("/wxapi/WXEntryActivity.kt\n\n        Code:\n        package ");
            builder.append(packageName);
            do2.B(builder,
                    ".wxapi\n\n         import com.pg.oralb.wechatsdk.BaseWXEntryActivity\n         \n        class WXEntryActivity : BaseWXEntryActivity()\n\n        And register it in AndroidManifest.xml:\n        <activity\n            android:name=\".wxapi.WXEntryActivity\"\n            android:exported=\"true\"\n            android:launchMode=\"singleTask\"\n            android:taskAffinity=\"",
                    packageName,
                    "\"\n            android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n\n        Expected class: ",
                    entryActivityName);
            String message = zdb.v(builder.append("\n    ").toString());
            throw new WindowStrictModeException(message, null);
        }
        LogLambda log = new LogLambda(9);
        try {
            // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            Signature[] signers;
            // A multi-signer package uses its current APK signers, and a single-signer one uses
            // its certificate history. r70.z0 then picks the signature that is hashed, and when it
            // yields null no hex is produced.
            if (signingInfo != null) {
                if (signingInfo.hasMultipleSigners()) {
                    signers = signingInfo.getApkContentsSigners();
                } else {
                    signers = signingInfo.getSigningCertificateHistory();
                }
            } else {
                signers = null;
            }
            if (signers != null) {
                Signature signature = (Signature) r70.z0(signers);
                if (signature != null) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(signature.toByteArray());
                    byte[] hash = digest.digest();
                    char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    char[] hex = new char[hash.length * 2];
                    int length = hash.length;
                    // Masking with 0xff stops a negative byte from sign-extending. For example,
                    // byte 0xA3 (-93) gives 0xA3 >>> 4 = 10, which is 'a', and 0xA3 & 0xf = 3,
                    // which is '3', so the pair is "a3". MD5's 16 bytes become 32 hex characters.
                    for (int i = 0; i < length; i++) {
                        byte value = hash[i];
                        int offset = i * 2;
                        hex[offset] = hexDigits[(value & 0xff) >>> 4];
                        hex[offset + 1] = hexDigits[value & 0xf];
                    }
                    signatureHex = new String(hex);
                }
            }
        } catch (Exception e) {}
        if (signatureHex != null) {
            log.invoke("========================================");
            log.invoke("WeChat App Signature: ".concat(signatureHex));
            log.invoke("Package Name: " + context.getPackageName());
            log.invoke("Register this signature at: https://developers.weixin.qq.com");
            log.invoke("========================================");
        } else {
            log.invoke("Failed to get app signature");
        }
        client.appId = appId;
        WeChatConfig.appId = appId;
        IWXAPI api = WXAPIFactory.createWXAPI(client.context, appId, true);
        client.api = api;
        // When createWXAPI returns null, the client is still returned, with a null api, so callers
        // have to check api.
        if (api != null) {
            boolean registered = api.registerApp(appId);
            xvb.a.g("WeChat SDK registered: " + registered + " for appId: " + appId + " (checkSignature=true)");
        } else {
            xvb.a.d("Failed to create WeChat API instance");
        }
        return client;
    }

    /**
     * Matcher.find(int) resets the matcher and searches from position from. On a hit, the matcher,
     * now holding that match, is wrapped with input; otherwise null is returned. A from below 0 or
     * past the input length makes find throw IndexOutOfBoundsException.
     */
    public static final eg7 findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new eg7(matcher, input);
    }

    // Random UUID without dashes, with hex letters in upper case
    public static String generateUppercaseId() {
        // UUID.toString() yields 36 characters, 4 of them dashes, in lowercase hex. With the
        // dashes dropped and a to f upper-cased, the result is 32 characters, and digits are
        // copied unchanged.
        String uuid = UUID.randomUUID().toString();
        char[] chars = uuid.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char ch : chars) {
            if (ch != '-') {
                if (ch != ' ') {
                    switch (ch) {
                        case 'a':
                            {
                                builder.append('A');
                                break;
                            }
                        case 'b':
                            {
                                builder.append('B');
                                break;
                            }
                        case 'c':
                            {
                                builder.append('C');
                                break;
                            }
                        case 'd':
                            {
                                builder.append('D');
                                break;
                            }
                        case 'e':
                            {
                                builder.append('E');
                                break;
                            }
                        case 'f':
                            {
                                builder.append('F');
                                break;
                            }
                        default:
                            {
                                builder.append(ch);
                                break;
                            }
                    }
                } else {
                    builder.append('0');
                }
            }
        }
        return builder.toString();
    }

    /**
     * Returns the first declared field of URL that is static and whose type is exactly
     * URLStreamHandlerFactory, after making it accessible. When there is no such field, cv3.j
     * receives the message, and null is returned if that call comes back.
     */
    public static Field findUrlStreamHandlerFactoryField() {
        for (Field field : URL.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType().equals(URLStreamHandlerFactory.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        cv3.j("Unable to detect static field in the URL class for the URLStreamHandlerFactory.");
        return null;
    }

    /**
     * Folds the array with the callback given as args[0], in forward or backward order. The
     * callback is run through runtime.b and must come out as an a5d. An optional args[1] supplies
     * the initial accumulator, and a v4d there is rejected. Without it, an empty array is an
     * error, and the element at the first visited index seeds the accumulator. Any v4d result from
     * the callback aborts the fold with null.
     */
    public static o5d reduce(p4d array, l9d runtime, ArrayList args, boolean forward) {
        n2a.w("reduce", 1, args);
        n2a.x("reduce", 2, args);
        o5d callbackArg = (o5d) args.get(0);
        o5d callback = ((hyc) runtime.b).s(runtime, callbackArg);
        if (callback instanceof a5d) {
            o5d accumulator;
            if (args.size() == 2) {
                o5d initialArg = (o5d) args.get(1);
                accumulator = ((hyc) runtime.b).s(runtime, initialArg);
                if (accumulator instanceof v4d) {
                    ej7.n("Failed to parse initial value");
                    return null;
                }
            } else {
                if (array.w() == 0) {
                    cv3.j("Empty array with no initial value error");
                    return null;
                }
                accumulator = null;
            }
            a5d function = (a5d) callback;
            int length = array.w();
            int index;
            if (forward) {
                index = 0;
            } else {
                index = length - 1;
            }
            int step = -1;
            // Worked order for length 3 forward without an initial value: the accumulator is x(0),
            // then index 1 and index 2 are visited, since (2 - 1)*1 and (2 - 2)*1 are both >= 0,
            // and the loop stops at 3. Backward, the accumulator is x(2), then index 1 and index 0
            // are visited, and the loop stops at -1 because (0 + 1)*-1 < 0.
            int end = forward ? length - 1 : 0;
            if (true == forward) {
                step = 1;
            }
            if (accumulator == null) {
                accumulator = array.x(index);
                index += step;
            }
            for (; (end - index) * step >= 0; index += step) {
                // Indexes for which z is false are skipped, so holes never reach the callback.
                if (array.z(index)) {
                    o5d element = array.x(index);
                    Double position = (double) index;
                    // The callback receives the accumulator, the element, the index wrapped as an
                    // x4d double, and the array itself.
                    accumulator = function.a(runtime, Arrays.asList(new o5d[]{accumulator, element, new x4d(position), array}));
                    if (accumulator instanceof v4d) {
                        cv3.j("Reduce operation failed");
                        return null;
                    }
                }
            }
            return accumulator;
        }
        ej7.n("Callback should be a method");
        return null;
    }

    // Calls the callback per element; stops when the result equals stopValue and keeps results equal to keepValue
    public static p4d collectCallbackResults(p4d array, l9d runtime, m5d callback, Boolean stopValue, Boolean keepValue) {
        // Indexes come from array.v(), and those for which z is false are skipped. Each result's
        // e() is compared with equals. A null stopValue never equals a non-null e(), so the loop
        // then runs to the end. A null keepValue keeps every result. The result that triggers the
        // stop is not stored.
        p4d result = new p4d();
        Iterator indices = array.v();
        while (indices.hasNext()) {
            int index = (Integer) indices.next();
            if (!array.z(index)) {
                continue;
            }
            o5d element = array.x(index);
            Double position = (double) index;
            o5d returned = callback.a(runtime, Arrays.asList(new o5d[]{element, new x4d(position), array}));
            if (returned.e().equals(stopValue)) {
                break;
            }
            if (keepValue != null && !returned.e().equals(keepValue)) {
                continue;
            }
            // y(index, returned) keeps the source index, so the result array can have gaps where
            // results were dropped.
            result.y(index, returned);
        }
        return result;
    }

}
