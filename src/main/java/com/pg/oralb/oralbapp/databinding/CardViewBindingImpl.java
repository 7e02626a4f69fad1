/*
 * Locates the fourteen card views by id and hands them to CardViewBinding, with a LinearLayout as
 * the root. There are no bound expressions: the dirty flags only track whether a rebind is
 * pending, and executeBindings simply clears them.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class CardViewBindingImpl extends CardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, and the constructor reads the slots
        // back in the parent's parameter order. For example, arrow_icon is slot 8 and becomes
        // arrowIcon, the first view argument.
        sViewsWithIds.put(R.id.card_title, 1);
        sViewsWithIds.put(R.id.shop_textview, 2);
        sViewsWithIds.put(R.id.shop_icon, 3);
        sViewsWithIds.put(R.id.card_layout, 4);
        sViewsWithIds.put(R.id.card_content_wrapper, 5);
        sViewsWithIds.put(R.id.card_icon, 6);
        sViewsWithIds.put(R.id.card_contents, 7);
        sViewsWithIds.put(R.id.arrow_icon, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
        sViewsWithIds.put(R.id.cta_button, 10);
        sViewsWithIds.put(R.id.content_divider, 11);
        sViewsWithIds.put(R.id.primary_button, 12);
        sViewsWithIds.put(R.id.button_divider, 13);
        sViewsWithIds.put(R.id.secondary_button, 14);
    }
    private final LinearLayout rootLayout;

    public CardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: index 0 for the root and 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[11]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (Button) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses; hasPendingBindings stays true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending marker; no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind marker; set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
