/*
 * Declares every view of the your-account layout as a public final field, plus a slot for a
 * MoreAccountViewModel. Four rows are held as nested RowItemAccountBinding and
 * RowItemAccountCondensedBinding objects instead of plain views. A subclass maps the inflated
 * views, passes them to the constructor and implements setViewModel. The static bind methods
 * attach a binding to a view already inflated from that layout.
 */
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
    /**
     * Row fields hold nested bindings rather than views, so callers reach a row's inner views
     * through that binding object.
     */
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
     * Assigned only through a subclass's setViewModel; it stays null until a view model is
     * supplied.
     */
    protected MoreAccountViewModel viewModel;

    /**
     * Only stores the references. _localFieldCount goes to the superclass, which sizes its
     * tracking of observed objects from it.
     */
    protected FragmentMoreYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Appbar appbar, ConstraintLayout rootLayout, Button logoutButton, Button primaryButton, RowItemAccountBinding rowSharedHealthReport, RowItemAccountCondensedBinding rowEmail, Button secondaryButton, RowItemAccountCondensedBinding rowHealthProgress, RowItemAccountBinding rowSharedRoomType, ComposeView composeView, RowItemAccountCondensedBinding rowHealthReport, NestedScrollView bodyContent, View spacerView, TextView bodyText, TextView subtitleText, TextView titleText, RowItemAccountCondensedBinding rowName, Button tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.appbar = appbar;
        this.rootLayout = rootLayout;
        this.logoutButton = logoutButton;
        this.primaryButton = primaryButton;
        this.rowSharedHealthReport = rowSharedHealthReport;
        this.rowEmail = rowEmail;
        this.secondaryButton = secondaryButton;
        this.rowHealthProgress = rowHealthProgress;
        this.rowSharedRoomType = rowSharedRoomType;
        this.composeView = composeView;
        this.rowHealthReport = rowHealthReport;
        this.bodyContent = bodyContent;
        this.spacerView = spacerView;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rowName = rowName;
        this.tertiaryButton = tertiaryButton;
    }

    public abstract void setViewModel(@Nullable MoreAccountViewModel moreAccountViewModel);

    @Nullable
    public MoreAccountViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentMoreYourAccountBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreYourAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_more_your_account, so
        // that the library returns this binding type.
        return (FragmentMoreYourAccountBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_your_account);
    }
}
