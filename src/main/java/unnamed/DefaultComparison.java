/*
 * Turns Integer, Boolean and Comparator comparisons into one of three r52 constants, chosen by
 * fromSign from the sign of each comparison's result.
 */
package unnamed;

import java.util.Comparator;

public final class DefaultComparison extends r52 {

	/**
	 * Negative gives r52.b, positive r52.c and zero r52.a; e.g. compare(2, 5) = -1 yields r52.b.
	 */
	public static r52 fromSign(int sign) {
		if (sign < 0) return r52.b;
		if (sign > 0) return r52.c;
		return r52.a;
	}

	@Override
	public final int e() {
		return 0;
	}

	@Override
	public final r52 a(int a, int b) {
		return fromSign(Integer.compare(a, b));
	}

	@Override
	public final r52 c(boolean a, boolean b) {
		return fromSign(Boolean.compare(a, b));
	}

	@Override
	public final r52 d(boolean a, boolean b) {
		// Arguments are swapped, so true orders before false here, the reverse of c.
		return fromSign(Boolean.compare(b, a));
	}

	@Override
	public final r52 b(Object left, Object right, Comparator comparator) {
		return fromSign(comparator.compare(left, right));
	}

}
