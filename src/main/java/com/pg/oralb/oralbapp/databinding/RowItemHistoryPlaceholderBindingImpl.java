/*
 * Concrete placeholder binding: cornersText decides which of four corner images is visible, and
 * icon fills iconView. Setters store the value, set bit 0x1 or 0x2 under the lock, fire a change
 * event and request a rebind. executeBindings copies and clears the flags, then recomputes only
 * the parts whose own bit or the full-refresh bit 0x4 is set. Three more views are found by id
 * alone and handed to the parent without being tied to any value.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class RowItemHistoryPlaceholderBindingImpl extends RowItemHistoryPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry tells mapBindings to place the view with that id at the given slot. This
        // fills slots 6 to 8 with views that carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_time_block, 6);
        sViewsWithIds.put(R.id.session_score_block, 7);
        sViewsWithIds.put(R.id.guided_block, 8);
    }

    // views
    @NonNull
    private final FrameLayout container;
    /**
     * Slots 1 to 4 hold the four corner images that executeBindings toggles. bottomCornersView2 is
     * slot 2 and is a different view from the parent's bottomCornersView at slot 8.
     */
    @NonNull
    private final ImageView topCornersView;
    @NonNull
    private final ImageView bottomCornersView2;
    @NonNull
    private final ImageView allCornersView;
    @NonNull
    private final ImageView noCornersView;
    // dirty flag
    private long mDirtyFlags = -1;

    /* flag mapping
        flag 0 (0x1L): cornersText
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/

    public RowItemHistoryPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are 9 slots: 0 is the root, 1 to 4 are the corner images, 5 is iconView, and 6 to
        // 8 are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowItemHistoryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 8 (guided_block) becomes bottomCornersView, slot 5 iconView, slot 7
        // (session_score_block) sessionScoreView and slot 6 (session_time_block) sessionTimeView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            );
        // Tags are cleared only on views that receive values; slots 6 to 8 keep whatever tag they
        // had.
        this.iconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.topCornersView = (ImageView) bindings[1];
        this.topCornersView.setTag(null);
        this.bottomCornersView2 = (ImageView) bindings[2];
        this.bottomCornersView2.setTag(null);
        this.allCornersView = (ImageView) bindings[3];
        this.allCornersView.setTag(null);
        this.noCornersView = (ImageView) bindings[4];
        this.noCornersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the icon test (0x6) and the corner test (0x5), so the first
            // pass writes everything.
            mDirtyFlags = 0x4L;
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
        // These ids match setVariable in the full history row. A value set under 394 lands in icon
        // here but in bottomIcon there, and 73 means cornersText in both.
        if (73 == variableId) {
            setCornersText((java.lang.String) variable);
        } else if (394 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCornersText(@Nullable java.lang.String CornersText) {
        this.cornersText = CornersText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(394);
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
        java.lang.String cornersText = this.cornersText;
        android.graphics.drawable.Drawable icon = this.icon;
        boolean bottomCornersRounded;
        boolean topCornersRounded;
        boolean noCornersRounded;
        boolean allCornersRounded;
        // Example: if cornersText equals only the top_corners_rounded result, topCornersRounded is
        // true and the other three flags are false. A null cornersText gives four false values,
        // because equals is called on the $InternalALPlugin.e result.
        if ((dirtyFlags & 0x5L) != 0) {
            bottomCornersRounded = $InternalALPlugin.e(this.bottomCornersView2.getResources(), R.string.bottom_corners_rounded).equals(cornersText);
            topCornersRounded = $InternalALPlugin.e(this.topCornersView.getResources(), R.string.top_corners_rounded).equals(cornersText);
            noCornersRounded = $InternalALPlugin.e(this.noCornersView.getResources(), R.string.no_corners_rounded).equals(cornersText);
            allCornersRounded = $InternalALPlugin.e(this.allCornersView.getResources(), R.string.all_corners_rounded).equals(cornersText);
        } else {
            bottomCornersRounded = false;
            allCornersRounded = false;
            topCornersRounded = false;
            noCornersRounded = false;
        }
        // 0x6 is the icon bit 0x2 plus 0x4. The icon, including null, is passed straight to
        // ImageViewBindingAdapter.setImageDrawable.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapters.setVisibleOrGone(this.topCornersView, topCornersRounded);
            ViewAdapters.setVisibleOrGone(this.bottomCornersView2, bottomCornersRounded);
            ViewAdapters.setVisibleOrGone(this.allCornersView, allCornersRounded);
            ViewAdapters.setVisibleOrGone(this.noCornersView, noCornersRounded);
        }
    }
}
