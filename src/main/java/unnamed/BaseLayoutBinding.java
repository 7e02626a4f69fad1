/*
 * Abstract binding that exposes one layout's child views, nested bindings and two bound models as
 * public fields, and leaves subclasses to apply a JourneyViewModel and a StateModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseLayoutBinding extends onc {

    public static final int DEFAULT_FLAG = 0;

    public ComposeView headerCompose;
    
    public ComposeView footerCompose;
    
    public ActiveGoalCleaningModesBinding primaryAdapter;
    
    public ActiveJourneyRowBinding secondaryAdapter;

    public ComposeView summaryCompose;

    public ComposeView detailCompose;

    public ComposeView actionCompose;

    public ComposeView extraCompose;

    public ConstraintLayout extraLayout;

    public BrushingSessionBinding2 itemBinding;

    public ConstraintLayout contentLayout;

    public CtaCardLayoutBinding headerBinding;

    public TextView titleText;

    public ComposeView bannerCompose;

    public ConstraintLayout bannerLayout;

    public StateModel stateModel;

    public JourneyViewModel viewState;

    /**
     * Passes its three arguments unchanged to the onc constructor.
     */
    public BaseLayoutBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    /**
     * Has no body here, so each concrete subclass decides how the JourneyViewModel reaches the
     * views and whether it lands in viewState.
     */
    public abstract void bindViewState(JourneyViewModel journeyViewModel);

    /**
     * Same contract for the StateModel: the subclass chooses whether it is kept in stateModel and
     * how views react.
     */
    public abstract void bindSettings(StateModel stateModel);
}
