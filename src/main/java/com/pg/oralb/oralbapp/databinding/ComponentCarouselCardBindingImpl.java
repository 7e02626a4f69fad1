/*
 * Fills a carousel card's texts, icons, button states and info-line visibility from one
 * CarouselCard, and routes the two button clicks to a CarouselButtonClickListener. Setting the
 * card marks bit 0x1 and a full rebind marks 0x4. executeBindings() reads both bits under the
 * lock, and on either one it rereads every card field and reassigns all card-driven views in a
 * single block. Listeners and text auto-sizing are set only on full rebind. No field is observed,
 * so edits inside a card object reach the views only when the card is set again or the binding is
 * invalidated.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.data.model.CarouselCardButton;
import com.pg.oralb.oralbapp.data.model.CarouselCardInfoLine;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.CarouselButtonClickListener;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ComponentCarouselCardBindingImpl extends ComponentCarouselCardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_carousel and carousel_buttons carry ids but no bound expressions. mapBindings
        // places them in slots 16 and 17, after the tagged views in slots 0 to 15, giving the 18
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_carousel, 16);
        sViewsWithIds.put(R.id.carousel_buttons, 17);
    }
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;

    public ComponentCarouselCardBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentCarouselCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the sixteen views located by tag, and leaves the two views
        // mapped by id untouched.
        this.bottomInfoLineLayout.setTag(null);
        this.bottomInfoLineIcon.setTag(null);
        this.bottomInfoLineText.setTag(null);
        this.bottomInfoLineTextSecondary.setTag(null);
        this.bottomInfoLineSecondaryText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.topInfoLineContainer.setTag(null);
        this.descriptionText.setTag(null);
        this.topInfoLineLayout.setTag(null);
        this.topInfoLineIcon.setTag(null);
        this.topInfoLineText.setTag(null);
        this.topInfoLineTextSecondary.setTag(null);
        this.topInfoLineSecondaryText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Fixed listener objects with source ids 1 and 2. executeBindings() attaches them once, on full rebind.
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, pending work is simply a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 remains, and it matches both masks in
                // executeBindings(). The first pass therefore sets every card view, both listeners
                // and the auto-size settings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Variable ids: 183 = carouselCard, 45 = clickListener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, and a value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (183 == variableId) {
            setCarouselCard((CarouselCard) variable);
        }
        else if (45 == variableId) {
            setClickListener((CarouselButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(CarouselButtonClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // 0x2 is in no mask in executeBindings(). The listener is read at click time, so a new listener takes
        // effect on the next click without rebinding any view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCarouselCard(CarouselCard CarouselCard) {
        this.mCarouselCard = CarouselCard;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so a new card, or null, reassigns every card-driven view
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    // Source id 1 is the primary button, 2 the secondary button
    @Override
    public final void onViewClick(int sourceId, View view) {
        // The card and the listener are read when the click happens, so the card passed is the
        // current one and may be null, and with no listener the click is ignored.
        if (sourceId == 1) {
            CarouselCard carouselCard = this.mCarouselCard;
            CarouselButtonClickListener clickListener = this.mClickListener;
            if (clickListener != null) {
                clickListener.onPrimaryButtonClick(carouselCard);
            }
        } else if (sourceId == 2) {
            CarouselCard carouselCard = this.mCarouselCard;
            CarouselButtonClickListener clickListener = this.mClickListener;
            if (clickListener != null) {
                clickListener.onSecondaryButtonClick(carouselCard);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so setters running during the pass set
            // their bits again for the next one.
            mDirtyFlags = 0;
        }
        CarouselCard carouselCard = this.mCarouselCard;
        String carouselCardSecondaryButtonTitle = null;
        boolean carouselCardStatusVisible = false;
        String carouselCardBottomInfoLineSecondaryText = null;
        int carouselCardBottomInfoLineIconResId = 0;
        String carouselCardTitle = null;
        String carouselCardPrimaryButtonTitle = null;
        String carouselCardDescription = null;
        String carouselCardTopInfoLineText = null;
        int topInfoLineSecondaryTextVisibility = 0;
        String carouselCardBottomInfoLineText = null;
        String carouselCardBottomInfoLineTextSecondary = null;
        boolean carouselCardPrimaryButtonEnabled = false;
        boolean carouselCardPrimaryButtonVisible = false;
        String carouselCardTopInfoLineSecondaryText = null;
        int carouselCardTopInfoLineIconResId = 0;
        String carouselCardTopInfoLineTextSecondary = null;
        boolean carouselCardSecondaryButtonEnabled = false;
        boolean carouselCardSecondaryButtonVisible = false;
        int bottomInfoLineSecondaryTextVisibility = 0;

        // Mask 0x5 is card plus full rebind. Example: setClickListener() alone leaves the flags at
        // 0x2, which matches neither 0x5 nor 0x4, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                CarouselCard.InfoStatus carouselCardStatus = null;
                CarouselCardInfoLine carouselCardBottomInfoLine = null;
                CarouselCardButton carouselCardPrimaryButton = null;
                CarouselCardInfoLine carouselCardTopInfoLine = null;
                CarouselCardButton carouselCardSecondaryButton = null;

                // With a null card every text stays null, both icon ids stay 0 and every boolean
                // stays false. Both buttons are then disabled and bindGoneWhenFalse receives
                // false.
                if (carouselCard != null) {
                    carouselCardTitle = carouselCard.getTitleText();
                    carouselCardStatus = carouselCard.getInfoStatus();
                    carouselCardBottomInfoLine = carouselCard.getBottomInfoLine();
                    // The card's primary button is its right one and the secondary its left, as
                    // the pages' click listener (HomeFragmentPages) reads them.
                    carouselCardPrimaryButton = carouselCard.getButtonRight();
                    carouselCardDescription = carouselCard.getParagraphText();
                    carouselCardTopInfoLine = carouselCard.getTopInfoLine();
                    carouselCardSecondaryButton = carouselCard.getButtonLeft();
                }


                // A null status also differs from NONE, so a null card or a null status still
                // marks the info-line containers visible.
                carouselCardStatusVisible = (carouselCardStatus) != (CarouselCard.InfoStatus.NONE);
                if (carouselCardBottomInfoLine != null) {
                    carouselCardBottomInfoLineSecondaryText = carouselCardBottomInfoLine.getRightText();
                    carouselCardBottomInfoLineText = carouselCardBottomInfoLine.getLeftText();
                    carouselCardBottomInfoLineTextSecondary = carouselCardBottomInfoLine.getRightTextSecondary();
                    carouselCardBottomInfoLineIconResId = carouselCardBottomInfoLine.getIconResourceId();
                }

                if (carouselCardPrimaryButton != null) {
                    // A button is enabled only when getNavigation() is non-null, while its
                    // visibility comes from its own flag, so a visible button without navigation
                    // shows disabled.
                    carouselCardPrimaryButtonEnabled = (carouselCardPrimaryButton.getNavigation() != null);
                    carouselCardPrimaryButtonVisible = carouselCardPrimaryButton.getVisible();
                    carouselCardPrimaryButtonTitle = carouselCardPrimaryButton.getText();
                }

                if (carouselCardTopInfoLine != null) {
                    carouselCardTopInfoLineSecondaryText = carouselCardTopInfoLine.getRightText();
                    carouselCardTopInfoLineIconResId = carouselCardTopInfoLine.getIconResourceId();
                    carouselCardTopInfoLineTextSecondary = carouselCardTopInfoLine.getRightTextSecondary();
                    carouselCardTopInfoLineText = carouselCardTopInfoLine.getLeftText();
                }

                if (carouselCardSecondaryButton != null) {
                    carouselCardSecondaryButtonTitle = carouselCardSecondaryButton.getText();
                    carouselCardSecondaryButtonEnabled = (carouselCardSecondaryButton.getNavigation() != null);
                    carouselCardSecondaryButtonVisible = carouselCardSecondaryButton.getVisible();
                }

                // The right-text view is VISIBLE only when getRightText() is non-null. An empty
                // string still counts as present and stays VISIBLE, while null gives GONE.
                boolean hasBottomSecondaryText = carouselCardBottomInfoLineSecondaryText != null;
                boolean hasTopSecondaryText = carouselCardTopInfoLineSecondaryText != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasBottomSecondaryText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasTopSecondaryText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                bottomInfoLineSecondaryTextVisibility = hasBottomSecondaryText ? View.VISIBLE : View.GONE;
                topInfoLineSecondaryTextVisibility = hasTopSecondaryText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One status flag drives three containers: the bottom line layout here, and the top
            // container and top line layout below.
            ViewAdapters.setVisibleOrGone(this.bottomInfoLineLayout, carouselCardStatusVisible);
            ImageViewAdapters.setImageResourceId(this.bottomInfoLineIcon, carouselCardBottomInfoLineIconResId);
            TextViewBindingAdapter.setText(this.bottomInfoLineText, carouselCardBottomInfoLineText);
            TextViewBindingAdapter.setText(this.bottomInfoLineTextSecondary, carouselCardBottomInfoLineTextSecondary);
            // TextViewBindingAdapter.setText skips the view when the new text equals the current
            // one, so rebinding an unchanged card does not reset these texts.
            TextViewBindingAdapter.setText(this.bottomInfoLineSecondaryText, carouselCardBottomInfoLineSecondaryText);
            this.bottomInfoLineSecondaryText.setVisibility(bottomInfoLineSecondaryTextVisibility);
            this.primaryButton.setEnabled(carouselCardPrimaryButtonEnabled);
            TextViewBindingAdapter.setText(this.primaryButton, carouselCardPrimaryButtonTitle);
            // Enabled state and visibility are set separately, so a button can be shown disabled
            // or hidden while enabled.
            ButtonViewAdapter.bindGoneWhenFalse(this.primaryButton, carouselCardPrimaryButtonVisible);
            this.secondaryButton.setEnabled(carouselCardSecondaryButtonEnabled);
            TextViewBindingAdapter.setText(this.secondaryButton, carouselCardSecondaryButtonTitle);
            ButtonViewAdapter.bindGoneWhenFalse(this.secondaryButton, carouselCardSecondaryButtonVisible);
            TextViewBindingAdapter.setText(this.titleText, carouselCardTitle);
            ViewAdapters.setVisibleOrGone(this.topInfoLineContainer, carouselCardStatusVisible);
            TextViewBindingAdapter.setText(this.descriptionText, carouselCardDescription);
            ViewAdapters.setVisibleOrGone(this.topInfoLineLayout, carouselCardStatusVisible);
            // An info line missing from the card passes icon id 0 to setImageResourceId.
            ImageViewAdapters.setImageResourceId(this.topInfoLineIcon, carouselCardTopInfoLineIconResId);
            TextViewBindingAdapter.setText(this.topInfoLineText, carouselCardTopInfoLineText);
            TextViewBindingAdapter.setText(this.topInfoLineTextSecondary, carouselCardTopInfoLineTextSecondary);
            TextViewBindingAdapter.setText(this.topInfoLineSecondaryText, carouselCardTopInfoLineSecondaryText);
            this.topInfoLineSecondaryText.setVisibility(topInfoLineSecondaryTextVisibility);
        }
        // These settings depend on no variable, so they run only on full rebind. The listener
        // objects are fixed and read the card and the listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewAdapters.bindAutoSize(this.bottomInfoLineText, true);
            this.primaryButton.setOnClickListener(mCallback18);
            this.secondaryButton.setOnClickListener(mCallback19);
            TextViewAdapters.bindAutoSize(this.descriptionText, true);
            TextViewAdapters.bindAutoSize(this.topInfoLineText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces this with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselCard
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): topInfoLine has no secondary text
        flag 4 (0x10L): topInfoLine has a secondary text
        flag 5 (0x20L): bottomInfoLine has no secondary text
        flag 6 (0x40L): bottomInfoLine has a secondary text
    */
}
