/*
 * Binds the brush mode settings screen to a BrushModeSettingsViewModel. The constructor maps 24
 * inflated views and two included CTA card bindings. Observable values on the view model set bits
 * in mDirtyFlags through onFieldChange, and executeBindings later reads and clears those bits so
 * that only the affected values are pushed into the views. Radio buttons reflect the pacer mode
 * and clock format, and the header and cards show icons and strings; the first card is shown only
 * for one charger and model combination. Clicks on the app bar icon and the first card come back
 * through onClick and are posted as events on the view model.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ClickableRowView;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup;

public final class BrushModeSettingsBinding extends BrushModeSettingsBindingBase implements ClickHandler {
    /**
     * Describes 24 view slots; the static block records which of those slots are filled by
     * included layouts.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(24);
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    static {
        String[] layoutNames = {"cta_card_layout", "cta_card_layout"};
        // Slot 7 hosts two included card layouts, placed in slots 9 and 10 and both inflated from
        // the same layout resource.
        INCLUDES.setIncludes(7, new int[]{9, 10}, new int[]{2131558472, 2131558472}, layoutNames);
        // Maps view ids found in the layout to slots 11 through 23 of the array that mapBindings
        // returns.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363408, 11);
        VIEW_ID_MAP.put(2131363824, 12);
        VIEW_ID_MAP.put(2131363822, 13);
        VIEW_ID_MAP.put(2131362992, 14);
        VIEW_ID_MAP.put(2131362993, 15);
        VIEW_ID_MAP.put(2131362994, 16);
        VIEW_ID_MAP.put(2131363475, 17);
        VIEW_ID_MAP.put(2131362991, 18);
        VIEW_ID_MAP.put(2131362421, 19);
        VIEW_ID_MAP.put(2131362422, 20);
        VIEW_ID_MAP.put(2131362425, 21);
        VIEW_ID_MAP.put(2131362701, 22);
        VIEW_ID_MAP.put(2131362519, 23);
    }

    public BrushModeSettingsBinding(View root) {
        super(6, root, null);
        // mapBindings fills one array slot per bound view, and each cast below depends on the slot
        // numbers fixed in the static block, so a changed layout must update both places.
        Object[] views = DataBindingBase.mapBindings(root, 24, INCLUDES, VIEW_ID_MAP);
        Appbar appbar = (Appbar) views[8];
        TextView pacerTitle = (TextView) views[19];
        TextView pacerDescription = (TextView) views[20];
        DevicesRadioButton clockFormat12HourButton = (DevicesRadioButton) views[5];
        DevicesRadioButton clockFormat24HourButton = (DevicesRadioButton) views[6];
        DevicesRadioGroup viewingNotificationRadioGroup = (DevicesRadioGroup) views[21];
        DevicesRadioButton positionDetectionButton = (DevicesRadioButton) views[3];
        ComposeView pacerFeedbackComposeView = (ComposeView) views[23];
        DevicesDetailHeader headerView = (DevicesDetailHeader) views[1];
        View headerContainer = (ConstraintLayout) views[7];
        TextView viewingNotificationDescription = (TextView) views[22];
        CtaCardLayoutBinding secondCtaCard = (CtaCardLayoutBinding) views[10];
        View upgradeDivider = (View) views[18];
        TextView notificationsAndSoundTitle = (TextView) views[14];
        TextView notificationsAndSoundDescription = (TextView) views[15];
        DevicesRadioGroup notificationModeRadioGroup = (DevicesRadioGroup) views[16];
        CtaCardLayoutBinding firstCtaCard = (CtaCardLayoutBinding) views[9];
        NestedScrollView scrollView = (NestedScrollView) views[11];
        ComposeView notificationsComposeView = (ComposeView) views[17];
        DevicesRadioButton pacerButton = (DevicesRadioButton) views[4];
        View timeFormatHeaderDivider = (View) views[13];
        TextView timeFormatTitle = (TextView) views[12];
        ClickableRowView seekBrushRow = (ClickableRowView) views[2];
        this.appbar = appbar;
        this.clockFormat12HourButton = clockFormat12HourButton;
        this.clockFormat24HourButton = clockFormat24HourButton;
        this.positionDetectionButton = positionDetectionButton;
        this.pacerFeedbackComposeView = pacerFeedbackComposeView;
        this.headerView = headerView;
        this.secondCtaCard = secondCtaCard;
        this.upgradeDivider = upgradeDivider;
        this.firstCtaCard = firstCtaCard;
        this.notificationsComposeView = notificationsComposeView;
        this.pacerButton = pacerButton;
        this.timeFormatHeaderDivider = timeFormatHeaderDivider;
        this.seekBrushRow = seekBrushRow;
        // invalidateAll, called at the end of the constructor, overwrites this with 0x40. That is
        // enough for a full first bind because every update mask in executeBindings includes 0x40.
        this.mDirtyFlags = -1L;
        appbar.setTag(null);
        clockFormat12HourButton.setTag(null);
        clockFormat24HourButton.setTag(null);
        positionDetectionButton.setTag(null);
        headerView.setTag(null);
        headerContainer.setTag(null);
        // Each included card records this binding as its containing binding.
        if (secondCtaCard != null) {
            secondCtaCard.containingBinding = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        if (firstCtaCard != null) {
            firstCtaCard.containingBinding = this;
        }
        pacerButton.setTag(null);
        seekBrushRow.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what onClick receives: executeBindings attaches 1 to the first
        // card's root and 2 to the app bar's right icon.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // Routes a click by source id to a view model event. With no view model set, or with any
        // id other than 1 or 2, the click is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BrushModeSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.post(AppbarIconClickEvent.INSTANCE);
                    return;
                }
            }
        } else {
            BrushModeSettingsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.events.post(CtaCardClickEvent.INSTANCE);
            }
        }
    }

    // Dirty bits: 0x1 pacer mode, 0x8 clock format, 0x10 seek brush state,
    // 0x20 view model, 0x40 one-time bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Pending bits are taken and cleared under the lock, so a change flagged while the views
        // are being updated starts a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrushModeSettingsViewModel viewModel = this.viewModel;
        boolean alwaysSelected = true;
        ClickableRowState seekBrushState = null;
        PacerMode pacerMode;
        int positionDetection;
        boolean pacerSelected;
        int ctaVisibility;
        int firstCtaIcon;
        int headerIcon;
        int secondCtaIcon;
        boolean clockFormat24Hour;
        boolean clockFormat12Hour;
        // 0x79 covers every bit that feeds a value computed here. The bits 0x2 and 0x4, set when
        // the included cards change, are handled only by the cards' own executePendingBindings at
        // the end.
        if ((0x79L & dirtyFlags) != 0L) {
            long pacerFlags = dirtyFlags & 0x61L;
            if (pacerFlags != 0L) {
                ObservableValue pacerModeValue;
                if (viewModel != null) {
                    pacerModeValue = viewModel.pacerMode;
                } else {
                    pacerModeValue = null;
                }
                // Registration id 0 ties later changes of this value to bit 0x1 in onFieldChange.
                updateLiveDataRegistration(0, pacerModeValue);
                if (pacerModeValue != null) {
                    pacerMode = (PacerMode) pacerModeValue.getValue();
                } else {
                    pacerMode = null;
                }
                if (pacerMode == PacerMode.POSITION_DETECTION) {
                    positionDetection = 1;
                } else {
                    positionDetection = 0;
                }
                pacerSelected = pacerMode == PacerMode.PACER;
                if (pacerFlags != 0L) {
                    // Bit 0x100 or 0x80 records whether the mode was plain position detection, and
                    // only 0x80 leads to the stutter check below. For example,
                    // POSITION_DETECTION_WITH_STUTTERS gives positionDetection 0 and sets 0x80, so
                    // positionDetectionSelected becomes true.
                    if (positionDetection != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                positionDetection = 0;
                pacerSelected = false;
                pacerMode = null;
            }
            // Charger and Sonos metadata are read once per pass without any registration, so their
            // later changes appear only when bit 0x20 or 0x40 is set again.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                BrushSyncManager deviceManager = viewModel.deviceManager;
                Charger charger = (Charger) deviceManager.charger.getValue();
                // The CTA card is only shown for a Stargate charger with an M10 Sonos model
                if ((charger != null ? charger.getDeviceType() : null) == Charger.Type.STARGATE) {
                    SonosMetadata metadata = (SonosMetadata) deviceManager.sonosMetadata.getValue();
                    if ((metadata != null ? metadata.getModel() : null) == SonosMetadata.Model.M10) {
                        // 0 is View.VISIBLE; every other charger type or model gives 8, View.GONE.
                        ctaVisibility = 0;
                    } else {
                        ctaVisibility = 8;
                    }
                } else {
                    ctaVisibility = 8;
                }
                // Icon resource ids are plain fields on the view model, so they are refreshed only
                // when the view model itself is set or on a full invalidate.
                firstCtaIcon = viewModel.firstCtaIcon;
                headerIcon = viewModel.headerIcon;
                secondCtaIcon = viewModel.secondCtaIcon;
            } else {
                ctaVisibility = 0;
                firstCtaIcon = 0;
                headerIcon = 0;
                secondCtaIcon = 0;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableValue clockFormatValue;
                if (viewModel != null) {
                    clockFormatValue = viewModel.clockFormat;
                } else {
                    clockFormatValue = null;
                }
                // Registration id 3 maps clock format changes to bit 0x8. A null or unrecognised
                // format leaves both clock buttons unchecked.
                updateLiveDataRegistration(3, clockFormatValue);
                ClockFormat selectedFormat;
                if (clockFormatValue != null) {
                    selectedFormat = (ClockFormat) clockFormatValue.getValue();
                } else {
                    selectedFormat = null;
                }
                clockFormat24Hour = selectedFormat == ClockFormat.MODE_24_HOUR;
                clockFormat12Hour = selectedFormat == ClockFormat.MODE_12_HOUR;
            } else {
                clockFormat12Hour = false;
                clockFormat24Hour = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableValue seekBrushStateValue;
                if (viewModel != null) {
                    seekBrushStateValue = viewModel.seekBrushState;
                } else {
                    seekBrushStateValue = null;
                }
                // Registration id 4 maps seek-brush state changes to bit 0x10; without a view
                // model the row receives null.
                updateLiveDataRegistration(4, seekBrushStateValue);
                if (seekBrushStateValue != null) {
                    seekBrushState = (ClickableRowState) seekBrushStateValue.getValue();
                }
            }
        } else {
            ctaVisibility = 0;
            positionDetection = 0;
            pacerSelected = false;
            firstCtaIcon = 0;
            headerIcon = 0;
            secondCtaIcon = 0;
            clockFormat12Hour = false;
            clockFormat24Hour = false;
            seekBrushState = null;
            pacerMode = null;
        }
        // Stutter detection is only considered when bit 0x80 marked the mode as something other
        // than plain position detection.
        boolean stutterDetection = (dirtyFlags & 0x80L) != 0L && pacerMode == PacerMode.POSITION_DETECTION_WITH_STUTTERS;
        long pacerFlags = dirtyFlags & 0x61L;
        // Position detection is checked for POSITION_DETECTION or
        // POSITION_DETECTION_WITH_STUTTERS. PACER, any other mode or null leave it unchecked, and
        // only PACER checks the pacer button.
        boolean positionDetectionSelected = pacerFlags != 0L ? positionDetection == 0 ? stutterDetection : alwaysSelected : false;
        // Bit 0x40 is set only by invalidateAll, so these static texts, icons and listeners are
        // applied once per full invalidate.
        if ((dirtyFlags & 0x40L) != 0L) {
            Appbar appbar = this.appbar;
            BindingAdapters.setRightIcon(appbar, DrawableUtils.getDrawable(appbar.getContext(), 2131235137));
            this.appbar.setRightIconPadding(4);
            BindingAdapters.applyDefaultStyle(this.appbar);
            BindingAdapters.setShowBackButton(this.appbar, false);
            BindingAdapters.setShowTitle(this.appbar, false);
            BindingAdapters.setShowDivider(this.appbar, false);
            BindingAdapters.setRightIconClickListener(this.appbar, mCallback2);
            DevicesDetailHeader titleHeader = this.headerView;
            String title = StringLookup.getString(2132019288, titleHeader.getResources());
            titleHeader.setTitleText(title);
            DevicesDetailHeader iconHeader = this.headerView;
            Drawable drawable = DrawableUtils.getDrawable(iconHeader.getContext(), 2131235005);
            iconHeader.setStatusIcon(drawable);
            DevicesDetailHeader descriptionHeader = this.headerView;
            String iconDescription = StringLookup.getString(2132017295, descriptionHeader.getResources());
            descriptionHeader.setStatusIconDescription(iconDescription);
            DevicesDetailHeader statusHeader = this.headerView;
            String statusText = StringLookup.getString(2132017898, statusHeader.getResources());
            statusHeader.setStatusText(statusText);
            this.secondCtaCard.setTitle(StringLookup.getString(2132019578, root.getResources()));
            this.secondCtaCard.setDescription(StringLookup.getString(2132019577, root.getResources()));
            CtaCardLayoutBinding firstCard = this.firstCtaCard;
            Resources resources = root.getResources();
            Object[] formatArgs = new Object[1];
            // The first card's title is a formatted string whose single argument is the same title
            // string shown in the header.
            formatArgs[0] = StringLookup.getString(2132019288, root.getResources());
            firstCard.setTitle(StringLookup.getFormattedString(2132017982, resources, formatArgs));
            this.firstCtaCard.setDescription(StringLookup.getString(2132017981, root.getResources()));
            this.firstCtaCard.root.setOnClickListener(mCallback1);
        }
        // Each update below uses the same mask as the computation that produced its value, so no
        // view is written with the placeholder defaults of a skipped branch.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.clockFormat12HourButton.setChecked(clockFormat12Hour);
            this.clockFormat24HourButton.setChecked(clockFormat24Hour);
        }
        if (pacerFlags != 0L) {
            this.positionDetectionButton.setChecked(positionDetectionSelected);
            this.pacerButton.setChecked(pacerSelected);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.headerView.setIcon(headerIcon);
            this.secondCtaCard.setIcon(secondCtaIcon);
            this.firstCtaCard.setIcon(firstCtaIcon);
            this.firstCtaCard.root.setVisibility(ctaVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.seekBrushRow.setState(seekBrushState);
        }
        // Included cards are flushed on every pass, whether or not this binding had pending bits.
        this.firstCtaCard.executePendingBindings();
        this.secondCtaCard.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either included card has unapplied changes; the
        // lock is held only while this binding's own flags are read.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstCtaCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondCtaCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces any pending bits with 0x40, which every update mask includes, so the next pass
        // recomputes everything. Both included cards are invalidated too before a rebind is
        // requested.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.firstCtaCard.invalidateAll();
        this.secondCtaCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each registration id maps to one dirty bit: 0 pacer mode, 1 first card, 2 second card, 3
        // clock format, 4 seek-brush state, 5 view model. Only field id 0 is accepted; any other
        // field id returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                BrushModeSettingsViewModel viewModel = (BrushModeSettingsViewModel) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.mDirtyFlags |= 0x20L;
                                    }
                                    return true;
                                }
                            }
                        } else {
                            DerivedObservableValue seekBrushStateValue = (DerivedObservableValue) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x10L;
                                }
                                return true;
                            }
                        }
                    } else {
                        MutableObservableValue clockFormatValue = (MutableObservableValue) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                            }
                            return true;
                        }
                    }
                } else {
                    CtaCardLayoutBinding secondCard = (CtaCardLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
            } else {
                CtaCardLayoutBinding firstCard = (CtaCardLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            MutableObservableValue pacerModeValue = (MutableObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleProvider) {
        // The lifecycle owner is also passed on to both included cards.
        super.setLifecycleOwner(lifecycleProvider);
        this.firstCtaCard.setLifecycleOwner(lifecycleProvider);
        this.secondCtaCard.setLifecycleOwner(lifecycleProvider);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the view model, and the cast throws ClassCastException
        // for any other object type.
        setViewModel((BrushModeSettingsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(BrushModeSettingsViewModel viewModel) {
        // Registration id 5 makes view model notifications set bit 0x20 through onFieldChange.
        // 0x20 is in every computation mask except the one-time block, so a new view model
        // refreshes all value groups.
        updateRegistration(viewModel, 5);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
