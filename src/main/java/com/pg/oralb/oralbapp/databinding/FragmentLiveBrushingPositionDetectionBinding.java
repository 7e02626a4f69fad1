/*
 * Declares the binding type for the position detection layout. It holds the layout's views and the
 * current LiveBrushingViewModel, with setViewModel left to a subclass.
 * FragmentLiveBrushingBindingImpl passes its view model to this type and toggles the visibility of
 * its root. Callers reach the views through the public final fields rather than by searching the
 * view tree. The toolbar field is itself the binding of an included layout, so the toolbar's views
 * are reached one level further down.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.Dentition;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.components.ZoneIndicator;

public abstract class FragmentLiveBrushingPositionDetectionBinding extends ViewDataBinding {

    protected FragmentLiveBrushingPositionDetectionBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , View detectionView
            , TextView headerText
            , SwipeToDismissToastView toastView
            , Dentition dentition
            , ConstraintLayout rootLayout
            , RelativeLayout overlayLayout
            , TextView scoreText
            , ImageView scoreIcon
            , TextView timeText
            , ImageView timeIcon
            , TextView zoneText
            , ImageView zoneIcon
            , LinearLayout statsContainer
            , TextView instructionText
            , TextView footerText
            , Button skipButton
            , LinearLayout bottomContainer
            , TextView hintText
            , TextView messageText
            , LinearLayout messageContainer
            , RelativeLayout previewLayout
            , FlatSwitch flatSwitch
            , DynamicBrushingToolbarBinding toolbar
            , TextureView cameraPreview
            , ZoneIndicator zoneIndicator
    ) {
        // The base class sizes its table of observable slots from _localFieldCount; each view
        // argument is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.detectionView = detectionView;
        this.headerText = headerText;
        this.toastView = toastView;
        this.dentition = dentition;
        this.rootLayout = rootLayout;
        this.overlayLayout = overlayLayout;
        this.scoreText = scoreText;
        this.scoreIcon = scoreIcon;
        this.timeText = timeText;
        this.timeIcon = timeIcon;
        this.zoneText = zoneText;
        this.zoneIcon = zoneIcon;
        this.statsContainer = statsContainer;
        this.instructionText = instructionText;
        this.footerText = footerText;
        this.skipButton = skipButton;
        this.bottomContainer = bottomContainer;
        this.hintText = hintText;
        this.messageText = messageText;
        this.messageContainer = messageContainer;
        this.previewLayout = previewLayout;
        this.flatSwitch = flatSwitch;
        this.toolbar = toolbar;
        this.cameraPreview = cameraPreview;
        this.zoneIndicator = zoneIndicator;
    }

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns this field.
     */
    @Nullable
    protected LiveBrushingViewModel mViewModel;
    // views
    @NonNull
    public final View detectionView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final SwipeToDismissToastView toastView;
    @NonNull
    public final Dentition dentition;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView scoreIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final TextView zoneText;
    @NonNull
    public final ImageView zoneIcon;
    @NonNull
    public final LinearLayout statsContainer;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final FlatSwitch flatSwitch;
    /**
     * A nested binding rather than a view: its root and child views belong to the included toolbar
     * layout and are reached through that binding.
     */
    @NonNull
    public final DynamicBrushingToolbarBinding toolbar;
    @NonNull
    public final TextureView cameraPreview;
    @NonNull
    public final ZoneIndicator zoneIndicator;

    /**
     * FragmentLiveBrushingBindingImpl calls this with its own view model whenever that view model
     * is replaced or everything is invalidated; null is accepted.
     */
    public abstract void setViewModel(@Nullable LiveBrushingViewModel viewModel);

    @Nullable
    public LiveBrushingViewModel getViewModel() {
        return mViewModel;
    }

}
