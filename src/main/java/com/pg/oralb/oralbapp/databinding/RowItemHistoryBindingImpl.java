/*
 * Concrete binding for the history row. Every setter except setTrend stores its value, sets one
 * bit in mDirtyFlags under the lock, fires notifyPropertyChanged and requests a rebind; setTrend
 * only stores its value. executeBindings reads the flags once and updates only the views whose
 * tests match. cornersText chooses which of four corner images is visible, guided picks the label
 * text and colour, and guided together with selected decides whether clickableImage is visible.
 * invalidateAll sets the single bit 0x200, which every test in executeBindings includes, so the
 * first pass after construction writes all views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.BrushScoreTrend;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class RowItemHistoryBindingImpl extends RowItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no included layouts and no views mapped by
        // id alone, so mapBindings fills its 12 slots without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout container;
    /**
     * This is slot 5. executeBindings sets clickListener on this inner layout, not on the root
     * FrameLayout.
     */
    @NonNull
    private final ConstraintLayout clickTarget;
    // dirty flag
    private long mDirtyFlags = -1;

    /* flag mapping
        flag 0 (0x1L): selected
        flag 2 (0x4L): scoreText
        flag 3 (0x8L): cornersText
        flag 4 (0x10L): guided
        flag 5 (0x20L): sessionIcon
        flag 6 (0x40L): bottomIcon
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): sessionLabel
        flag 9 (0x200L): null
        flag 10 (0x400L), flag 14 (0x4000L): guided is false
        flag 11 (0x800L), flag 15 (0x8000L): guided is true
        flag 12 (0x1000L): !guided is false
        flag 13 (0x2000L): !guided is true
    flag mapping end*/

    public RowItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: 0 is the FrameLayout root, 5 is the click target, and the other ten
        // are the views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RowItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor. For example, slot 3 becomes
        // allCornersImage, slot 1 topCornersImage, slot 10 sessionIconView, slot 11 guidedLabel
        // and slot 6 clickableImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            );
        this.allCornersImage.setTag(null);
        this.bottomCornersImage.setTag(null);
        this.sessionIconView.setTag(null);
        this.guidedLabel.setTag(null);
        this.bottomIconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.clickTarget = (ConstraintLayout) bindings[5];
        this.clickTarget.setTag(null);
        this.noCornersImage.setTag(null);
        this.scoreView.setTag(null);
        this.sessionLabelView.setTag(null);
        this.topCornersImage.setTag(null);
        this.clickableImage.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the pass it schedules can reach
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 alone is enough because every update test
            // includes it. The bits from 0x400 up are only ever set on the local copy inside
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException at the cast, and any
        // id not listed returns false.
        if (417 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (99 == variableId) {
            setTrend((com.pg.oralb.oralbapp.data.model.BrushScoreTrend) variable);
        } else if (291 == variableId) {
            setScoreText((java.lang.String) variable);
        } else if (73 == variableId) {
            setCornersText((java.lang.String) variable);
        } else if (135 == variableId) {
            setGuided((java.lang.Boolean) variable);
        } else if (159 == variableId) {
            setSessionIcon((android.graphics.drawable.Drawable) variable);
        } else if (394 == variableId) {
            setBottomIcon((android.graphics.drawable.Drawable) variable);
        } else if (231 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (393 == variableId) {
            setSessionLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches the views only through the 0x211 tests, so a new selected value affects only
     * clickableImage.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    /**
     * This only assigns the field; it sets no dirty bit, fires no change event and requests no
     * rebind. executeBindings does not read trend.
     */
    @Override
    public void setTrend(@Nullable BrushScoreTrend trend) {
        this.trend = trend;
    }

    @Override
    public void setScoreText(@Nullable java.lang.String ScoreText) {
        this.scoreText = ScoreText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setCornersText(@Nullable java.lang.String CornersText) {
        this.cornersText = CornersText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the guided label's text and colour. Together with selected's bit 0x1, it
     * also drives clickableImage.
     */
    @Override
    public void setGuided(@Nullable java.lang.Boolean Guided) {
        this.guided = Guided;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setSessionIcon(@Nullable android.graphics.drawable.Drawable SessionIcon) {
        this.sessionIcon = SessionIcon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setBottomIcon(@Nullable android.graphics.drawable.Drawable BottomIcon) {
        this.bottomIcon = BottomIcon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setSessionLabel(@Nullable java.lang.String SessionLabel) {
        this.sessionLabel = SessionLabel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a setter that runs during the pass cannot change a
        // value halfway through the updates.
        java.lang.Boolean selected = this.selected;
        java.lang.String scoreText = this.scoreText;
        java.lang.String cornersText = this.cornersText;
        java.lang.Boolean guided = this.guided;
        android.graphics.drawable.Drawable sessionIcon = this.sessionIcon;
        android.graphics.drawable.Drawable bottomIcon = this.bottomIcon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String sessionLabel = this.sessionLabel;
        boolean bottomCornersRounded;
        boolean topCornersRounded;
        boolean noCornersRounded;
        boolean allCornersRounded;
        // 0x208 is the cornersText bit 0x8 plus the full-refresh bit 0x200. Each flag is true only
        // when the $InternalALPlugin.e result for that resource id equals cornersText. Because
        // equals is called on that result, a null cornersText makes all four flags false.
        if ((dirtyFlags & 0x208L) != 0) {
            bottomCornersRounded = $InternalALPlugin.e(this.bottomCornersImage.getResources(), R.string.bottom_corners_rounded).equals(cornersText);
            topCornersRounded = $InternalALPlugin.e(this.topCornersImage.getResources(), R.string.top_corners_rounded).equals(cornersText);
            noCornersRounded = $InternalALPlugin.e(this.noCornersImage.getResources(), R.string.no_corners_rounded).equals(cornersText);
            allCornersRounded = $InternalALPlugin.e(this.allCornersImage.getResources(), R.string.all_corners_rounded).equals(cornersText);
        } else {
            noCornersRounded = false;
            allCornersRounded = false;
            bottomCornersRounded = false;
            topCornersRounded = false;
        }
        java.lang.String guidedText = null;
        int guidedTextColor;
        boolean notGuided;
        // 0x211 covers selected (0x1), guided (0x10) and the full refresh (0x200). safeUnbox turns
        // a null guided into false, so an unset guided is treated as unguided.
        if ((dirtyFlags & 0x211L) != 0) {
            boolean guidedValue = safeUnbox(guided);
            // The bits ORed here exist only in the local copy and record which branch of the
            // guided choice is live. Of the bits set in this block, only 0x2000 is read back,
            // below.
            if ((dirtyFlags & 0x210L) != 0) {
                if (guidedValue) {
                    dirtyFlags |= 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
            }
            // Only a change to guided or a full refresh reloads the label. For example, guided
            // true picks R.string.history_session_guided and the first colour, while false or null
            // picks the unguided string and R.color.grey3.
            if ((dirtyFlags & 0x210L) != 0) {
                guidedText = $InternalALPlugin.e(this.guidedLabel.getResources(),
                        guidedValue ? R.string.history_session_guided : R.string.history_session_unguided);
                guidedTextColor = getColorFromResource(this.guidedLabel,
                        guidedValue ? R.color.sonos_blue : R.color.grey3);
            } else {
                // A zero colour here is never applied, because guidedLabel is only updated under
                // the same 0x210 test.
                guidedTextColor = 0;
            }
            notGuided = !guidedValue;
            if ((dirtyFlags & 0x211L) != 0) {
                if (notGuided) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            notGuided = false;
            guidedTextColor = 0;
        }
        // 0x2000 is set only when the row is unguided in this pass, so selected is unboxed only
        // then. A null selected counts as not selected.
        boolean notSelected = (dirtyFlags & 0x2000L) != 0 ? !safeUnbox(selected) : false;
        // the clickable image is shown only for unguided sessions that are not selected
        boolean clickableImageVisible = (dirtyFlags & 0x211L) != 0 && notGuided ? notSelected : false;
        if ((dirtyFlags & 0x208L) != 0) {
            ViewAdapters.setVisibleOrGone(this.allCornersImage, allCornersRounded);
            ViewAdapters.setVisibleOrGone(this.bottomCornersImage, bottomCornersRounded);
            ViewAdapters.setVisibleOrGone(this.noCornersImage, noCornersRounded);
            ViewAdapters.setVisibleOrGone(this.topCornersImage, topCornersRounded);
        }
        // Each remaining block pairs one variable bit with 0x200: 0x220 for the session icon,
        // 0x240 for the bottom icon, 0x280 for the listener, 0x204 for the score and 0x300 for the
        // session label.
        if ((dirtyFlags & 0x220L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sessionIconView, sessionIcon);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.guidedLabel.setTextColor(guidedTextColor);
            TextViewBindingAdapter.setText(this.guidedLabel, guidedText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bottomIconView, bottomIcon);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null clickListener replaces any earlier listener on clickTarget with none.
            this.clickTarget.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.sessionLabelView, sessionLabel);
        }
        // Example: guided false and selected null give notGuided true, then bit 0x2000, then
        // notSelected true, so clickableImage receives true. With guided true it receives false
        // whatever selected holds.
        if ((dirtyFlags & 0x211L) != 0) {
            ViewAdapters.setVisibleOrGone(this.clickableImage, clickableImageVisible);
        }
    }
}
