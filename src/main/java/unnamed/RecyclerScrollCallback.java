/*
 * Subclasses must implement onScrolled; onStateChanged does nothing by default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollCallback {
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    public void onStateChanged(int newState) {}
}
