/*
 * Holds typed references to the views of the fragment_devices layout, including nested bindings
 * for its cards and locked banner, plus the DevicesViewModel variable. The protected constructor
 * receives views already located by a concrete subclass, which must also implement setViewModel.
 * The static bind methods attach a binding to an existing inflated root view instead of inflating
 * a new one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel;

public abstract class FragmentDevicesBinding extends ViewDataBinding {

    /**
     * Nested bindings for included layouts; each exposes its own views and variables.
     */
    public final BrushHeadTrackerCardBinding brushHeadTrackerCard;

    public final ConstraintLayout contentLayout;

    public final ImageView headerImage;

    public final AppCompatImageView brushHeadImage;

    public final DevicesCardBrushHeadSetupBinding brushHeadSetupCard;

    public final ProgressBar progressBar;

    public final DevicesCardBrushingSessionBinding brushingSessionCard;

    public final DevicesCardBrushSystemBinding brushSystemCard;

    public final ConstraintLayout cardsLayout;

    public final TextView titleText;

    public final ExtendedScrollView scrollView;

    public final ImageView settingsIcon;

    public final ConstraintLayout lockedBannerLayout;

    public final LockedBannerDarkBinding lockedBanner;

    public final TextView lockedBannerTitle;

    public final ImageView lockedBannerIcon;

    public final TextView lockedBannerText;

    public final TextView lockedBannerButton;

    /**
     * Set only through the subclass's setViewModel, so it stays null until then, as getViewModel's
     * Nullable marks.
     */
    protected DevicesViewModel viewModel;

    /**
     * Some parameters map to differently named fields: constraintLayout becomes contentLayout,
     * constraintLayout1 cardsLayout, nestedScrollView scrollView and constraintLayout2
     * lockedBannerLayout. _localFieldCount is passed on to the base class.
     */
    protected FragmentDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, BrushHeadTrackerCardBinding brushHeadTrackerCard, ConstraintLayout constraintLayout, ImageView headerImage, AppCompatImageView brushHeadImage, DevicesCardBrushHeadSetupBinding brushHeadSetupCard, ProgressBar progressBar, DevicesCardBrushingSessionBinding brushingSessionCard, DevicesCardBrushSystemBinding brushSystemCard, ConstraintLayout constraintLayout1, TextView titleText, ExtendedScrollView nestedScrollView, ImageView settingsIcon, ConstraintLayout constraintLayout2, LockedBannerDarkBinding lockedBanner, TextView lockedBannerTitle, ImageView lockedBannerIcon, TextView lockedBannerText, TextView lockedBannerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brushHeadTrackerCard = brushHeadTrackerCard;
        this.contentLayout = constraintLayout;
        this.headerImage = headerImage;
        this.brushHeadImage = brushHeadImage;
        this.brushHeadSetupCard = brushHeadSetupCard;
        this.progressBar = progressBar;
        this.brushingSessionCard = brushingSessionCard;
        this.brushSystemCard = brushSystemCard;
        this.cardsLayout = constraintLayout1;
        this.titleText = titleText;
        this.scrollView = nestedScrollView;
        this.settingsIcon = settingsIcon;
        this.lockedBannerLayout = constraintLayout2;
        this.lockedBanner = lockedBanner;
        this.lockedBannerTitle = lockedBannerTitle;
        this.lockedBannerIcon = lockedBannerIcon;
        this.lockedBannerText = lockedBannerText;
        this.lockedBannerButton = lockedBannerButton;
    }

    public abstract void setViewModel(DevicesViewModel viewModel);

    @Nullable
    public DevicesViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentDevicesBinding bind(View root) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(root, (Object) DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDevicesBinding bind(View root, Object component) {
        // ViewDataBinding.bind picks the binding class for R.layout.fragment_devices, so root must
        // be the root of that layout for the cast to succeed.
        return (FragmentDevicesBinding) ViewDataBinding.bind(component, root, R.layout.fragment_devices);
    }
}
