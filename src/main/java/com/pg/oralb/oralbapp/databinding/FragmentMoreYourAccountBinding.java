package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel;

/**
 * Base binding for the your-account layout. The row fields are bindings of included layouts, so
 * their views are reached through those bindings.
 */
public abstract class FragmentMoreYourAccountBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Appbar appbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final RowItemAccountBinding rowSharedHealthReport;
    @NonNull
    public final RowItemAccountCondensedBinding rowEmail;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final RowItemAccountCondensedBinding rowHealthProgress;
    @NonNull
    public final RowItemAccountBinding rowSharedRoomType;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final RowItemAccountCondensedBinding rowHealthReport;
    @NonNull
    public final NestedScrollView bodyContent;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RowItemAccountCondensedBinding rowName;
    @NonNull
    public final Button tertiaryButton;
    /**
     * Assigned by the subclass's setViewModel.
     */
    protected MoreAccountViewModel viewModel;

    /**
     * Arguments are stored in the order given. Several parameters share a type: four Buttons,
     * three TextViews, two Views, and several row bindings. Swapping two of the same type compiles
     * but wires the wrong view to a field.
     */
    protected FragmentMoreYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider2, Appbar appbar2, ConstraintLayout rootLayout2, Button logoutButton2, Button primaryButton2, RowItemAccountBinding rowSharedHealthReport2, RowItemAccountCondensedBinding rowEmail2, Button secondaryButton2, RowItemAccountCondensedBinding rowHealthProgress2, RowItemAccountBinding rowSharedRoomType2, ComposeView composeView2, RowItemAccountCondensedBinding rowHealthReport2, NestedScrollView bodyContent2, View spacerView2, TextView bodyText2, TextView subtitleText2, TextView titleText2, RowItemAccountCondensedBinding rowName2, Button tertiaryButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider2;
        this.appbar = appbar2;
        this.rootLayout = rootLayout2;
        this.logoutButton = logoutButton2;
        this.primaryButton = primaryButton2;
        this.rowSharedHealthReport = rowSharedHealthReport2;
        this.rowEmail = rowEmail2;
        this.secondaryButton = secondaryButton2;
        this.rowHealthProgress = rowHealthProgress2;
        this.rowSharedRoomType = rowSharedRoomType2;
        this.composeView = composeView2;
        this.rowHealthReport = rowHealthReport2;
        this.bodyContent = bodyContent2;
        this.spacerView = spacerView2;
        this.bodyText = bodyText2;
        this.subtitleText = subtitleText2;
        this.titleText = titleText2;
        this.rowName = rowName2;
        this.tertiaryButton = tertiaryButton2;
    }

    public abstract void setViewModel(@Nullable MoreAccountViewModel moreAccountViewModel);

    @Nullable
    public MoreAccountViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentMoreYourAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks the binding type, so the view must come from fragment_more_your_account.
     * The component may be null.
     */
    public static FragmentMoreYourAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoreYourAccountBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_your_account);
    }
}
