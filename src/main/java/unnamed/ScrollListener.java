/*
 * Declares two scroll callbacks: one takes three ints and a flag, the other four ints.
 */
package unnamed;

public interface ScrollListener {

    void onScrollLimit(int x, int y, int oldX, boolean systemScroll);

    void onScrollProgress(int l, int t, int oldL, int oldT);
}
