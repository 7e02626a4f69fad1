/*
 * Binds a challenge row from five variables: visibility, icon resource, title, click listener and
 * subtitle. Each setter stores its value, sets its own bit in mDirtyFlags, notifies its property
 * id and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose bit, or the all bit 0x20, is set. setVariable routes a variable id
 * to the matching setter. No fields are observed, so values reach the views only through the
 * setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ChallengesChallengeRowBindingImpl extends ChallengesChallengeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the leading icon is listed by id, at slot 5. The root and slots 1 to 4 are mapped
        // without an entry here.
        sViewsWithIds.put(R.id.imageView6, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChallengesChallengeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChallengesChallengeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes leadingIcon, slot 1 mainIcon, slot 3 subtitleView, slot 2 titleView and
        // slot 4 badgeIcon. The count 6 passed to mapBindings covers slots 0 to 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // leadingIcon's tag is left untouched; it is the one view listed in sViewsWithIds. The
        // four views this binding writes have their tags cleared.
        this.mainIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start with every bit set and are narrowed to the all bit here. The first pass
        // therefore writes every view even while all variables are still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so this bit alone makes all the view
            // updates run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (205 == variableId) {
            setVisible((Boolean) variable);
        } else if (158 == variableId) {
            setIconResource((Integer) variable);
        } else if (395 == variableId) {
            setTitle((String) variable);
        } else if (231 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            if (89 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 4 reruns only the subtitle update, which is guarded by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners hear of the change now, but the views change only when the requested
        // executeBindings runs.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setIconResource(@Nullable Integer iconResource) {
        this.iconResource = iconResource;
        synchronized(this) {
            // Bit 1 reruns both the unboxing and the image update, which are both guarded by mask
            // 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0 drives only the badge icon's visibility, not the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 3 reaches only the root layout's click listener, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 2 updates both the title text and the main icon's content description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same value.
        java.lang.Boolean visible = this.visible;
        java.lang.Integer iconResource = this.iconResource;
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;

        // These defaults apply when the boxed value is null. A null visible passes false for the
        // badge, and a null icon resource passes 0 to the image adapter.
        boolean viewModelVisibleBoolean0 = false;
        int viewModelIconResourceInt0 = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                if (visible != null) {
                    viewModelVisibleBoolean0 = visible.booleanValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (iconResource != null) {
                    viewModelIconResourceInt0 = iconResource.intValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The main icon's content description is set only when getBuildSdkInt reports 4 or
                // higher. The title text is set in every case.
                if (getBuildSdkInt() >= 4) {
                    this.mainIcon.setContentDescription(title);
                }
                TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                ImageViewAdapters.setImageResourceId(this.mainIcon, viewModelIconResourceInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Example: with visible = TRUE and bit 0 set, viewModelVisibleBoolean0 is true and
                // true is passed here. A null or false value passes false.
                ViewAdapters.setVisibleOrGone(this.badgeIcon, viewModelVisibleBoolean0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null clickListener is passed as it is, leaving the root with no click
                // listener.
                this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object bindingBase, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag bits: 0 visible, 1 iconResource, 2 title, 3 clickListener, 4 subtitle, 5 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
