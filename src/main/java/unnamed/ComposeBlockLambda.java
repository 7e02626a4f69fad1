/*
 * Composable content lambdas chosen by kind, each taking a composer and a changed bitmask. Every
 * branch does its work only when composer.N accepts the changed bits, and otherwise calls
 * composer.Q. Kind 0 finds the item whose key is stored in state in the source produced by
 * holder.b, writes a newly found index back into state.c, renders the item when found, and
 * registers a remembered callback bound to the state. Kinds 1 and 2 each emit a node and fill it:
 * kind 1 with holder.content and an action, kind 2 by invoking the lambda with the provider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas; kind selects which one runs
public final class ComposeBlockLambda implements Function2 {
    /**
     * Kind 0 expects hs6 and gs6, kind 1 a DispatcherHolder and Function0, and any other value a q82 and
     * DelegatingFloatProvider. Wrong types throw ClassCastException in invoke.
     */
    public final int kind;
    public Object contentLambda;
    public Object state;

    public ComposeBlockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        int kind = this.kind;
        fr7 companion = fr7.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ga2 composer = (ga2) scope;
                int intValue = ((Number) changed).intValue();
                hs6 holder = (hs6) this.contentLambda;
                gs6 state = (gs6) this.state;
                Object key = state.a;
                // valid is false only when the two low bits equal 2: changed = 6 gives 6 & 3 = 2,
                // so valid is false, while 7 gives 3 and valid is true.
                boolean valid = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.N(flags, valid)) {
                    ys6 source = (ys6) holder.b.invoke();
                    int index = state.c;
                    // The cached index is reused only when it is in range and still holds the same
                    // key; otherwise the key is looked up again with g, so an item that moved is
                    // still found.
                    if (index >= source.c() || !source.d(index).equals(key)) {
                        index = source.d.g(key);
                        // -1 means the key was not found; the cached index then stays as it was
                        // and nothing is rendered below.
                        if (index != -1) {
                            state.c = index;
                        }
                    }
                    if (index != -1) {
                        // Each path opens its own group with W and closes it with p(false), so the
                        // group calls stay balanced whichever path runs.
                        composer.W(-1664741271);
                        a36.i(source, holder.a, index, key, composer, 0);
                        composer.p(false);
                    } else {
                        composer.W(-1664505826);
                        composer.p(false);
                    }
                    boolean changedState = composer.h(state);
                    Object rememberedValue = composer.K();
                    // A new MultiCaseLambda2 is built only when the state changed or the
                    // remembered slot holds the marker x92.a; otherwise the remembered one is
                    // reused.
                    if (changedState || rememberedValue == x92.a) {
                        MultiCaseLambda2 lambda = new MultiCaseLambda2(3);
                        rememberedValue = lambda;
                        lambda.target = state;
                        // The fence makes the target store visible before the lambda is stored
                        // with h0.
                        VarHandle.storeStoreFence();
                        composer.h0(rememberedValue);
                    }
                    b36.g(key, (Function1) rememberedValue, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                ga2 composer = (ga2) scope;
                int intValue = ((Number) changed).intValue();
                boolean valid = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.N(flags, valid)) {
                    zq0 arrangement = ev9.o;
                    n60 spaced = wg6.P0(24.0f);
                    DispatcherHolder holder = (DispatcherHolder) this.contentLambda;
                    Function0 action = (Function0) this.state;
                    a32 staticAlignment = y22.a(spaced, arrangement, composer, 48);
                    int compositionKey = Long.hashCode(composer.T);
                    z69 localMap = composer.l();
                    ir7 modifier = bc1.N(composer, companion);
                    v92.Q3.getClass();
                    ik4 node = u92.b;
                    composer.a0();
                    // When S is set, the node factory is passed to k, otherwise k0 is called;
                    // either way the property writes below then run.
                    if (composer.S) {
                        composer.k(node);
                    } else {
                        composer.k0();
                    }
                    s65.k(composer, u92.f, staticAlignment);
                    s65.k(composer, u92.e, localMap);
                    bu key = u92.g;
                    // The hash is written only when S is set or the value K returns differs from
                    // compositionKey, so an unchanged key needs no update.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), compositionKey)) {
                        FieldFormatter.updateHash(compositionKey, composer, compositionKey, key);
                    }
                    s65.k(composer, u92.d, modifier);
                    // Content is emitted before the action inside the node, and p(true) then
                    // closes it.
                    IntHexFormatter.render(null, composer, holder.content, 0);
                    sn.l(0, composer, action, null);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                ga2 composer = (ga2) scope;
                int intValue = ((Number) changed).intValue();
                boolean valid = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.N(flags, valid)) {
                    q82 lambda = (q82) this.contentLambda;
                    DelegatingFloatProvider provider = (DelegatingFloatProvider) this.state;
                    // Unlike kind 1, the value written at u92.f comes from uz0.c and the key comes
                    // from sn.g0 rather than the composer's T field.
                    ii7 policy = uz0.c(ev9.b, false);
                    int groupKey = sn.g0(composer);
                    z69 localMap = composer.l();
                    ir7 modifier = bc1.N(composer, companion);
                    v92.Q3.getClass();
                    ik4 node = u92.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(node);
                    } else {
                        composer.k0();
                    }
                    s65.k(composer, u92.f, policy);
                    s65.k(composer, u92.e, localMap);
                    bu key = u92.g;
                    if (composer.S || !Intrinsics.areEqual(composer.K(), groupKey)) {
                        FieldFormatter.updateHash(groupKey, composer, groupKey, key);
                    }
                    s65.k(composer, u92.d, modifier);
                    // The lambda receives the provider and the composer, with 6 passed as its
                    // changed argument.
                    lambda.invoke(provider, composer, Integer.valueOf(6));
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
