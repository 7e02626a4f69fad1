/*
 * Binds the account details screen. It maps the inflated layout into fixed view slots and six
 * included row bindings, then pushes MoreAccountViewModel values into row titles, row content
 * descriptions and the logout button's visibility, and routes four button clicks back to the view
 * model. Changes reach it through onFieldChange, which turns a local field and property id into a
 * bit in mDirtyFlags. A rebind then runs executeBindings, which takes and clears those bits and
 * recomputes only the values whose mask matches. Bit 0x10000 marks everything stale and also
 * attaches the fixed listeners and subtitles, so invalidateAll has to run once before the first
 * pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import codes.alchemy.oralbplatform.model.user.User;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentMoreYourAccountBindingImpl extends FragmentMoreYourAccountBinding implements OnClickListener.Listener {

    /**
     * sIncludes declares the six row layouts included inside slot 1 (detailsLayout) and places
     * them in slots 7 to 12, so mapBindings inflates each one as its own nested binding rather
     * than as a plain view. sViewsWithIds lists views reached only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"row_item_account", "row_item_account", "row_item_account_condensed", "row_item_account_condensed", "row_item_account_condensed", "row_item_account_condensed"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {R.layout.row_item_account, R.layout.row_item_account, R.layout.row_item_account_condensed, R.layout.row_item_account_condensed, R.layout.row_item_account_condensed, R.layout.row_item_account_condensed});
        // Views that no expression uses get slots 13 to 20, so the base class can still hold a
        // reference to each of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.accountDivider, 14);
        sViewsWithIds.put(R.id.stats, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.brush_info_layout, 17);
        sViewsWithIds.put(R.id.textView20, 18);
        sViewsWithIds.put(R.id.textView21, 19);
        sViewsWithIds.put(R.id.opt_in_card, 20);
    }
    // views
    private final ConstraintLayout cardLayout;
    private final ConstraintLayout detailsLayout;
    // listeners
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;

    public FragmentMoreYourAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 21-slot array is filled using the two static tables, then the private constructor
        // hands it out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoreYourAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching ids 0 to 7 in onFieldChange; slots are
        // handed over by index, so each cast must match the view type at that index in the layout.
        super(bindingComponent, root, 8
            , (View) bindings[14]
            , (Appbar) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (RowItemAccountBinding) bindings[8]
            , (RowItemAccountCondensedBinding) bindings[10]
            , (Button) bindings[5]
            , (RowItemAccountCondensedBinding) bindings[9]
            , (RowItemAccountBinding) bindings[7]
            , (ComposeView) bindings[20]
            , (RowItemAccountCondensedBinding) bindings[11]
            , (NestedScrollView) bindings[13]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (RowItemAccountCondensedBinding) bindings[12]
            , (Button) bindings[3]
            );
        // Each bound view's tag is cleared once it has been mapped into its slot.
        this.appbar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Nested row bindings are registered with this binding as their parent instead of having
        // their tags cleared.
        setContainedBinding(this.rowSharedHealthReport);
        setContainedBinding(this.rowEmail);
        this.tertiaryButton.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[1];
        this.detailsLayout.setTag(null);
        setContainedBinding(this.rowHealthProgress);
        setContainedBinding(this.rowSharedRoomType);
        setContainedBinding(this.rowHealthReport);
        setContainedBinding(this.rowName);
        this.logoutButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        callback4 = new OnClickListener(this, 4);
        callback1 = new OnClickListener(this, 1);
        callback5 = new OnClickListener(this, 5);
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        // Runs after every listener exists, because the full pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit 0x10000, and every view model mask tested in
        // executeBindings includes it, so all values are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The rows keep their own dirty flags, so they must be invalidated separately.
        rowSharedRoomType.invalidateAll();
        rowSharedHealthReport.invalidateAll();
        rowHealthProgress.invalidateAll();
        rowEmail.invalidateAll();
        rowHealthReport.invalidateAll();
        rowName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of its six rows has unapplied changes,
        // checking its own flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowSharedRoomType.hasPendingBindings()) {
            return true;
        }
        if (rowSharedHealthReport.hasPendingBindings()) {
            return true;
        }
        if (rowHealthProgress.hasPendingBindings()) {
            return true;
        }
        if (rowEmail.hasPendingBindings()) {
            return true;
        }
        if (rowHealthReport.hasPendingBindings()) {
            return true;
        }
        if (rowName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 413 is the generated id of the viewModel variable
        if (413 == variableId) {
            setViewModel((MoreAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreAccountViewModel ViewModel) {
        // Registering under local field 7 makes later property changes of the view model arrive in
        // onFieldChange as case 7; if the view model is null, each read in executeBindings falls
        // back to null, 0 or false.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view model mask, so a new view model recomputes all
            // derived values but does not re-attach the fixed listeners of 0x10000.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each row so the rows follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rowSharedRoomType.setLifecycleOwner(lifecycleOwner);
        rowSharedHealthReport.setLifecycleOwner(lifecycleOwner);
        rowHealthProgress.setLifecycleOwner(lifecycleOwner);
        rowEmail.setLifecycleOwner(lifecycleOwner);
        rowHealthReport.setLifecycleOwner(lifecycleOwner);
        rowName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a changed observable to its dirty bit. Local ids 0, 1, 3, 4, 5 and 6 are the rows,
        // 2 is the accountUpdated LiveData and 7 is the view model; an unknown id returns false
        // and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeRowItemAccountCondensedFirst((RowItemAccountCondensedBinding) object, fieldId);
            case 1 :
                return onChangeRowItemAccountCondensedSecond((RowItemAccountCondensedBinding) object, fieldId);
            case 2 :
                return onChangeLiveDataAccountUpdated((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeRowItemAccountSecond((RowItemAccountBinding) object, fieldId);
            case 4 :
                return onChangeRowItemAccountFirst((RowItemAccountBinding) object, fieldId);
            case 5 :
                return onChangeRowItemAccountCondensedThird((RowItemAccountCondensedBinding) object, fieldId);
            case 6 :
                return onChangeRowItemAccountCondensedFourth((RowItemAccountCondensedBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((MoreAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowItemAccountCondensedFirst(RowItemAccountCondensedBinding RowItemAccountCondensedFirst, int fieldId) {
        // A row bit such as 0x1 lies outside the value mask 0x1ff84, so it causes no recomputation
        // here, only the pass that ends with executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowItemAccountCondensedSecond(RowItemAccountCondensedBinding RowItemAccountCondensedSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataAccountUpdated(MutableLiveData<Boolean> LiveDataAccountUpdated, int fieldId) {
        // Bit 0x4 appears only in mask 0x10084, so a new accountUpdated value recomputes just the
        // logout button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowItemAccountSecond(RowItemAccountBinding RowItemAccountSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowItemAccountFirst(RowItemAccountBinding RowItemAccountFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowItemAccountCondensedThird(RowItemAccountCondensedBinding RowItemAccountCondensedThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowItemAccountCondensedFourth(RowItemAccountCondensedBinding RowItemAccountCondensedFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated property ids of the view model
    private boolean onChangeViewModel(MoreAccountViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model stale with 0x80, the same bit that setViewModel
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 212) {
            // Ids 212 and 211 share bit 0x400, so either one rereads the formatted account created
            // time for rowHealthProgress.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // Ids 195 and 196 share bit 0x800, which rereads the formatted brush time and rebuilds
            // the rowEmail title.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other property id of the view model is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreAccountViewModel viewModel = this.viewModel;
        Integer viewModelFormattedBrushTime;
        boolean viewModelFormattedBrushTimeIsNull;
        String viewModelUserGivenName;
        String totalBrushMinutesText;
        Boolean viewModelAccountUpdatedValue;
        boolean accountUpdatedSafeUnbox;
        String viewModelBrushSessionCount;
        String viewModelEmail;
        String viewModelFormattedAccountCreatedTime;

        // Mask 0x1ff84 covers every view model bit plus 0x4 and 0x10000. When only row bits are
        // set, all values keep their defaults and only the rows are rebound at the end.
        if ((dirtyFlags & 0x1ff84L) != 0) {
            if ((dirtyFlags & 0x18080L) != 0 && viewModel != null) {
                viewModel.getBrushTime();
            }
            if ((dirtyFlags & 0x10880L) != 0) {
                if (viewModel != null) {
                    viewModelFormattedBrushTime = viewModel.getFormattedBrushTime();
                } else {
                    viewModelFormattedBrushTime = null;
                }
                // Bits 0x20000 and 0x40000 are set only in the local copy, to choose between the
                // plural text and the hyphen text further down; they never reach mDirtyFlags.
                viewModelFormattedBrushTimeIsNull = viewModelFormattedBrushTime == null;
                if (viewModelFormattedBrushTimeIsNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                viewModelFormattedBrushTimeIsNull = false;
                viewModelFormattedBrushTime = null;
            }
            // For example, a change to property 409 sets 0x100, and 0x100 & 0x10180 is non-zero,
            // so the given name is read again; it is null if there is no view model or no user.
            if ((dirtyFlags & 0x10180L) != 0) {
                User viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                } else {
                    viewModelUser = null;
                }
                if (viewModelUser != null) {
                    viewModelUserGivenName = viewModelUser.getGivenName();
                } else {
                    viewModelUserGivenName = null;
                }
            } else {
                viewModelUserGivenName = null;
            }
            // With no view model the count falls back to 0, and that 0 is still passed with
            // R.plurals.total_brush_minutes_format.
            if ((dirtyFlags & 0x12080L) != 0) {
                int totalBrushMinutes;
                if (viewModel != null) {
                    totalBrushMinutes = viewModel.getTotalBrushMinutes();
                } else {
                    totalBrushMinutes = 0;
                }
                $InternalALPlugin.a(getRoot().getResources(), R.plurals.total_brush_minutes_format, totalBrushMinutes, totalBrushMinutes);
                totalBrushMinutesText = $InternalALPlugin.a(getRoot().getResources(), R.plurals.total_brush_minutes_format, totalBrushMinutes, totalBrushMinutes);
            } else {
                totalBrushMinutesText = null;
            }
            if ((dirtyFlags & 0x10084L) != 0) {
                LiveData<Boolean> viewModelAccountUpdated;
                if (viewModel != null) {
                    viewModelAccountUpdated = viewModel.getAccountUpdated();
                } else {
                    viewModelAccountUpdated = null;
                }
                // Re-registers local field 2 on each pass so that observation follows whichever
                // LiveData the current view model returns; later value changes then arrive as case
                // 2.
                updateLiveDataRegistration(2, viewModelAccountUpdated);
                if (viewModelAccountUpdated != null) {
                    viewModelAccountUpdatedValue = viewModelAccountUpdated.getValue();
                } else {
                    viewModelAccountUpdatedValue = null;
                }
                // safeUnbox turns null into false, so bit 0x200000 covers both an explicit false
                // and a missing value, and the hideLogoutButton check tells the two apart.
                accountUpdatedSafeUnbox = ViewDataBinding.safeUnbox(viewModelAccountUpdatedValue);
                if (accountUpdatedSafeUnbox) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                accountUpdatedSafeUnbox = false;
                viewModelAccountUpdatedValue = null;
            }
            // Each remaining value is read only when its own property bit, 0x80 or 0x10000 is set;
            // otherwise it stays null and the matching setter below is skipped by the same mask.
            viewModelBrushSessionCount = (dirtyFlags & 0x11080L) != 0 && viewModel != null ? viewModel.getBrushSessionCount() : null;
            viewModelEmail = (dirtyFlags & 0x10280L) != 0 && viewModel != null ? viewModel.getEmail() : null;
            viewModelFormattedAccountCreatedTime = (dirtyFlags & 0x10480L) != 0 && viewModel != null ? viewModel.getFormattedAccountCreatedTime() : null;
            if ((dirtyFlags & 0x14080L) != 0 && viewModel != null) {
                viewModel.getAccountCreatedTime();
            }
        } else {
            accountUpdatedSafeUnbox = false;
            viewModelFormattedBrushTimeIsNull = false;
            viewModelFormattedAccountCreatedTime = null;
            viewModelUserGivenName = null;
            totalBrushMinutesText = null;
            viewModelBrushSessionCount = null;
            viewModelAccountUpdatedValue = null;
            viewModelEmail = null;
            viewModelFormattedBrushTime = null;
        }
        // Bit 0x20000 is set only when the brush time was read in this pass and is non-null, so
        // intValue cannot meet null here.
        String lastSyncText = (dirtyFlags & 0x20000L) != 0
                ? $InternalALPlugin.a(getRoot().getResources(), R.plurals.last_sync_format, viewModelFormattedBrushTime.intValue(), viewModelFormattedBrushTime)
                : null;
        // the button stays hidden unless accountUpdated is explicitly false
        boolean hideLogoutButton = (dirtyFlags & 0x200000L) != 0 && viewModelAccountUpdatedValue == null;
        // For example, a null brush time sets 0x40000, which leaves lastSyncText null at first and
        // then replaces it with the value built from R.string.hyphen.
        if ((dirtyFlags & 0x10880L) != 0) {
            if (viewModelFormattedBrushTimeIsNull) {
                lastSyncText = $InternalALPlugin.e(getRoot().getResources(), R.string.hyphen);
            }
        } else {
            lastSyncText = null;
        }
        int logoutButtonVisibility;
        // Traced outcomes: TRUE hides the button through accountUpdatedSafeUnbox, null hides it
        // through the 0x200000 check, and only FALSE gives View.VISIBLE.
        if ((dirtyFlags & 0x10084L) != 0) {
            if (accountUpdatedSafeUnbox) {
                hideLogoutButton = true;
            }
            dirtyFlags |= hideLogoutButton ? 0x100000L : 0x80000L;
            logoutButtonVisibility = hideLogoutButton ? View.GONE : View.VISIBLE;
        } else {
            logoutButtonVisibility = 0;
        }
        // Runs only on a full refresh. The listeners, title, icons and subtitles do not depend on
        // the view model, so a view model change leaves them in place.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The app bar's confetti, always-visible-menu and video settings stay unbound: this
            // version's Appbar has no such parts. Its click is the close icon's.
            AppbarAdapter.setOnCloseClick(this.appbar, this.callback1);
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.account_details_title));
            // Source ids are 3 for the primary button (navigateToDeleteModal), 5 for the secondary
            // (onLogOutClick), 4 for the tertiary (navigateToPasswordChange) and 1 for the app bar
            // close icon (navigateToMore).
            this.primaryButton.setOnClickListener(this.callback3);
            this.secondaryButton.setOnClickListener(this.callback5);
            this.tertiaryButton.setOnClickListener(this.callback4);
            this.rowSharedHealthReport.setIconRes(R.drawable.ic_mail_outline);
            this.rowEmail.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.last_brush_sync));
            this.rowHealthProgress.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.member_since));
            this.rowSharedRoomType.setIconRes(R.drawable.ic_profile_outline);
            this.rowHealthReport.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.saved_sessions));
            this.rowName.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.total_brushed_minutes));
            // This button (callback2) shows only while an updated e-mail is unverified; no member of
            // the view model or action of the account screen is shown for it, so it stays unbound.
        }
        // A row_item_account row's one text is its contentDescription variable.
        if ((dirtyFlags & 0x10280L) != 0) {
            // Each setter is guarded by the mask of the value it shows, so a row is written only
            // when that value may have changed.
            this.rowSharedHealthReport.setContentDescription(viewModelEmail);
        }
        if ((dirtyFlags & 0x10880L) != 0) {
            this.rowEmail.setTitle(lastSyncText);
        }
        if ((dirtyFlags & 0x10480L) != 0) {
            this.rowHealthProgress.setTitle(viewModelFormattedAccountCreatedTime);
        }
        if ((dirtyFlags & 0x10180L) != 0) {
            this.rowSharedRoomType.setContentDescription(viewModelUserGivenName);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.rowHealthReport.setTitle(viewModelBrushSessionCount);
        }
        if ((dirtyFlags & 0x12080L) != 0) {
            this.rowName.setTitle(totalBrushMinutesText);
        }
        if ((dirtyFlags & 0x10084L) != 0) {
            this.logoutButton.setVisibility(logoutButtonVisibility);
        }
        // The rows run last, after their variables were set above, so each one applies this pass's
        // values.
        executeBindingsOn(rowSharedRoomType);
        executeBindingsOn(rowSharedHealthReport);
        executeBindingsOn(rowHealthProgress);
        executeBindingsOn(rowEmail);
        executeBindingsOn(rowHealthReport);
        executeBindingsOn(rowName);
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Each case reads the view model once and does nothing when it is null, so a click before
        // setViewModel is ignored; a source id with no case leaves the switch without an action.
        boolean viewModelJavaLangObjectNull = false;
        MoreAccountViewModel viewModel = this.viewModel;

        // The button of callback2 has no listener; see executeBindings.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToMore();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToDeleteModal();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToPasswordChange();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogOutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
