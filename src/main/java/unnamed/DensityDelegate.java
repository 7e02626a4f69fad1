/*
 * Answers getDensity, Y, b, c and a from one of two sources chosen by kind: 0 reads a ga7 node and
 * any other kind reads an AndroidComposeView. target must already hold the matching type, or the
 * cast fails. For kind 0, a resolves a FloatInterpolator in two stages: it first uses the
 * interpolator's animation function, and without one it searches the node and then its ancestors
 * for a stored value. Other kinds hand a to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DensityDelegate extends d89 {
    public final int kind;
    public Object target;

    public DensityDelegate(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((ga7) this.target).getDensity();
            default:
                return ((AndroidComposeView) this.target).getDensity().getDensity();
        }
    }

    @Override
    public final float Y() {
        switch (this.kind) {
            case 0:
                return ((ga7) this.target).Y();
            default:
                return ((AndroidComposeView) this.target).getDensity().Y();
        }
    }

    @Override
    public final yo6 b() {
        switch (this.kind) {
            case 0:
                return ((ga7) this.target).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.target).getLayoutDirection_2();
        }
    }

    @Override
    public final int c() {
        switch (this.kind) {
            case 0:
                return ((ga7) this.target).Z();
            default:
                return ((AndroidComposeView) this.target).getRoot().F.p.a;
        }
    }

    @Override
    public float a(FloatInterpolator floatInterpolator) {
        switch (this.kind) {
            case 0: {
                Function2 animation = floatInterpolator.animation;
                // NaN stands for "no value" and is what comes back when nothing is found.
                float value = Float.NaN;
                if (animation != null) {
                    // When an animation function exists, it decides the result: it gets this
                    // delegate and NaN, and the tree is never consulted.
                    value = ((Number) animation.invoke(this, Float.NaN)).floatValue();
                } else {
                    ga7 origin = (ga7) this.target;
                    // When origin.k is set, the search is skipped and NaN is returned.
                    if (!origin.k) {
                        // Walk up the ancestors until one holds a value for this interpolator
                        ga7 current = origin;
                        while (true) {
                            pb values = current.m;
                            int index;
                            float value2;
                            // values.b holds interpolators and values.c holds the floats at the
                            // same indexes. A negative index from r70.E0 counts as "not stored
                            // here", as does a node with no values.
                            if (values != null && (index = r70.E0(floatInterpolator, (FloatInterpolator[]) values.b)) >= 0) {
                                value2 = ((float[]) values.c)[index];
                            } else {
                                value2 = Float.NaN;
                            }
                            if (!Float.isNaN(value2)) {
                                // On a hit, p0 is called on the node that held the value, and
                                // combine receives that value along with the holder's z0 and the
                                // origin's z0.
                                current.p0(origin.D0(), floatInterpolator);
                                return floatInterpolator.combine(value2, current.z0(), origin.z0());
                            }
                            ga7 parent = current.F0();
                            // Reaching the top with no hit still calls p0 on that last node, then
                            // returns NaN.
                            if (parent == null) {
                                current.p0(origin.D0(), floatInterpolator);
                                return value;
                            }
                            current = parent;
                        }
                    }
                }
                return value;
            }
            default:
                return super.a(floatInterpolator);
        }
    }
}
