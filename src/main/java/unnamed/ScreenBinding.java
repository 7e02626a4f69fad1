/*
 * Abstract data-binding base over onc for one screen. It holds public references to the screen's
 * app bar, icons, texts and button, plus the bound view model and state. Each subclass decides
 * through bindState how a ViewModelState is applied.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class ScreenBinding extends onc {
    public static final int DEFAULT_VALUE = 0;

    public BrushHeadTrackerRefillRecommendationBinding viewModel;
    public ViewModelState state;
    /**
     * Passes its arguments unchanged to onc.
     */
    public ScreenBinding(int localFieldCount, View root, Object dataBindingComponent) {
        super(localFieldCount, root, dataBindingComponent);
    }
    public abstract void bindState(ViewModelState viewModelState);

    public AppCompatImageView backIcon;
    public Button actionButton;
    public ImageView iconView;

    public DdiCalendarActiveBinding adapter;
    public AppCompatImageView closeIcon;
    public TextView descriptionView;
    public TextView titleView;

    public Appbar appBar;
    public TextView subtitleView;
}
