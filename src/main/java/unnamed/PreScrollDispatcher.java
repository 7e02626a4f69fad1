/*
 * Declares dispatchPreScroll plus a default getDefaultScale returning 0.
 */
package unnamed;

public interface PreScrollDispatcher {

    default float getDefaultScale()
    {
        return 0.0f;
    }

	void dispatchPreScroll(i83 p0, int p1, int[] p2, int[] p3);

}
