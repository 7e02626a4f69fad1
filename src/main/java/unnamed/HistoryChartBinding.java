/*
 * Binds a history chart screen to a HistoryViewModel held in state and a ComposableContent held in
 * item. Property notifications from the view model set bits in mDirtyFlags via onFieldChange.
 * executeBindings clears those bits and updates the chart image size, the status text, and the
 * toast title, icon and visibility from the view model and its BrushSyncManager. The action button
 * posts a click event. dismissFirstTimeHint turns off the first-time hint in settings and on the
 * view model, and the resulting property notification hides the toast on the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.amazonaws.mobile.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.components.charts.MyLineChart;

public final class HistoryChartBinding extends ChartCardBinding implements ClickHandler, IndexedSource {
    /**
     * Maps view ids to slots 5 through 12 of the 13-slot array; slots 0 to 4 are the bound views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;
    public final Button actionButton;
    public final PositionClickListener mCallback2;
    public final IndexedInvoker mCallback1;

    static {
        VIEW_ID_MAP.put(R.id.content, 5);
        VIEW_ID_MAP.put(2131362279, 6);
        VIEW_ID_MAP.put(2131363547, 7);
        VIEW_ID_MAP.put(2131363704, 8);
        VIEW_ID_MAP.put(2131363273, 9);
        VIEW_ID_MAP.put(2131362781, 10);
        VIEW_ID_MAP.put(2131363726, 11);
        VIEW_ID_MAP.put(2131362323, 12);
    }

    public HistoryChartBinding(View view) {
        super(1, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 13, null, VIEW_ID_MAP);
        MyLineChart chart = (MyLineChart) views[6];
        View detailsDivider = (View) views[12];
        NestedScrollView content = (NestedScrollView) views[5];
        AppBarLayout appBarLayout = (AppBarLayout) views[10];
        ImageView chartImage = (ImageView) views[3];
        ComposeView ctaComposeView = (ComposeView) views[9];
        TextView statusText = (TextView) views[2];
        View modeChevron = (View) views[7];
        TextView modeText = (TextView) views[8];
        SwipeToDismissToastView toastView = (SwipeToDismissToastView) views[1];
        Toolbar toolbar = (Toolbar) views[11];
        this.chart = chart;
        this.detailsDivider = detailsDivider;
        this.chartImage = chartImage;
        this.ctaComposeView = ctaComposeView;
        this.statusText = statusText;
        this.modeChevron = modeChevron;
        this.toastView = toastView;
        // invalidateAll at the end of the constructor overwrites this with 0x40.
        this.mDirtyFlags = -1L;
        chartImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.actionButton = (Button) views[4];
        this.actionButton.setTag(null);
        statusText.setTag(null);
        toastView.setTag(null);
        setRootTag(view);
        // mCallback2 goes to the action button and reaches onClick; mCallback1 is installed as the
        // toast's dismiss listener.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new IndexedInvoker(this, 1);
        invalidateAll();
    }

    @Override
    public final Boolean dismissFirstTimeHint(int sourceId) {
        // Marks the hint as seen by posting false and writing false under its preferences key,
        // then clears firstTimeHintVisible. Notification 276 is raised only on an actual change,
        // and onFieldChange turns it into bit 0x10. Returns true when a view model was present,
        // false otherwise.
        HistoryViewModel historyViewModel = this.state;
        boolean handled = false;
        if (historyViewModel != null) {
            SettingsStore settings = historyViewModel.settings;
            settings.firstTimeHistoryProgress.post(Boolean.FALSE);
            AppUtils.putBoolean(settings.prefs, "FIRST_TIME_HISTORY_PROGRESS", false);
            if (historyViewModel.firstTimeHintVisible) {
                historyViewModel.firstTimeHintVisible = false;
                historyViewModel.notifyPropertyChanged(276);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId) {
        // Every source id posts the same click event; nothing happens without a view model.
        HistoryViewModel historyViewModel = this.state;
        if (historyViewModel != null) {
            historyViewModel.events.post(HistoryClickEvent.INSTANCE);
        }
    }

    // Dirty bits: 0x1 state, 0x2 item, 0x4/0x8/0x10/0x20 state properties, 0x40 one-time bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ComposableContent composableContent = this.item;
        HistoryViewModel historyViewModel = this.state;
        // Bits 0x2 and 0x40 refresh the chart image size from item; a null item sets both width
        // and height to 0.
        long itemFlags = 0x42L & dirtyFlags;
        int statusTextRes = 0;
        int height;
        int width;
        if (itemFlags != 0L && composableContent != null) {
            height = composableContent.height;
            width = composableContent.width;
        } else {
            width = 0;
            height = 0;
        }
        int toastTitleRes;
        int toastIconRes;
        int showHint;
        // 0x7d covers all state-derived bits plus 0x40, so a change to item alone (0x2) skips this
        // block.
        if ((0x7dL & dirtyFlags) != 0L) {
            // The toast title depends only on whether cloud sync is enabled.
            toastTitleRes = (dirtyFlags & 0x45L) != 0L && historyViewModel != null ? historyViewModel.deviceManager.cloudSync.isEnabled() ? 2132019956 : 2132019957 : 0;
            int statusRes;
            if ((dirtyFlags & 0x61L) != 0L && historyViewModel != null) {
                BrushSyncManager brushSyncManager = historyViewModel.deviceManager;
                // With no active brush, one status string is used regardless of cloud sync;
                // otherwise cloud sync chooses between the other two.
                statusRes = brushSyncManager.activeBrush.getValue() == null ? 2132019358 : brushSyncManager.cloudSync.isEnabled() ? 2132019356 : 2132019357;
            } else {
                statusRes = 0;
            }
            // The toast icon is chosen by whether unguided mode is supported.
            toastIconRes = (dirtyFlags & 0x49L) != 0L && historyViewModel != null ? historyViewModel.deviceManager.isUnguidedModeSupported() ? 2131235560 : 2131235559 : 0;
            if ((dirtyFlags & 0x51L) != 0L && historyViewModel != null) {
                // statusTextRes briefly holds the hint flag as 0 or 1. That flag is copied into
                // showHint, and statusTextRes is then reused for the status string id.
                statusTextRes = historyViewModel.firstTimeHintVisible ? 1 : 0;
            }
            showHint = statusTextRes;
            statusTextRes = statusRes;
        } else {
            showHint = 0;
            toastIconRes = 0;
            toastTitleRes = 0;
        }
        if (itemFlags != 0L) {
            ValueAdapter.setViewWidth(this.chartImage, width);
            ValueAdapter.setViewHeight(this.chartImage, height);
        }
        // Listeners and the toast's action text are applied only on a full invalidate.
        if ((0x40L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback2);
            HelperUtils.setDismissListener(this.toastView, this.mCallback1);
            HelperUtils.setActionText(this.toastView, 2132018469);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            StringLookup.setText(this.statusText, statusTextRes);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            HelperUtils.setTitleText(this.toastView, toastTitleRes);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            HelperUtils.setIconRes(this.toastView, toastIconRes);
        }
        // Toast visibility follows firstTimeHintVisible; without a view model showHint is 0, so
        // setShown receives false.
        if ((dirtyFlags & 0x51L) != 0L) {
            HelperUtils.setShown(this.toastView, showHint != 0, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only registration id 0, the view model, is observed. Field id 0 marks the whole state,
        // while 328, 329, 276 and 205 mark the title, icon, hint and status groups through bits
        // 0x4, 0x8, 0x10 and 0x20.
        if (localFieldId == 0) {
            HistoryViewModel historyViewModel = (HistoryViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            if (fieldId == 328) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            if (fieldId == 329) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            if (fieldId == 276) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            if (fieldId == 205) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is treated as the state view model.
        setState((HistoryViewModel) obj);
        return true;
    }

    @Override
    public final void setItem(ComposableContent composableContent) {
        // item is not registered for observation, so changes inside it are picked up only when
        // setItem is called again or on a full invalidate.
        this.item = composableContent;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(169);
        requestRebind();
    }

    @Override
    public final void setState(HistoryViewModel historyViewModel) {
        // Registration id 0 routes the view model's property notifications into onFieldChange.
        updateRegistration(historyViewModel, 0);
        this.state = historyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
