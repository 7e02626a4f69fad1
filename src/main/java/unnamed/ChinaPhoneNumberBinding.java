/*
 * Keeps a label, a count text and two edit fields in step with four observable values of the view
 * model, using a dirty bit mask. Changes to local fields 0 to 4 set bits 1, 2, 4, 8 and 16, and a
 * full invalidation sets bit 32. executeBindings takes and clears the mask under the object lock,
 * re-reads and re-observes only the values whose bits are set, then writes those views. Listeners
 * are attached only on a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.invoke.VarHandle;

public final class ChinaPhoneNumberBinding extends BindingBase {
    /**
     * Maps layout view ids to slots 5 to 12 of the 13-slot array built in the constructor; slots 0
     * to 4 hold the root and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read once per pass; when null, every value read in executeBindings comes out null, and the
     * views whose bits are set are given null.
     */
    public AnimatedValuesSnapshot viewModel;
    public final NavigationEventListener codeEnteredListener;
    public final PolymorphicWrapper focusListener;
    public final TextView label;
    /**
     * Outside the constructor, read and written only under this object's lock.
     */
    public long mDirtyFlags;
    public final TextView mboundView2;
    public final EditText phoneInput;
    public final EditText amountInput;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363399, 5);
        sparseIntArray.put(2131363400, 6);
        sparseIntArray.put(2131362462, 7);
        sparseIntArray.put(2131362471, 8);
        sparseIntArray.put(2131363241, 9);
        sparseIntArray.put(2131362431, 10);
        sparseIntArray.put(2131362592, 11);
        sparseIntArray.put(2131363208, 12);
    }

    public ChinaPhoneNumberBinding(View view) {
        super(5, view, null);
        Object[] bindings = BindingBase.mapBindings(view, 13, null, sViewsWithIds);
        this.label = (TextView) bindings[2];
        EditText editText = (EditText) bindings[3];
        this.phoneInput = editText;
        this.amountInput = (EditText) bindings[4];
        this.mboundView2 = (TextView) bindings[1];
        NavigationEventListener navigationEventListener = new NavigationEventListener(14);
        navigationEventListener.target = this;
        // Orders the store of target before the listener is published into the final field, so a
        // reader of the field sees it set.
        VarHandle.storeStoreFence();
        this.codeEnteredListener = navigationEventListener;
        PolymorphicWrapper polymorphicWrapper = new PolymorphicWrapper(18);
        polymorphicWrapper.delegate = this;
        VarHandle.storeStoreFence();
        this.focusListener = polymorphicWrapper;
        // The -1 is replaced by 32 in invalidateAll at the end of the constructor, so the first
        // pass matches every mask and also attaches the listeners.
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountInput.setTag(null);
        this.mboundView2.setTag(null);
        bindRoot(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask together means a bit set by onFieldChange during this pass
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnimatedValuesSnapshot animatedValuesSnapshot = this.viewModel;
        Integer codeValue = null;
        String labelText = null;
        String countText;
        Double amountValue;
        // 63 is the union of all six bits; when none is set, nothing is read and no view is
        // written.
        if ((63 & dirtyFlags) != 0) {
            // 35 is 32|2|1, so local field 1 changes re-read the label.
            if ((dirtyFlags & 35) != 0) {
                ObservableValue labelObservable = animatedValuesSnapshot != null ? animatedValuesSnapshot.labelText : null;
                observe(1, labelObservable);
                labelText = labelObservable != null ? (String) labelObservable.getValue() : null;
            }
            // 37 is 32|4|1: a change to local field 2, to local field 0 or a full pass re-reads
            // the count, which is shown via toString, so 7 becomes "7" and null stays null.
            if ((dirtyFlags & 37) != 0) {
                ObservableValue countObservable = animatedValuesSnapshot != null ? animatedValuesSnapshot.countValue : null;
                observe(2, countObservable);
                Integer count = countObservable != null ? (Integer) countObservable.getValue() : null;
                countText = count != null ? count.toString() : null;
            } else {
                countText = null;
            }
            // 41 is 32|8|1, so only the amount observable, local field 0 or a full pass reach this
            // read.
            if ((dirtyFlags & 41) != 0) {
                ObservableValue amountObservable = animatedValuesSnapshot != null ? animatedValuesSnapshot.amountValue : null;
                observe(3, amountObservable);
                amountValue = amountObservable != null ? (Double) amountObservable.getValue() : null;
            } else {
                amountValue = null;
            }
            // 49 is 32|16|1; codeValue stays null when the model or its observable is missing.
            if ((dirtyFlags & 49) != 0) {
                ObservableValue codeObservable = animatedValuesSnapshot != null ? animatedValuesSnapshot.codeValue : null;
                observe(4, codeObservable);
                if (codeObservable != null) {
                    codeValue = (Integer) codeObservable.getValue();
                }
            }
        } else {
            countText = null;
            amountValue = null;
        }
        if ((dirtyFlags & 35) != 0) {
            TextBinder.setText(this.label, labelText);
        }
        if ((49 & dirtyFlags) != 0) {
            ClipDataFactoryKt.setIntegerValue(this.phoneInput, codeValue);
        }
        // Only bit 32 attaches the listeners, so field changes alone never register them again.
        if ((dirtyFlags & 32) != 0) {
            ClipDataFactoryKt.setTextChangeListener(this.phoneInput, this.codeEnteredListener);
            ClipDataFactoryKt.setFocusChangeListener(this.amountInput, this.focusListener);
        }
        if ((dirtyFlags & 41) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.amountInput, amountValue);
        }
        if ((dirtyFlags & 37) != 0) {
            TextBinder.setText(this.mboundView2, countText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 marks anything dirty: local field n sets bit 1<<n for n from 0 to 4. For
     * example, a change to local field 3 sets 8, and since 8&41 is nonzero but 8&35, 8&37 and 8&49
     * are zero, the next pass updates only the amount. Any other pair returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4 && fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts no variable id, so viewModel is never set through this path.
     */
    @Override
    public final boolean setVariableInternal(int variableId, Object variable) {
        return false;
    }
}
