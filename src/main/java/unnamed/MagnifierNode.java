/*
 * Drives an Android platform Magnifier from node state. recreateMagnifier builds it from the
 * stored size, corner radius, elevation, zoom and clipping; updateMagnifier positions and shows it
 * or dismisses it; updateSize reports size changes. Positions and sizes are packed longs, with the
 * x or width float in the high 32 bits and the y or height float in the low 32 bits. density2 and
 * anchorView are resolved from the node on first use and then cached. H0 sets up frameJob and
 * starts a coroutine, and I0 dismisses and drops the magnifier so the next update builds a new
 * one.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import java.lang.invoke.VarHandle;

public final class MagnifierNode extends hr7 implements ie5, iu3, vla, ip8 {
    public float zoom;
    public i83 density2;
    public s93 centerFlow;
    public jb1 frameJob;
    public boolean useDefaultMagnifier;
    public float elevation;
    public qu6 magnifier;
    public z06 lastSize;
    public View anchorView;
    public e39 sourceCenter;
    public boolean clippingEnabled;
    public srb onSizeChanged;
    public oj9 density;
    public r4a magnifierSpec;
    public float cornerRadius;
    public long lastCenter;
    public long size;

    @Override
    public final void H0() {
        l0();
        // q0 skips its d call while frameJob is null, so this must run before q0 can reach it.
        this.frameJob = fk8.a(0, 7, null);
        // The h56 coroutine is launched in D0() with UNDISPATCHED start.
        b36.P(D0(), null, wo2.UNDISPATCHED, new h56(this, null, 3), 1);
    }

    @Override
    public final void I0() {
        qu6 magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.b).dismiss();
        }
        // Clearing the reference makes updateMagnifier call recreateMagnifier on its next run.
        this.magnifier = null;
    }

    public final long getCenterState() {
        s93 center = this.centerFlow;
        // The centre state is derived once, on first use, from an rc7 bound to this via n3b.b,
        // then cached in centerFlow.
        if (center == null) {
            rc7 lambda = new rc7(1);
            lambda.b = this;
            VarHandle.storeStoreFence();
            center = n3b.b(lambda);
            this.centerFlow = center;
        }
        // The a field of its value is the packed centre position.
        return ((vp8) center.getValue()).a;
    }

    public final void recreateMagnifier() {
        View view;
        qu6 magnifier = this.magnifier;
        // The previous magnifier is dismissed before it is replaced, so the old one does not stay
        // on screen.
        if (magnifier != null) {
            ((Magnifier) magnifier.b).dismiss();
        }
        View view2 = this.anchorView;
        if (view2 == null) {
            view2 = g52.Q(this);
        }
        this.anchorView = view2;
        i83 dScope = this.density2;
        if (dScope == null) {
            dScope = aod.J(this).x;
        }
        this.density2 = dScope;
        r4a spec = this.magnifierSpec;
        boolean builtIn = this.useDefaultMagnifier;
        long size = this.size;
        float cornerRadiusPx = this.cornerRadius;
        float elevationPx = this.elevation;
        boolean clipping = this.clippingEnabled;
        float initialZoom = this.zoom;
        spec.getClass();
        qu6 newMagnifier;
        // With useDefaultMagnifier the platform defaults apply, and the stored size, radius,
        // elevation, zoom and clipping are all ignored.
        if (builtIn) {
            view = view2;
            newMagnifier = new qu6(21, new Magnifier(view));
        } else {
            view = view2;
            // The size is converted through density2 into a packed size; setSize is skipped when
            // that value equals 9205357640488583168L.
            long packedValue = density2.y0(size);
            float cornerRadiusPx2 = dScope.g0(cornerRadiusPx);
            float elevationPx2 = dScope.g0(elevationPx);
            Magnifier.Builder magnifierBuilder2 = new Magnifier.Builder(view);

            if (packedValue != 9205357640488583168L) {
                magnifierBuilder2.setSize(
                        lh7.I(Float.intBitsToFloat((int) (packedValue >> 32))),
                        lh7.I(Float.intBitsToFloat((int) (packedValue & 4294967295L)))
                );
            }

            // A NaN radius, elevation or zoom leaves the builder default, while clipping is always
            // set.
            if (!Float.isNaN(cornerRadiusPx2)) {
                magnifierBuilder2.setCornerRadius(cornerRadiusPx2);
            }
            if (!Float.isNaN(elevationPx2)) {
                magnifierBuilder2.setElevation(elevationPx2);
            }
            if (!Float.isNaN(initialZoom)) {
                magnifierBuilder2.setInitialZoom(initialZoom);
            }
            magnifierBuilder2.setClippingEnabled(clipping);

            Magnifier magnifier3 = magnifierBuilder2.build();
            newMagnifier = new qu6(21, magnifier3);
        }
        this.magnifier = newMagnifier;
        // Reports the new magnifier's size if it differs from lastSize.
        updateSize();
    }

    public final void updateMagnifier() {
        i83 dScope = this.density2;
        if (dScope == null) {
            dScope = aod.J(this).x;
            this.density2 = dScope;
        }
        // The current position comes from the density lambda applied to dScope.
        long center = ((vp8) this.density.invoke(dScope)).a;
        // Masking with 0x7fffffff7fffffffL clears the sign bit of each half before comparing with
        // 9205357640488583168L. If either the position or the centre state matches, the path below
        // dismisses the magnifier instead.
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (getCenterState() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // lastCenter combines the centre state and the position through vp8.f; its halves
            // become the x and y passed to show.
            this.lastCenter = vp8.f(getCenterState(), center);
            if (this.magnifier == null) {
                recreateMagnifier();
            }
            qu6 magnifier = this.magnifier;
            if (magnifier != null) {
                long j = this.lastCenter;
                float zoom = this.zoom;
                Magnifier magnifier2 = (Magnifier) magnifier.b;
                // A NaN zoom leaves the current zoom unchanged.
                if (!Float.isNaN(zoom)) {
                    magnifier2.setZoom(zoom);
                }
                // The magnifier center offset is unspecified, so the two-argument show is taken.
                if ((0x7fc000007fc00000L & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    magnifier2.show(
                            Float.intBitsToFloat((int) (j >> 32)),
                            Float.intBitsToFloat((int) (j & 4294967295L)),
                            Float.intBitsToFloat((int) (9205357640488583168L >> 32)),
                            Float.intBitsToFloat((int) (4294967295L & 0x7fc000007fc00000L))
                    );
                } else {
                    magnifier2.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                }
            }
            updateSize();
            return;
        }
        // The stored centre is reset and the magnifier hidden, but the magnifier object is kept
        // for reuse.
        this.lastCenter = 9205357640488583168L;
        qu6 magnifier3 = this.magnifier;
        if (magnifier3 != null) {
            ((Magnifier) magnifier3.b).dismiss();
        }
    }

    public final void updateSize() {
        qu6 magnifier = this.magnifier;
        if (magnifier != null) {
            i83 dScope = this.density2;
            // Without a density scope the size can't be converted, so nothing is reported or
            // cached.
            if (dScope == null) {
                return;
            }
            long packedSize = magnifier.B();
            z06 previousSize = this.lastSize;
            // Only a first measurement or a changed packed size gets past this check; B()
            // returning the same value as lastSize.a does nothing.
            if (previousSize == null || packedSize != previousSize.a) {
                srb onSizeChanged = this.onSizeChanged;
                if (onSizeChanged != null) {
                    // The callback receives the size converted by dScope.q, wrapped in a new vs3.
                    // lastSize is updated even when no callback is set.
                    long sizeDp = dScope.q(xi1.O(magnifier.B()));
                    vs3 sizeValue = new vs3();
                    sizeValue.a = sizeDp;
                    VarHandle.storeStoreFence();
                    onSizeChanged.invoke(sizeValue);
                }
                this.lastSize = z06.a(magnifier.B());
                return;
            }
            return;
        }
    }

    @Override
    public final void c0(y88 coordinates) {
        // Stores the latest coordinates into sourceCenter.
        this.sourceCenter.setValue(coordinates);
    }

    @Override
    public final void l0() {
        rc7 lambda = new rc7(0);
        lambda.b = this;
        VarHandle.storeStoreFence();
        // Hands eyc.L an rc7 bound to this; H0 calls this first.
        eyc.L(this, lambda);
    }

    @Override
    public final void q0(rp6 scope) {
        scope.a();
        mma job = this.frameJob;
        if (job != null) {
            // Passes Unit to frameJob's d after scope.a(), and hands the result to go1.a.
            go1.a(job.d(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void y(sla receiver) {
        ema key = tc7.a;
        nf2 action = new nf2(25);
        action.b = this;
        VarHandle.storeStoreFence();
        // Registers an nf2 action bound to this under the key tc7.a.
        receiver.j(key, action);
    }
}
