/*
 * Plain mutable holder of two offsets, two flags and two ViewGroup containers, with no behavior.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewSlotState {

    public int offsetX;
    public int offsetY;
    public boolean isVisible;
    public boolean isAnimating;
    public ViewGroup contentContainer;
    public ViewGroup backgroundContainer;

}
