/*
 * Renders one of three card layouts as a Function3 called with a scope, a composer and a flags
 * int, and variant picks the body. The five untyped fields carry each variant's inputs. Variant 0
 * uses two ValueSupplier3 values, a Function1, a label String and a DeviceKey. Variant 1 uses a
 * CardInfo, two r18 values, a Function1 and a Function0. Any other variant uses four Strings and a
 * Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCardContent implements Function3 {
    // Selects which composable body invoke renders.
    public final int variant;
    /**
     * Each slot is cast inside invoke, so a wrong type fails with ClassCastException only at
     * render time, not at construction.
     */
    public Object extra;
    public Object label;
    public Object first;
    public Object second;
    public Object state;

    public StatusCardContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                b32 composeScope = (b32) p1;
                y92 extraFontCache = (y92) p2;
                int dirty = ((Number) p3).intValue();
                composeScope.getClass();
                ga2 $composer = (ga2) extraFontCache;
                // With dirty = 16, dirty & 17 is 16, so the second argument is false; with dirty =
                // 17 it is true. When N returns false, Q runs and nothing is emitted.
                if (!$composer.N(dirty & 1, (dirty & 17) != 16)) {
                    $composer.Q();
                    return kotlin.Unit.INSTANCE;
                }
                ir7 elementThread = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(fr7.a, 8.0f), c22.f, fjd.h);
                // The | operator, unlike ||, runs every f and d call on each pass. The click
                // lambda is rebuilt if any of them reports a change or K returns the x92.a
                // sentinel; otherwise K's value is reused.
                boolean invalidateCache = $composer.f(this.first) | $composer.f(this.second) | $composer.f(this.extra) | $composer.d(((DeviceKey) this.state).ordinal());
                Object executor = $composer.K();
                if (invalidateCache || executor == x92.a) {
                    CardClickLambda utils4 = new CardClickLambda(0);
                    executor = utils4;
                    utils4.first = (ValueSupplier3) this.first;
                    utils4.second = (ValueSupplier3) this.second;
                    utils4.extra = (Function1) this.extra;
                    utils4.state = (DeviceKey) this.state;
                    VarHandle.storeStoreFence();
                    // The new lambda goes to h0 only on a rebuild, so later passes with unchanged
                    // inputs get it back from K.
                    $composer.h0(executor);
                }
                ir7 resetSsId = androidx.compose.foundation.a.d(elementThread, false, null, null, (Function0) executor, 15);
                $composer.W(-1003410150);
                $composer.W(212064437);
                $composer.p(false);
                i83 density = (i83) $composer.j(ob2.h);
                Object remembered = $composer.K();
                // threadId, exec, isExecuting and executionFlag each reuse K's value unless it is
                // the x92.a sentinel, in which case a cs2 helper builds them.
                ri7 threadId = (ri7) (remembered == x92.a ? cs2.f(density, $composer) : remembered);
                Object rememberedScope = $composer.K();
                kh2 exec = (kh2) (rememberedScope == x92.a ? cs2.c($composer) : rememberedScope);
                Object id = $composer.K();
                if (id == x92.a) {
                    // payload starts as n2a.p(Boolean.FALSE) only when K gives the sentinel, then
                    // goes to h0 so later passes keep the same object.
                    id = n2a.p(Boolean.FALSE);
                    $composer.h0(id);
                }
                r18 payload = (r18) id;
                Object executorService = $composer.K();
                xh2 isExecuting = (xh2) (executorService == x92.a ? cs2.d(exec, $composer) : executorService);
                Object result = $composer.K();
                r18 executionFlag = (r18) (result == x92.a ? cs2.g(kotlin.Unit.INSTANCE, bo8.j, $composer) : result);
                // PolicyLambda captures executionFlag, threadId, isExecuting and payload, and is
                // rebuilt when h(threadId) or d(257) reports a change, or on the sentinel.
                boolean invalidateCache2 = $composer.h(threadId) | $composer.d(257);
                Object key = $composer.K();
                if (invalidateCache2 || key == x92.a) {
                    PolicyLambda policy = new PolicyLambda(2);
                    key = policy;
                    policy.extra = executionFlag;
                    policy.first = threadId;
                    policy.second = isExecuting;
                    policy.state = payload;
                    VarHandle.storeStoreFence();
                    $composer.h0(key);
                }
                ii7 receiver = (ii7) key;
                Object node = $composer.K();
                if (node == x92.a) {
                    // Built once from payload and isExecuting, because the sentinel is its only
                    // rebuild condition.
                    node = new StateActionLambda(payload, isExecuting, 2);
                    $composer.h0(node);
                }
                Function0 action = (Function0) node;
                boolean changed = $composer.h(threadId);
                Object it3 = $composer.K();
                if (changed || it3 == x92.a) {
                    it3 = new PropertiesLambda(threadId, 2);
                    $composer.h0(it3);
                }
                // Adds the PropertiesLambda to the clickable modifier through ula.b.
                // ContentLambda, built from the label, DeviceKey and both ValueSupplier3 values,
                // becomes the content block, and the PolicyLambda goes in as receiver.
                ya0.w(ula.b(resetSsId, false, (Function1) it3), g52.P(1200550679, new ContentLambda(executionFlag, exec, action, (String) this.label, (DeviceKey) this.state, (ValueSupplier3) this.first, (ValueSupplier3) this.second, 1), $composer), receiver, $composer, 48);
                $composer.p(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                o19 itemScope = (o19) p1;
                y92 composer = (y92) p2;
                int flags = ((Number) p3).intValue();
                itemScope.getClass();
                int checkedFlags = flags;
                // If neither bit of 6 is set, f(itemScope) decides: 4 is ORed in when it returns
                // true, 2 when false. With flags 0 and f false, checkedFlags becomes 2, and 2 & 19
                // is 2, not 18, so the body runs.
                if ((checkedFlags & 6) == 0) {
                    checkedFlags |= ((ga2) composer).f(itemScope) ? 4 : 2;
                }
                ga2 $composer3 = (ga2) composer;
                if (!$composer3.N(checkedFlags & 1, (checkedFlags & 19) != 18)) {
                    $composer3.Q();
                    return kotlin.Unit.INSTANCE;
                }
                ir7 modifier3 = qx9.q(androidx.compose.foundation.layout.a.k(fr7.a, itemScope), qx9.m($composer3), 14);
                a32 receiver2 = y22.a(wg6.c, ev9.n, $composer3, 0);
                int compositeKey = Long.hashCode($composer3.T);
                z69 localMap = $composer3.l();
                ir7 configChangeHandler = bc1.N($composer3, modifier3);
                v92.Q3.getClass();
                ik4 loaderExecutor = u92.b;
                // After a0, the S flag picks between k with u92.b and k0. The s65.k calls then
                // apply receiver2, localMap and configChangeHandler under the u92 keys.
                $composer3.a0();
                if ($composer3.S) {
                    $composer3.k(loaderExecutor);
                } else {
                    $composer3.k0();
                }
                s65.k($composer3, u92.f, receiver2);
                s65.k($composer3, u92.e, localMap);
                bu baseUrl = u92.g;
                // do2.v runs only when S is set or K holds a value other than compositeKey, so an
                // unchanged key is not reapplied.
                if ($composer3.S || !Intrinsics.areEqual($composer3.K(), compositeKey)) {
                    do2.v(compositeKey, $composer3, compositeKey, baseUrl);
                }
                s65.k($composer3, u92.d, configChangeHandler);
                s3a.e($composer3, androidx.compose.foundation.layout.d.f(fr7.a, 16.0f));
                CardInfo info = (CardInfo) this.first;
                String it = info.title;
                String str = info.subtitle;
                Object id2 = $composer3.K();
                // The header's StateUpdateLambda(7) over the r18 in state is built once, on the
                // sentinel. The action's StateUpdateLambda(5) below follows the same pattern over
                // the r18 in label.
                if (id2 == x92.a) {
                    StateUpdateLambda update = new StateUpdateLambda(7);
                    id2 = update;
                    update.extra = (r18) this.state;
                    VarHandle.storeStoreFence();
                    $composer3.h0(id2);
                }
                // The header gets the CardInfo title and subtitle. The details section gets the
                // two fields of info.details plus the Function1 in extra, and the summary gets the
                // whole CardInfo.
                DateComposables.headerSection(384, $composer3, (Function0) id2, it, str);
                CardDetails it2 = info.details;
                DateComposables.detailsSection(it2.primary, it2.secondary, (Function1) this.extra, $composer3, 0);
                DateComposables.summarySection(info, $composer3, 0);
                s3a.e($composer3, androidx.compose.foundation.layout.d.f(fr7.a, 32.0f));
                Object rememberedAction = $composer3.K();
                if (rememberedAction == x92.a) {
                    StateUpdateLambda update2 = new StateUpdateLambda(5);
                    rememberedAction = update2;
                    update2.extra = (r18) this.label;
                    VarHandle.storeStoreFence();
                    $composer3.h0(rememberedAction);
                }
                DateComposables.actionButtons((Function0) this.second, (Function0) rememberedAction, $composer3, 48);
                $composer3.p(true);
                return kotlin.Unit.INSTANCE;
            default:
                b32 composeScope2 = (b32) p1;
                int intValue = ((Number) p3).intValue();
                composeScope2.getClass();
                ga2 $composer5 = (ga2) p2;
                if (!$composer5.N(intValue & 1, (intValue & 17) != 16)) {
                    $composer5.Q();
                    return kotlin.Unit.INSTANCE;
                }
                // The row follows the same a0, S and k-or-k0 sequence as variant 1, but its policy
                // comes from k9a.a.
                ir7 deviceType = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.l(fr7.a, 16.0f), 1.0f);
                l9a rowPolicy = k9a.a(wg6.f, ev9.l, $composer5, 54);
                int rowKey = Long.hashCode($composer5.T);
                z69 rowLocals = $composer5.l();
                ir7 rowModifier = bc1.N($composer5, deviceType);
                v92.Q3.getClass();
                ik4 nodeFactory = u92.b;
                $composer5.a0();
                if ($composer5.S) {
                    $composer5.k(nodeFactory);
                } else {
                    $composer5.k0();
                }
                cu policyKey = u92.f;
                s65.k($composer5, policyKey, rowPolicy);
                cu localsKey = u92.e;
                s65.k($composer5, localsKey, rowLocals);
                bu nodeKey = u92.g;
                if ($composer5.S || !Intrinsics.areEqual($composer5.K(), rowKey)) {
                    do2.v(rowKey, $composer5, rowKey, nodeKey);
                }
                bu nodeKey2 = u92.d;
                s65.k($composer5, nodeKey2, rowModifier);
                // The inner column takes weight 1 with fill set, reusing nodeFactory and the same
                // u92 keys as the row.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                a32 columnPolicy = y22.a(wg6.c, ev9.n, $composer5, 0);
                int columnKey = Long.hashCode($composer5.T);
                z69 columnLocals = $composer5.l();
                ir7 columnModifier = bc1.N($composer5, weight);
                $composer5.a0();
                if ($composer5.S) {
                    $composer5.k(nodeFactory);
                } else {
                    $composer5.k0();
                }
                s65.k($composer5, policyKey, columnPolicy);
                s65.k($composer5, localsKey, columnLocals);
                if ($composer5.S || !Intrinsics.areEqual($composer5.K(), columnKey)) {
                    do2.v(columnKey, $composer5, columnKey, nodeKey);
                }
                s65.k($composer5, nodeKey2, columnModifier);
                rtb style = mi8.b;
                // The first and second strings use the mi8.b and mi8.k styles with a 2f spacer
                // between them. An 8f spacer then precedes the bc1.b call that gets the extra text
                // and the Function0 in state.
                ssb.b((String) this.first, null, ye8.R, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer5, 0, 0, 131066);
                s3a.e($composer5, androidx.compose.foundation.layout.d.f(fr7.a, 2.0f));
                rtb style2 = mi8.k;
                ssb.b((String) this.second, null, ye8.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, $composer5, 0, 0, 131066);
                s3a.e($composer5, androidx.compose.foundation.layout.d.f(fr7.a, 8.0f));
                bc1.b((String) this.extra, (Function0) this.state, null, LabelColor.LIGHT, null, $composer5, 3072, 20);
                // This p(true) matches the column, so the image below is added to the row; the
                // final p(true) matches the row.
                $composer5.p(true);
                String str2 = (String) this.label;
                // The image is drawn only when label is non-null and ydb.U returns false. A null
                // label takes the else branch, which passes its own key to W and calls p(false).
                if (str2 != null && !ydb.U(str2)) {
                    $composer5.W(-491750185);
                    ir7 it4 = androidx.compose.foundation.layout.d.q(fr7.a, 120.0f);
                    $composer5.X(1451072229);
                    br0 alignment = ev9.f;
                    lk2.S3.getClass();
                    gx3 fontFamilyResolver = lh7.c;
                    hs9 hs = (hs9) $composer5.j(j47.a);
                    // If j(j47.a) gives no hs9, gx3.m builds one from the Context read through
                    // AndroidCompositionLocals_androidKt.b.
                    if (hs == null) {
                        Context context = (Context) $composer5.j(AndroidCompositionLocals_androidKt.b);
                        hs = gx3.m(context);
                    }
                    hs9 configChangeHandler2 = hs;
                    $composer5.X(2032051394);
                    // An r80 made from the label, fontFamilyResolver and that hs9 goes to vj0.a
                    // with the 120f element and alignment ev9.f.
                    r80 model = new r80(str2, fontFamilyResolver, configChangeHandler2);
                    vj0.a(model, it4, p80.t, null, alignment, kk2.c, $composer5, 432, 0);
                    ky7.A($composer5, false, false, false);
                } else {
                    $composer5.W(-491557985);
                    $composer5.p(false);
                }
                $composer5.p(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
