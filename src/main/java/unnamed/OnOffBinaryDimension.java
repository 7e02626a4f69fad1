/*
 * Wraps a twa value and reports F() as true and f0() as false for it. Changing annotations (k0,
 * m0_2) or the wrapped type (p0) builds a fresh wrapper instead of changing this one. t rewrites
 * another item's h0() result, rewrapping a plain value, or both halves of an ho4 pair, when f7c.f
 * holds.
 */
package unnamed;

public final class OnOffBinaryDimension extends d73 implements uu2 {
    public twa inner;

    public OnOffBinaryDimension(twa type) {
        this.inner = type;
    }

    public OnOffBinaryDimension() {
    }

    @Override
    public final boolean F() {
        return true;
    }

    @Override
    public final boolean f0() {
        return false;
    }

    @Override
    public final wac k0(g5c annotations) {
        return new OnOffBinaryDimension(inner.m0_2(annotations));
    }

    @Override
    public final twa l0_2(boolean getErasure) {
        // With false this wrapper itself is returned, so the wrapping survives; only true hands
        // erasure to inner.
        return getErasure ? inner.l0_2(true) : this;
    }

    @Override
    public final twa m0_2(g5c newAnnotations) {
        return new OnOffBinaryDimension(inner.m0_2(newAnnotations));
    }

    @Override
    public final twa n0() {
        return inner;
    }

    @Override
    public final d73 p0(twa type) {
        OnOffBinaryDimension wrapper = new OnOffBinaryDimension();
        wrapper.inner = type;
        return wrapper;
    }

    @Override
    public final wac t(un6 item) {
        wac n = item.h0();
        // Values that pass neither f7c check come back unchanged, so only flagged values are
        // rebuilt.
        if (!f7c.f(n) && !f7c.e(n)) {
            return n;
        }
        if (n instanceof twa) {
            twa t = (twa) n;
            t = t.l0_2(false);
            // The wrap decision tests the original n, not the result of l0_2(false).
            if (f7c.f(n)) {
                t = new OnOffBinaryDimension(t);
            }
            return t;
        }
        if (n instanceof ho4) {
            ho4 p = (ho4) n;
            twa k = p.b;
            k = k.l0_2(false);
            // Each bound is tested before its own l0_2(false) call, the same way as the plain case
            // above.
            if (f7c.f(p.b)) {
                k = new OnOffBinaryDimension(k);
            }
            twa v = p.c;
            v = v.l0_2(false);
            if (f7c.f(p.c)) {
                v = new OnOffBinaryDimension(v);
            }
            // The rebuilt bounds are paired by fjd.y, and v1a.n combines that pair with v1a.f of
            // the original value.
            return v1a.n(fjd.y(k, v), v1a.f(n));
        }
        ej7.b();
        return null;
    }
}
