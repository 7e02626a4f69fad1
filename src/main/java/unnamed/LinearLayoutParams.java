/*
 * Subclass of LinearLayout.LayoutParams whose five constructors only pass their arguments to the
 * matching super constructors: explicit sizes, sizes plus a weight, XML attributes, or copying
 * existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }

    public LinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
