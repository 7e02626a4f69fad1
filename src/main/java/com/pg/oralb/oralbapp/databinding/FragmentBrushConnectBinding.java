/*
 * Declares the typed binding for the fragment_brush_connect layout. It holds final references to
 * the layout's buttons, texts, animation, image, compose view and included toolbar, plus a
 * BrushConnectViewModel that a concrete subclass applies through setViewModel. The bind helpers
 * attach to a view that is already inflated rather than inflating a new one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;

public abstract class FragmentBrushConnectBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final TextView headlineText;
    public final ConstraintLayout rootLayout;
    public final TextView bodyText;
    public final LottieAnimationView brushFoundAnimation;
    public final TextView subtitleText;
    public final TextView stepText;
    public final TextView hintText;
    public final ToolbarWithDynamicLogoBinding toolbar;
    public final TextView captionText;
    public final TextView footerText;
    public final ComposeView composeView;
    public final Button secondaryButton;
    public final TextView labelText;
    public final ConstraintLayout containerLayout;
    public final ImageView iconImage;
    public final TextView detailText;
    public final TextView footnoteText;
    protected BrushConnectViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks. The views
     * arrive already looked up and are stored as given.
     */
    protected FragmentBrushConnectBinding(Object component, View root, int localFieldCount, Button primaryButton, TextView headlineText, ConstraintLayout rootLayout, TextView bodyText, LottieAnimationView brushFoundAnimation, TextView subtitleText, TextView stepText, TextView hintText, ToolbarWithDynamicLogoBinding toolbar, TextView captionText, TextView footerText, ComposeView composeView, Button secondaryButton, TextView labelText, ConstraintLayout containerLayout, ImageView iconImage, TextView detailText, TextView footnoteText) {
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.headlineText = headlineText;
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
        this.brushFoundAnimation = brushFoundAnimation;
        this.subtitleText = subtitleText;
        this.stepText = stepText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.footerText = footerText;
        this.composeView = composeView;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
    }

    public static FragmentBrushConnectBinding bind(View view) {
        // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrushConnectBinding bindWithComponent(View view, Object component) {
        // The layout id tells the binder which generated class to build for this view. The result
        // is cast to this abstract type.
        return (FragmentBrushConnectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_brush_connect);
    }

    public BrushConnectViewModel getViewModel() {
        // Returns the protected viewModel field, which stays null until a subclass assigns it.
        return this.viewModel;
    }

    public abstract void setViewModel(BrushConnectViewModel viewModel);
}
