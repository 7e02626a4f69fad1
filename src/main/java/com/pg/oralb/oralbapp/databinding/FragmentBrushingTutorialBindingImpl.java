/*
 * Binds a tutorial screen to a BrushingTutorialViewModel. The title, description and a button
 * label come from resource ids on the model, one button's visibility comes from its media-screen
 * flag, and three click targets call model actions. setModel, onChangeModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * re-applies just the views whose masks match. Clicks go through numbered OnClickListener
 * callbacks into onViewClick, which dispatches on that number.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class FragmentBrushingTutorialBindingImpl extends FragmentBrushingTutorialBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no binding expression sit at fixed slots 6 and 7 of the
        // bindings array. mapBindings() fills slots 0 to 5 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTutorial, 6);
        sViewsWithIds.put(R.id.tutorialView, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentBrushingTutorialBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 8 is the size of the bindings array, one slot for each index 0 to 7 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBrushingTutorialBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the model, uses it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five expression-bound views have their tags reset once mapping is done,
        // so the tags used to find them do not stay on the views.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Sets 0x40, so the first executeBindings pass reads every model property and attaches the
        // three click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts as pending, including the lone 0x40 left by invalidateAll.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 alone matches every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted, and it is cast to the tutorial model. Any other id
        // returns false and changes nothing.
        if (413 == variableId) {
            setModel((com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel Model) {
        // updateRegistration moves the slot-0 observer to the new model, so the new model's
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings(), so a new model re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views do not change within this call.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel Model, int fieldId) {
        // Maps each property id to the dirty bit of the view it feeds. Ids 0 and 415 cover several
        // views: 415 sets 0x1e, which is 0x2|0x4|0x8|0x10. For example, fieldId 396 sets only 0x2,
        // which meets only the 0x43 mask, so the next pass updates just the description text.
        // Unknown ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x1eL;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a change arriving
        // mid-pass stay in mDirtyFlags for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value stays at its default: resource ids 0 and modelMediaScreen
        // false.
        com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel model = this.model;
        int modelButtonLabelRes = 0;
        int modelTitleRes = 0;
        int descriptionRes = 0;
        boolean modelMediaScreen = false;

        // Each read below shares its mask with the matching apply step further down: 0x43 for the
        // description, 0x45 for the title, 0x49 for the button label, 0x51 for the media flag. If
        // a read and its apply used different masks, a default 0 or false could overwrite a real
        // value.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.state
                        model.getState();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.descriptionRes
                        descriptionRes = model.getDescriptionRes();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.titleRes
                        modelTitleRes = model.getTitleRes();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.buttonLabelRes: the label of the forward button
                        modelButtonLabelRes = model.getButtonLabelRes();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.isMediaScreen: the back button shows only past the intro
                        modelMediaScreen = model.isMediaScreen();
                    }
            }
        }
        // Listeners are attached only when 0x40 is set, after invalidateAll(), and not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback7);
            this.logoImage.setOnClickListener(mCallback6);
        }
        // The primary button, which is wired to goBack, is the view whose visibility follows the
        // media flag.
        if ((dirtyFlags & 0x51L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindInvisibleWhenFalse(this.primaryButton, modelMediaScreen);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // With no model, the secondary button receives resource id 0.
            $InternalALPlugin.m(this.secondaryButton, modelButtonLabelRes);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            $InternalALPlugin.m(this.titleText, modelTitleRes);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            $InternalALPlugin.m(this.descriptionText, descriptionRes);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read once; a null model or an unknown sourceId makes the click do nothing.
        com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch (sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.close();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.goForward();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
