/*
 * Abstract data-binding holder for a medals screen. It exposes two recycler views, a title, an
 * empty-state view and the bound MedalsViewModel, and subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

public abstract class MedalsBinding extends DataBindingBase {
    public static final int DEFAULT_STATE = 0;
    public RecyclerView badgesRecyclerView;
    public TextView titleView;
    public View emptyView;
    public RecyclerView medalsRecyclerView;
    public MedalsViewModel viewModel;

    public abstract void setViewModel(final MedalsViewModel p0);

    public MedalsBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
