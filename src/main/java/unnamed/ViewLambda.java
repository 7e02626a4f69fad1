/*
 * Table of 28 shared two-argument functions, each fixed to one behaviour by caseIndex. Indices 0
 * to 3 pass a value to the object androidx.compose.ui.viewinterop.a.d returns for a LayoutNode,
 * and 4 to 6 consult the composer with change bits. Indices 7 and 8 push a measure policy or a
 * composition local map into a LayoutNode, and 9 to 16 combine or pick values, with 11 always
 * throwing. Indices 17 to 27 write one property into a DrawBlock or TrimPathPainter and then call
 * its c. Every case outside 9 to 16 returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ViewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Callers use these constants rather than new instances; INSTANCE_n carries caseIndex n with
     * arity 2, so the suffix decides which branch of invoke runs.
     */
    public static final ViewLambda INSTANCE_0 = new ViewLambda(2, 0);
    public static final ViewLambda INSTANCE_1 = new ViewLambda(2, 1);
    public static final ViewLambda INSTANCE_2 = new ViewLambda(2, 2);
    public static final ViewLambda INSTANCE_3 = new ViewLambda(2, 3);
    public static final ViewLambda INSTANCE_4 = new ViewLambda(2, 4);
    public static final ViewLambda INSTANCE_5 = new ViewLambda(2, 5);
    public static final ViewLambda INSTANCE_6 = new ViewLambda(2, 6);
    public static final ViewLambda INSTANCE_7 = new ViewLambda(2, 7);
    public static final ViewLambda INSTANCE_8 = new ViewLambda(2, 8);
    public static final ViewLambda INSTANCE_9 = new ViewLambda(2, 9);
    public static final ViewLambda INSTANCE_10 = new ViewLambda(2, 10);
    public static final ViewLambda INSTANCE_11 = new ViewLambda(2, 11);
    public static final ViewLambda INSTANCE_12 = new ViewLambda(2, 12);
    public static final ViewLambda INSTANCE_13 = new ViewLambda(2, 13);
    public static final ViewLambda INSTANCE_14 = new ViewLambda(2, 14);
    public static final ViewLambda INSTANCE_15 = new ViewLambda(2, 15);
    public static final ViewLambda INSTANCE_16 = new ViewLambda(2, 16);
    public static final ViewLambda INSTANCE_17 = new ViewLambda(2, 17);
    public static final ViewLambda INSTANCE_18 = new ViewLambda(2, 18);
    public static final ViewLambda INSTANCE_19 = new ViewLambda(2, 19);
    public static final ViewLambda INSTANCE_20 = new ViewLambda(2, 20);
    public static final ViewLambda INSTANCE_21 = new ViewLambda(2, 21);
    public static final ViewLambda INSTANCE_22 = new ViewLambda(2, 22);
    public static final ViewLambda INSTANCE_23 = new ViewLambda(2, 23);
    public static final ViewLambda INSTANCE_24 = new ViewLambda(2, 24);
    public static final ViewLambda INSTANCE_25 = new ViewLambda(2, 25);
    public static final ViewLambda INSTANCE_26 = new ViewLambda(2, 26);
    public static final ViewLambda INSTANCE_27 = new ViewLambda(2, 27);
    public final int $caseIndex;

    public ViewLambda(int arity, int caseIndex) {
        super(arity);
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.$caseIndex;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Cases 0 and 1 have identical bodies, both setting the update block on the object
                // returned for the node.
                androidx.compose.ui.viewinterop.a.d((LayoutNode) p1).setUpdateBlock((ValueTransform) p2);
                return unit;
            case 1:
                androidx.compose.ui.viewinterop.a.d((LayoutNode) p1).setUpdateBlock((ValueTransform) p2);
                return unit;
            case 2:
                androidx.compose.ui.viewinterop.a.d((LayoutNode) p1).setDensity((DensityScope) p2);
                return unit;
            case 3:
                androidx.compose.ui.viewinterop.a.d((LayoutNode) p1).setSavedStateRegistryOwner((SavedStateRegistryOwner) p2);
                return unit;
            case 4:
                // Cases 4, 5 and 6 are identical. N receives bit 0 of changed, plus true unless
                // the low two bits equal 2: changed = 2 gives (0, false), changed = 3 gives (1,
                // true) and changed = 0 gives (0, true). When N returns false, Q is called.
                Composer composer = (Composer) ((ComposeScope) p1);
                int changed = ((Number) p2).intValue();
                if (!composer.N(changed & 1, (changed & 3) != 2 ? true : z)) {
                    composer.Q();
                }
                return unit;
            case 5:
                Composer composer2 = (Composer) ((ComposeScope) p1);
                int changed2 = ((Number) p2).intValue();
                if (!composer2.N(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    composer2.Q();
                }
                return unit;
            case 6:
                Composer composer3 = (Composer) ((ComposeScope) p1);
                int changed3 = ((Number) p2).intValue();
                if (!composer3.N(changed3 & 1, (changed3 & 3) != 2 ? true : z)) {
                    composer3.Q();
                }
                return unit;
            // Casts through ComposeNode to LayoutNode and hands the measure policy to g0.
            case 7:
                ((LayoutNode) ((ComposeNode) p1)).g0((MeasurePolicy) p2);
                return unit;
            case 8:
                LayoutNode layoutNode = (LayoutNode) ((ComposeNode) p1);
                LocalMap localMap = (LocalMap) p2;
                // The map is stored first. Density, layout direction and view configuration are
                // then each resolved from it with UiUtils.resolveLocal and applied in that order.
                layoutNode.A = localMap;
                NodeChain nodeChain = layoutNode.E;
                LocalKey localKey = LocalDensityKey.h;
                DensityScope densityScope = (DensityScope) UiUtils.resolveLocal((PersistentHashMap2) localMap, localKey);
                layoutNode.d0(densityScope);
                LocalKey localKey2 = LocalDensityKey.layoutDirection;
                LayoutDirection2 layoutDirection2 = (LayoutDirection2) UiUtils.resolveLocal((PersistentHashMap2) localMap, localKey2);
                // Layout direction work runs only on a change: F on this node, D on the parent if
                // there is one, E on this node, then S on every node of the chain from nodeChain.g
                // following f. Resolving the same direction again does none of this.
                if (layoutNode.y != layoutDirection2) {
                    layoutNode.y = layoutDirection2;
                    layoutNode.F();
                    LayoutNode w = layoutNode.w();
                    if (w != null) {
                        w.D();
                    }
                    layoutNode.E();
                    AnimatedValueBase animatedValueBase = (AnimatedValueBase) nodeChain.g;
                    while (animatedValueBase != null) {
                        animatedValueBase.S();
                        animatedValueBase = animatedValueBase.f;
                    }
                }
                LocalKey localKey3 = LocalDensityKey.s;
                ViewConfig viewConfig = (ViewConfig) UiUtils.resolveLocal((PersistentHashMap2) localMap, localKey3);
                layoutNode.i0(viewConfig);
                // The walk starts only when the head node's d has bit 32768, and it stops at the
                // first node whose d lacks it. A node is processed only when its own c has the
                // bit, so a node's d needs the bit whenever it or a later node has it in c, or
                // those later nodes are skipped.
                if ((((AnimatedValueBase) nodeChain.g).d & 32768) != 0) {
                    AnimatedValueBase animatedValueBase2 = (AnimatedValueBase) nodeChain.g;
                    while (animatedValueBase2 != null) {
                        if ((animatedValueBase2.c & 32768) != 0) {
                            AnimatedValueBase animatedValueBase3 = animatedValueBase2;
                            ObjectList objectList = null;
                            while (animatedValueBase3 != null) {
                                // For a LocalNode, the delegate's n flag decides between calling
                                // NodeUtils.c at once and setting the delegate's j flag to true.
                                if (animatedValueBase3 instanceof LocalNode) {
                                    AnimatedValueBase animatedValueBase4 = animatedValueBase3.delegate;
                                    if (animatedValueBase4.n) {
                                        NodeUtils.c(animatedValueBase4);
                                    } else {
                                        animatedValueBase4.j = true;
                                    }
                                } else if ((animatedValueBase3.c & 32768) != 0 && (animatedValueBase3 instanceof DelegatingNode)) {
                                    AnimatedValueBase animatedValueBase5 = ((DelegatingNode) animatedValueBase3).p;
                                    int i2 = 0;
                                    while (animatedValueBase5 != null) {
                                        if ((animatedValueBase5.c & 32768) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                animatedValueBase3 = animatedValueBase5;
                                            } else {
                                                if (objectList == null) {
                                                    objectList = new ObjectList(new AnimatedValueBase[16]);
                                                }
                                                // Moving the held first match onto the list when a
                                                // second appears keeps every match queued; clearing
                                                // it afterwards stops it from being pushed twice.
                                                if (animatedValueBase3 != null) {
                                                    objectList.b(animatedValueBase3);
                                                    animatedValueBase3 = null;
                                                }
                                                objectList.b(animatedValueBase5);
                                            }
                                        }
                                        animatedValueBase5 = animatedValueBase5.f;
                                    }
                                    // A single matching delegate is visited next without touching the stack.
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from ComposeUtils.popNode on the list; the
                                // inner loop ends once that yields null.
                                animatedValueBase3 = ComposeUtils.popNode(objectList);
                            }
                        }
                        // This test comes after processing, so a node is handled even when it is
                        // the last one carrying the bit.
                        if ((animatedValueBase2.d & 32768) == 0) {
                            break;
                        }
                        animatedValueBase2 = animatedValueBase2.f;
                    }
                }
                return unit;
            case 9:
                // Concatenates two lists into a new list, first then second, so neither input is
                // changed: [a] and [b, c] give [a, b, c]. A null first list returns the second
                // list itself.
                List list = (List) p1;
                List list2 = (List) p2;
                if (list != null) {
                    ArrayList arrayList = new ArrayList((Collection) list);
                    arrayList.addAll((Collection) list2);
                    list2 = arrayList;
                }
                return list2;
            // Cases 10 and 12 to 16 return the first argument cast to the expected type and ignore
            // the second; a value of another type fails with ClassCastException.
            case 10:
                return (Unit) p1;
            // Any call with index 11 throws, whatever the arguments.
            case 11:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 12:
                return (Unit) p1;
            case 13:
                return (SelectionParams) p1;
            case 14:
                return (String) p1;
            case 15:
                return (Float) p1;
            case 16:
                return (Boolean) p1;
            // Cases 17 to 20 each store the float in one DrawBlock field (l, n, p or r) and set s
            // to true before calling c.
            case 17:
                ((DrawBlock) p1).l = ((Number) p2).floatValue();
                ((DrawBlock) p1).s = true;
                ((DrawBlock) p1).c();
                return unit;
            case 18:
                ((DrawBlock) p1).n = ((Number) p2).floatValue();
                ((DrawBlock) p1).s = true;
                ((DrawBlock) p1).c();
                return unit;
            case 19:
                ((DrawBlock) p1).p = ((Number) p2).floatValue();
                ((DrawBlock) p1).s = true;
                ((DrawBlock) p1).c();
                return unit;
            case 20:
                ((DrawBlock) p1).r = ((Number) p2).floatValue();
                ((DrawBlock) p1).s = true;
                ((DrawBlock) p1).c();
                return unit;
            // Case 21 stores the color's raw value in h and raises o, the same flag the default
            // branch raises. Cases 22 and 23 raise p instead, and case 24 raises n.
            case 21:
                ((TrimPathPainter) p1).h = ((Color) p2).value;
                ((TrimPathPainter) p1).o = true;
                ((TrimPathPainter) p1).c();
                return unit;
            case 22:
                ((TrimPathPainter) p1).k = ((Number) p2).floatValue();
                ((TrimPathPainter) p1).p = true;
                ((TrimPathPainter) p1).c();
                return unit;
            case 23:
                ((TrimPathPainter) p1).m = ((Number) p2).floatValue();
                ((TrimPathPainter) p1).p = true;
                ((TrimPathPainter) p1).c();
                return unit;
            case 24:
                ((TrimPathPainter) p1).d = (List) p2;
                ((TrimPathPainter) p1).n = true;
                ((TrimPathPainter) p1).c();
                return unit;
            // Brush cases 25 and 26 set b or g and call c without raising any flag.
            case 25:
                ((TrimPathPainter) p1).b = (Brush) p2;
                ((TrimPathPainter) p1).c();
                return unit;
            case 26:
                ((TrimPathPainter) p1).g = (Brush) p2;
                ((TrimPathPainter) p1).c();
                return unit;
            // Reached by INSTANCE_27 and any other unlisted index: it stores the float in f,
            // raises o and calls c.
            default:
                ((TrimPathPainter) p1).f = ((Number) p2).floatValue();
                ((TrimPathPainter) p1).o = true;
                ((TrimPathPainter) p1).c();
                return unit;
        }
    }
}
