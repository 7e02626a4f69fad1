/*
 * Abstract data-binding view holder with a RecyclerView and a MedalsViewModel; subclasses
 * implement bindViewModel, and the constructor passes its three arguments unchanged to
 * DataBindingBase.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

public abstract class MedalsBaseViewHolder extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public MedalsViewModel viewModel;

    public abstract void bindViewModel(MedalsViewModel medalsViewModel);

    public MedalsBaseViewHolder(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
