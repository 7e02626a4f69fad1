/*
 * A two-argument function whose kind picks one of seven behaviours on the stored owner and
 * content. Cases 0, 2, 3, 5 and the default treat the arguments as a y92 composer and an int flag
 * set, and mostly pass owner and content on to a rendering call. Case 1 takes an index and a
 * ResourceSource. Case 4 takes an oi1 and a bg5 and works on a y88 coordinator. Every case returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;

public final class ComposeLambda6 extends go6 implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object content;

    /**
     * owner and content are stored as Object, and each case casts them, so they must match the
     * types that kind expects.
     */
    public ComposeLambda6(int kind, Object owner, Object content) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.content = content;
    }

    /**
     * Fills the same three fields as the other constructor; flags is not stored.
     */
    public ComposeLambda6(Object owner, Function2 content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object content = this.content;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                y92 composeScope = (y92) first;
                ((Number) second).intValue();
                AndroidCompositionLocals_androidKt.a((AndroidComposeView) owner, (Function2) content, composeScope, v7c.P(1));
                return unit;
            case 1:
                int k = ((Number) first).intValue();
                ResourceSource resourceSource = (ResourceSource) second;
                yla listener = (yla) owner;
                go adapter = (go) content;
                // The adapter is updated and adapter.h signalled only when
                // listener.b.b(resourceSource.g) returns false; otherwise nothing changes.
                if (!listener.b.b(resourceSource.g)) {
                    adapter.k(k, resourceSource);
                    adapter.h.d(unit);
                }
                return unit;
            case 2:
                y92 composeScope2 = (y92) first;
                ((Number) second).intValue();
                androidx.compose.ui.window.a.b((ir7) owner, (Function2) content, composeScope2, v7c.P(1));
                return unit;
            case 3:
                y92 composeScope3 = (y92) first;
                int intValue = ((Number) second).intValue();
                ga2 composer = (ga2) composeScope3;
                // N receives bit 0 of the flags and whether bits 0–1 differ from 2. Flags of 2
                // give (0, false). When N returns false, the branch skips through Q().
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    Boolean value = (Boolean) ((vp6) owner).g.getValue();
                    boolean booleanValue = value;
                    Function2 function2 = (Function2) content;
                    composer.Z(value);
                    boolean g = composer.g(booleanValue);
                    // A true value runs content. A false value emits nothing: unless composer.S is
                    // set, a change reported by g passes the reader's g..h range to ha2.g and
                    // advances the reader with t(), and no change calls P().
                    if (booleanValue) {
                        function2.invoke(composer, 0);
                    } else {
                        // A non-zero l reports the message through ha2.b before the deactivation
                        // steps.
                        if (composer.l != 0) {
                            ha2.b("No nodes can be emitted before calling dactivateToEndGroup");
                        }
                        if (!composer.S) {
                            if (g) {
                                a0b reader = composer.G;
                                int start = reader.g;
                                int end = reader.h;
                                z92 changeWriter = composer.M;
                                changeWriter.getClass();
                                changeWriter.d(false);
                                changeWriter.b.l.U(mt8.d);
                                ha2.g(start, end, composer.s);
                                composer.G.t();
                            } else {
                                composer.P();
                            }
                        }
                    }
                    // When the reader reaches index z while y is set, z resets to -1 and y to
                    // false.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1;
                        composer.y = false;
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            case 4:
                oi1 canvas = (oi1) first;
                bg5 layer = (bg5) second;
                y88 coordinator = (y88) owner;
                pp6 layoutNode = coordinator.o;
                // Only when layoutNode.K() is true are the canvas and layer recorded and content
                // run through the snapshot observer, which clears H. Otherwise H becomes true and
                // nothing is drawn.
                if (layoutNode.K()) {
                    coordinator.E = canvas;
                    coordinator.D = layer;
                    z09 snapshotObserver = sp6.a(layoutNode).getSnapshotObserver();
                    k5a graphicsLayer = y88.J;
                    snapshotObserver.a(coordinator, rm.u, (uw5) content);
                    coordinator.H = false;
                } else {
                    coordinator.H = true;
                }
                return unit;
            case 5:
                y92 composeScope4 = (y92) first;
                int intValue2 = ((Number) second).intValue();
                ga2 composer2 = (ga2) composeScope4;
                // Uses the same N gate as case 3, then hands owner's items and the content map to
                // q1a.a.
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    q1a.a((ItemCollection) owner, (Map) content, composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            default:
                y92 composeScope5 = (y92) first;
                int intValue3 = ((Number) second).intValue();
                ga2 composer3 = (ga2) composeScope5;
                // Same gate again, then passes ezc.a and content to
                // AndroidCompositionLocals_androidKt.a.
                if (composer3.N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    AndroidCompositionLocals_androidKt.a(((ezc) owner).a, (Function2) content, composer3, 0);
                } else {
                    composer3.Q();
                }
                return unit;
        }
    }
}
