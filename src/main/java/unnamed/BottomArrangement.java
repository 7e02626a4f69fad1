/*
 * Passes the size and both arrays to MiscUtils2.layoutSpacedEnd with the flag false, labelled
 * Arrangement#Bottom.
 */
package unnamed;

public final class BottomArrangement implements PreScrollDispatcher {
	@Override
	public final String toString() {
		return "Arrangement#Bottom";
	}
	@Override
	public final void dispatchPreScroll(final DensityScope density, final int n, final int[] array, final int[] array2) {
		MiscUtils2.layoutSpacedEnd(n, array, array2, false);
	}
}
