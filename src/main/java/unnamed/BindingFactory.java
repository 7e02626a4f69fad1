/*
 * An abstract source of ViewDataBinding objects for a layout resource, built from one view or from
 * several. getChildren returns an empty list unless overridden.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BindingFactory {

    public abstract ViewDataBinding bindView(int layoutResId, View view);

    public abstract ViewDataBinding bindViews(View[] views, int layoutResId);

    public List getChildren() {
        return Collections.EMPTY_LIST;
    }
}
