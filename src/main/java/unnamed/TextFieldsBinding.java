/*
 * Abstract data binding with six text views and a PeriodViewModel item that subclasses bind
 * through bindItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public TextView labelView;
    public TextView valueView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView captionView;
    public TextView actionView;

    public PeriodViewModel item;

    public abstract void bindItem(PeriodViewModel periodViewModel);

    public TextFieldsBinding(int i, View root, Object obj) {
        super(i, root, obj);
    }
}
