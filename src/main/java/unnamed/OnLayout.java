/*
 * Answers three layout queries by reading the coordinator's U0() delegate: b converts its integer
 * position p to packed float form, c returns E0().a(), and d asks S for a line.
 */
package unnamed;

import java.util.Map;

public final class OnLayout extends af {

    public OnLayout(bf owner) {
        super(owner);
    }

    @Override
    public final long b(y88 coordinator, long l) {
        ia7 delegate = coordinator.U0();
        long position = delegate.p;
        // Pack the integer position as a pair of float bits (x high, y low).
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // The low half is masked with 0xffffffffL so the sign-extended bits of a negative y cannot
        // overwrite x; for x=3, y=5 the halves hold the float bits of 3.0f and 5.0f.
        return vp8.f(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, l);
    }

    @Override
    public final Map c(y88 coordinator) {
        ia7 delegate = coordinator.U0();
        return delegate.E0().a();
    }

    @Override
    public final int d(y88 coordinator, ve line) {
        ga7 delegate = coordinator.U0();
        return delegate.S(line);
    }
}
