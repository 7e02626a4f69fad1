/*
 * Declares one hook that builds a View from its parent, a tag name, a context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory {
	View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
