/*
 * Data-binding class for an education card: setViewModel records a view model and marks it dirty,
 * and executeBindings later copies its title, body, tracking state, slot presence and two button
 * states into the views. A dirty bit word guarded by the object's lock decides what a pass does:
 * bit 0x1 means the view model changed, and bit 0x4 means everything was invalidated, which also
 * attaches listeners and text setup. onClickEvent handles two button click ids, and id 1 navigates
 * to an education destination through navigationHandler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pg.oralb.oralbapp.ui.home.HomeEducationFragment;

import java.lang.invoke.VarHandle;

public final class HomeEducationBinding extends DataBindingLayout implements ClickHandler2 {
    /**
     * Two view ids mapped to binding indices 16 and 17, filled once when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public LinearLayout containerLayout;
    /**
     * Supplies the fragment and item for click id 1; while it is null, clicks do nothing.
     */
    public TaskHandle navigationHandler;
    public TextView subtitleView;
    public LinearLayout subtitleContainer;
    public TextView bodyTextView;
    public LinearLayout bodyContainer;
    public ImageView footerIconView;
    public TextView footerTitleView;
    public TextView footerDescriptionView;
    public TextView footerActionView;
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView actionTextView;
    public Button primaryButton;
    public Button secondaryButton;
    public PositionClickListener primaryClickListener;
    public PositionClickListener secondaryClickListener;
    /**
     * Bits 0x1 (view model set) and 0x4 (full invalidation) are read and written only inside
     * synchronized(this).
     */
    public long pendingDirtyFlags;
    public ActionCardBuilder viewModel;

    static {
        viewIdToIndex.put(2131362336, 16);
        viewIdToIndex.put(2131362355, 17);
    }

    public HomeEducationBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them; 0x4 alone makes the next pass
            // refresh values and also attach listeners.
            this.pendingDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.pendingDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean onLocalFieldChanged(final int localFieldId, final int fieldId, final Object object) {
        // Reports no change for any local field, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts no variable by id; the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    public final void setViewModel(final ActionCardBuilder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes values but does not reattach click
            // listeners.
            this.pendingDirtyFlags |= 0x1L;
        }
        // property id of the view model variable
        this.notifyPropertyChanged(148);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; a setViewModel that lands during the pass sets a
            // fresh bit and asks for another rebind.
            pendingFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0L;
        }
        ActionCardBuilder viewModelValue = this.viewModel;
        // Nonzero when bit 0x1 or 0x4 is pending. Example: after setViewModel alone the flags are
        // 0x1, so values are refreshed and the 0x4 listener block is skipped.
        long viewModelDirty = pendingFlags & 0x5L;
        String viewModelTitle;
        String bodyText;
        boolean trackingVisible;
        String titleText;
        String descriptionText;
        boolean primaryEnabled;
        boolean primaryVisible;
        String primaryText;
        String footerDescriptionText;
        String secondaryText;
        boolean secondaryEnabled;
        boolean secondaryVisible;
        String footerTitleText;
        if(viewModelDirty != 0L) {
            TrackingStatus trackingStatus;
            SlotData headerSlot;
            ActionButtonData primaryButtonData;
            SlotData footerSlot;
            ActionButtonData secondaryButtonData;
            // A null view model leaves every text null and every button flag false.
            // trackingVisible still ends true, because a null status differs from NONE.
            if(viewModelValue != null) {
                viewModelTitle = viewModelValue.title;
                trackingStatus = viewModelValue.trackingStatus;
                headerSlot = viewModelValue.headerSlot;
                primaryButtonData = viewModelValue.primaryButton;
                bodyText = viewModelValue.bodyText;
                footerSlot = viewModelValue.footerSlot;
                secondaryButtonData = viewModelValue.secondaryButton;
            }
            else {
                secondaryButtonData = null;
                footerSlot = null;
                viewModelTitle = null;
                trackingStatus = null;
                headerSlot = null;
                primaryButtonData = null;
                bodyText = null;
            }

            // read viewModel.trackingStatus != TrackingStatus.NONE
            trackingVisible = trackingStatus != TrackingStatus.NONE;
            // Only the header slot's presence is used: an empty string when it exists, null
            // otherwise; its contents are not read.
            if(headerSlot != null) {
                titleText = "";
                descriptionText = "";
            }
            else {
                titleText = null;
                descriptionText = null;
            }
            if(primaryButtonData != null) {
                primaryEnabled = primaryButtonData.isEnabled;
                primaryVisible = primaryButtonData.isVisible;
                primaryText = primaryButtonData.text;
            }
            else {
                primaryEnabled = false;
                primaryVisible = false;
                primaryText = null;
            }
            // The footer slot follows the same presence rule.
            if(footerSlot != null) {
                footerDescriptionText = "";
                footerTitleText = "";
            }
            else {
                footerDescriptionText = null;
                footerTitleText = null;
            }
            if(secondaryButtonData != null) {
                secondaryText = secondaryButtonData.text;
                secondaryEnabled = secondaryButtonData.isEnabled;
                secondaryVisible = secondaryButtonData.isVisible;
            }
            else {
                secondaryVisible = false;
                secondaryText = null;
                secondaryEnabled = false;
            }
            if(viewModelDirty != 0L) {
                pendingFlags |= 0x20L;
            }
            if((pendingFlags & 0x5L) != 0L) {
                pendingFlags |= 0x8L;
            }
        }
        else {
            // These defaults only satisfy definite assignment; with neither bit pending, the view
            // update below is skipped anyway.
            secondaryVisible = false;
            footerDescriptionText = null;
            trackingVisible = false;
            primaryEnabled = false;
            primaryVisible = false;
            footerTitleText = null;
            secondaryText = null;
            secondaryEnabled = false;
            viewModelTitle = null;
            titleText = null;
            descriptionText = null;
            primaryText = null;
            bodyText = null;
        }
        // Value pass: both image views get loadImages with 0, and the two action text views are
        // cleared and forced visible.
        if((pendingFlags & 0x5L) != 0L) {
            ViewVisibility.setVisible(this.containerLayout, trackingVisible);
            ImageLoader.loadImages(this.iconView, 0);
            TextServices.setText(this.titleView, titleText);
            TextServices.setText(this.descriptionView, descriptionText);
            TextServices.setText(this.actionTextView, null);
            this.actionTextView.setVisibility(View.VISIBLE);
            this.primaryButton.setEnabled(primaryEnabled);
            TextServices.setText(this.primaryButton, primaryText);
            // Each button's enabled state comes from isEnabled, then setEnabledIf is given
            // isVisible.
            BindingAdapterUtil.setEnabledIf(this.primaryButton, primaryVisible);
            this.secondaryButton.setEnabled(secondaryEnabled);
            TextServices.setText(this.secondaryButton, secondaryText);
            BindingAdapterUtil.setEnabledIf(this.secondaryButton, secondaryVisible);
            TextServices.setText(this.subtitleView, viewModelTitle);
            ViewVisibility.setVisible(this.subtitleContainer, trackingVisible);
            TextServices.setText(this.bodyTextView, bodyText);
            ViewVisibility.setVisible(this.bodyContainer, trackingVisible);
            ImageLoader.loadImages(this.footerIconView, 0);
            TextServices.setText(this.footerTitleView, footerTitleText);
            TextServices.setText(this.footerDescriptionView, footerDescriptionText);
            TextServices.setText(this.footerActionView, null);
            this.footerActionView.setVisibility(View.VISIBLE);
        }
        // Runs only after invalidateAll, attaching both click listeners and applying TextViewSetup
        // to three text views.
        if((pendingFlags & 0x4L) != 0L) {
            TextViewSetup.apply(this.titleView);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            TextViewSetup.apply(this.bodyTextView);
            TextViewSetup.apply(this.footerTitleView);
        }
    }

    @Override
    public final void onClickEvent(final int viewId) {
        // Click id 2 only null-checks the view model when a handler is set, then returns without
        // navigating.
        if(viewId == 2) {
            // viewModel
            ActionCardBuilder viewModelValue = this.viewModel;

            if(this.navigationHandler != null) {
                viewModelValue.getClass();
                return;
            }

        }
        else if(viewId == 1) {
            // viewModel
            ActionCardBuilder viewModelValue = this.viewModel;
            // navigationHandler
            TaskHandle action = this.navigationHandler;
            if(action != null) {
                // Throws NullPointerException if the view model was never set, even though it is
                // not used further.
                viewModelValue.getClass();
                NavCoordinator coordinator = ((HomeEducationFragment) action.fragment).findNavCoordinator();
                // The casts assume the handler holds a HomeEducationFragment and an EducationItem;
                // a null item id fails on the next line.
                String itemId = ((EducationItem) action.item).id;
                itemId.getClass();
                EducationDestination destination = new EducationDestination();
                destination.itemId = itemId;
                // Publishes the destination's itemId before it is wrapped and sent to the
                // coordinator.
                VarHandle.storeStoreFence();
                NavCommand command = new NavCommand(3);
                command.payload = destination;
                coordinator.navigate(command);
            }
        }
    }
}
