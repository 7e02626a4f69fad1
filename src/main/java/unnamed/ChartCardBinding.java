/*
 * Holds public references to a chart card's views (icon, label, SwipeToDismissToastView,
 * ComposeView host, MyLineChart, container, divider) plus ComposableContent and HistoryViewModel
 * slots, and declares setItem and setState for subclasses to implement. The constructor forwards
 * its three arguments unchanged to onc.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.components.charts.MyLineChart;

public abstract class ChartCardBinding extends onc {
    public static final int NONE = 0;

    public ImageView icon;

    public TextView label;

    public SwipeToDismissToastView toastView;

    public ComposableContent mItem;

    public HistoryViewModel mState;

    public ComposeView composeHost;

    public MyLineChart chart;

    public View container;

    public View divider;

    public ChartCardBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setItem(ComposableContent item);

    public abstract void setState(HistoryViewModel state);
}
