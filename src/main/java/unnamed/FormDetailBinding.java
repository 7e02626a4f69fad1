/*
 * Binds a form layout of EditText and TextView widgets to values held in an AnimatedValuesSnapshot
 * view model. The constructor collects 34 views from the root, keeps the bound ones as fields,
 * creates one change listener per editable field, then calls k() to request a full rebind.
 * Observable changes reach o(), which sets one bit per observable in dirtyFlags. e() takes and
 * clears those bits under the object lock, reads the matching observables, passes them to w(), and
 * writes only the changed values into the views. Outside the constructor, every read and write of
 * dirtyFlags is synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import java.lang.invoke.VarHandle;

public final class FormDetailBinding extends ViewDataBinding {

    // Maps view ids without a binding expression to their slot in the bindings array.
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // The static map covers slots 19 through 33 only, and these views carry no bound value.
        // Slots 0 to 18 hold the root layout and the bound views cast in the constructor.
        idToIndex.put(2131363399, 19);
        idToIndex.put(2131362462, 20);
        idToIndex.put(2131363241, 21);
        idToIndex.put(2131362431, 22);
        idToIndex.put(com.amazonaws.mobile.client.R.id.content, 23);
        idToIndex.put(2131362592, 24);
        idToIndex.put(2131363208, 25);
        idToIndex.put(2131362298, 26);
        idToIndex.put(2131363247, 27);
        idToIndex.put(2131363759, 28);
        idToIndex.put(2131363756, 29);
        idToIndex.put(2131363753, 30);
        idToIndex.put(2131362244, 31);
        idToIndex.put(2131362241, 32);
        idToIndex.put(2131362238, 33);
    }

    /**
     * Bound widgets, each taken from the views slot that matches its number (editText17 from slot
     * 17, textView1 from slot 1). e() writes their values, and on a full rebind each EditText also
     * gets a listener.
     */
    public final EditText editText17;

    public final EditText editText18;

    public final EditText editText15;

    public final EditText editText16;

    public final EditText editText13;

    public final EditText editText14;

    public final TextView textView4;

    public final TextView textView2;

    public final EditText editText5;

    public final EditText editText6;

    public final TextView textView3;

    public final TextView textView1;

    public final EditText editText11;

    public final EditText editText12;

    public final EditText editText9;

    public final EditText editText10;

    public final EditText editText7;

    public final EditText editText8;

    /**
     * Fourteen listeners, one per EditText, each holding a back reference to this binding. The int
     * passed to each constructor is distinct within its type: 0 to 3 for ObservableIntListener, 0
     * to 6 for ObservableFieldListener and 0 to 2 for ObservableListListener.
     */
    public final ObservableIntListener listenerM;

    public final ObservableFieldListener listenerN;

    public final ObservableListListener listenerO;

    public final ObservableFieldListener listenerP;

    public final ObservableIntListener listenerQ;

    public final ObservableFieldListener listenerR;

    public final ObservableListListener listenerS;

    public final ObservableFieldListener listenerT;

    public final ObservableIntListener listenerU;

    public final ObservableFieldListener listenerV;

    public final ObservableIntListener listenerW;

    public final ObservableFieldListener listenerX;

    public final ObservableListListener listenerY;

    public final ObservableFieldListener listenerZ;

    /**
     * Pending-change bits. Bit n (value 1 << n), for n from 0 to 18, marks observable field n as
     * changed and is set by o(); bit 19 (524288) asks for a full rebind and is set by k(). For
     * example, a change on field 10 sets 1024, and e() then refreshes only textView3, whose mask
     * is 525376 = 524288 | 1024 | 64.
     */
    public long dirtyFlags;

    /**
     * Source of every displayed value. e() reads it once per pass and treats a null model as null
     * values for every view.
     */
    public AnimatedValuesSnapshot viewModel;

    public FormDetailBinding(View root) {
        // Declares 19 observable slots, matching the local field ids 0 to 18 that o() handles.
        super(19, root, null);
        // Collects the layout's views into a 34-slot array. The casts below fix the type each slot
        // must hold, so a layout with a different widget at a slot fails here with
        // ClassCastException.
        Object[] views = ViewDataBinding.m(root, 34, null, idToIndex);
        EditText editText173 = (EditText) views[17];
        EditText editText184 = (EditText) views[18];
        TextView textView335 = (TextView) views[33];
        EditText editText155 = (EditText) views[15];
        EditText editText166 = (EditText) views[16];
        TextView textView326 = (TextView) views[32];
        EditText editText137 = (EditText) views[13];
        EditText editText148 = (EditText) views[14];
        TextView textView317 = (TextView) views[31];
        TextView textView268 = (TextView) views[26];
        TextView textView229 = (TextView) views[22];
        TextView textView410 = (TextView) views[4];
        NestedScrollView nestedScrollView2311 = (NestedScrollView) views[23];
        TextView textView2012 = (TextView) views[20];
        TextView textView213 = (TextView) views[2];
        EditText editText514 = (EditText) views[5];
        TextView textView2415 = (TextView) views[24];
        TextView textView2516 = (TextView) views[25];
        EditText editText617 = (EditText) views[6];
        TextView textView2118 = (TextView) views[21];
        TextView textView2719 = (TextView) views[27];
        TextView textView320 = (TextView) views[3];
        TextView textView1921 = (TextView) views[19];
        TextView textView122 = (TextView) views[1];
        EditText editText1123 = (EditText) views[11];
        EditText editText1224 = (EditText) views[12];
        TextView textView3025 = (TextView) views[30];
        EditText editText926 = (EditText) views[9];
        EditText editText1027 = (EditText) views[10];
        TextView textView2928 = (TextView) views[29];
        EditText editText729 = (EditText) views[7];
        EditText editText830 = (EditText) views[8];
        TextView textView2831 = (TextView) views[28];
        editText17 = editText173;
        editText18 = editText184;
        editText15 = editText155;
        editText16 = editText166;
        editText13 = editText137;
        editText14 = editText148;
        textView4 = textView410;
        textView2 = textView213;
        editText5 = editText514;
        editText6 = editText617;
        textView3 = textView320;
        textView1 = textView122;
        editText11 = editText1123;
        editText12 = editText1224;
        editText9 = editText926;
        editText10 = editText1027;
        editText7 = editText729;
        editText8 = editText830;
        // Each listener is given this binding before it is stored in its final field.
        ObservableIntListener intListenerM = new ObservableIntListener(1);
        intListenerM.binding = this;
        // The store-store fence keeps the write to binding ordered before the write that publishes
        // the listener, so the listener is never published ahead of its binding field.
        VarHandle.storeStoreFence();
        listenerM = intListenerM;
        ObservableFieldListener fieldListenerN = new ObservableFieldListener(3);
        fieldListenerN.binding = this;
        VarHandle.storeStoreFence();
        listenerN = fieldListenerN;
        ObservableListListener listListenerO = new ObservableListListener(1);
        listListenerO.binding = this;
        VarHandle.storeStoreFence();
        listenerO = listListenerO;
        ObservableFieldListener fieldListenerP = new ObservableFieldListener(4);
        fieldListenerP.binding = this;
        VarHandle.storeStoreFence();
        listenerP = fieldListenerP;
        ObservableIntListener intListenerQ = new ObservableIntListener(2);
        intListenerQ.binding = this;
        VarHandle.storeStoreFence();
        listenerQ = intListenerQ;
        ObservableFieldListener fieldListenerR = new ObservableFieldListener(5);
        fieldListenerR.binding = this;
        VarHandle.storeStoreFence();
        listenerR = fieldListenerR;
        ObservableListListener listListenerS = new ObservableListListener(2);
        listListenerS.binding = this;
        VarHandle.storeStoreFence();
        listenerS = listListenerS;
        ObservableFieldListener fieldListenerT = new ObservableFieldListener(6);
        fieldListenerT.binding = this;
        VarHandle.storeStoreFence();
        listenerT = fieldListenerT;
        ObservableIntListener intListenerU = new ObservableIntListener(3);
        intListenerU.binding = this;
        VarHandle.storeStoreFence();
        listenerU = intListenerU;
        ObservableFieldListener fieldListenerV = new ObservableFieldListener(0);
        fieldListenerV.binding = this;
        VarHandle.storeStoreFence();
        listenerV = fieldListenerV;
        ObservableIntListener intListenerW = new ObservableIntListener(0);
        intListenerW.binding = this;
        VarHandle.storeStoreFence();
        listenerW = intListenerW;
        ObservableFieldListener fieldListenerX = new ObservableFieldListener(1);
        fieldListenerX.binding = this;
        VarHandle.storeStoreFence();
        listenerX = fieldListenerX;
        ObservableListListener listListenerY = new ObservableListListener(0);
        listListenerY.binding = this;
        VarHandle.storeStoreFence();
        listenerY = listListenerY;
        ObservableFieldListener fieldListenerZ = new ObservableFieldListener(2);
        fieldListenerZ.binding = this;
        VarHandle.storeStoreFence();
        listenerZ = fieldListenerZ;
        // k() at the end of the constructor overwrites this, setting the flags to the single
        // full-rebind bit 524288.
        dirtyFlags = -1;
        // Clears the tag on each bound view, and on the root layout in slot 0, once the views
        // array has been built.
        this.editText17.setTag(null);
        this.editText18.setTag(null);
        this.editText15.setTag(null);
        this.editText16.setTag(null);
        this.editText13.setTag(null);
        this.editText14.setTag(null);
        this.textView4.setTag(null);
        this.textView2.setTag(null);
        this.editText5.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.editText6.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.editText11.setTag(null);
        this.editText12.setTag(null);
        this.editText9.setTag(null);
        this.editText10.setTag(null);
        this.editText7.setTag(null);
        this.editText8.setTag(null);
        // k() runs last so that the first rebind it requests finds every view field and listener
        // already assigned.
        u(root);
        k();
    }

    /**
     * Rebinds the views from viewModel for the bits that were pending. An observable is read only
     * when its mask matches, and its view is written only under that same mask, so an EditText
     * whose observable did not change keeps its current text.
     */
    @Override
    public final void e() {
        long j;
        Double d;
        String str;
        Double d2;
        Double d3;
        Integer num;
        Double d4;
        String str2;
        Double d5;
        String str3;
        Double d6;
        Double d7;
        Double d8;
        Double d9;
        Double d10;
        Double d11;
        Double d12;
        String str4;
        Double d13;
        Double d14;
        // Takes the pending bits and clears them in one locked step. Changes that arrive through
        // o() while this pass runs set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works from the same model.
        AnimatedValuesSnapshot animatedValuesSnapshot = this.viewModel;
        Integer num2 = null;
        // 1048575 covers bits 0 to 19. With none of them set there is nothing to read, and every
        // write check below also fails, because each of its masks lies within these bits.
        if ((1048575 & j) != 0) {
            // Each mask combines the field's own bit, bit 6 (64) and the full-rebind bit 524288.
            // Here 524353 = 524288 | 64 | 1, so a change on field 0, a change on field 6 or a full
            // rebind refreshes editText11.
            if ((j & 524353) != 0) {
                ObservableValue observableValue = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText11Value : null;
                // Hands the current observable, possibly null, to w under id 0, the same id whose
                // bit o() sets on a change.
                w(0, observableValue);
                d8 = observableValue != null ? (Double) observableValue.getValue() : null;
            } else {
                d8 = null;
            }
            if ((j & 524354) != 0) {
                ObservableValue observableValue2 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText15Value : null;
                w(1, observableValue2);
                d10 = observableValue2 != null ? (Double) observableValue2.getValue() : null;
            } else {
                d10 = null;
            }
            if ((j & 524356) != 0) {
                ObservableValue observableValue3 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText8Value : null;
                w(2, observableValue3);
                d12 = observableValue3 != null ? (Double) observableValue3.getValue() : null;
            } else {
                d12 = null;
            }
            if ((j & 524360) != 0) {
                ObservableValue observableValue4 = animatedValuesSnapshot != null ? animatedValuesSnapshot.textView2Value : null;
                w(3, observableValue4);
                // textView2's value is an Integer shown as its decimal string. A null value, a
                // null observable or a null model gives null text.
                Integer i = observableValue4 != null ? (Integer) observableValue4.getValue() : null;
                if (i != null) {
                    str4 = i.toString();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 524368) != 0) {
                ObservableValue observableValue5 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText16Value : null;
                w(4, observableValue5);
                d7 = observableValue5 != null ? (Double) observableValue5.getValue() : null;
            } else {
                d7 = null;
            }
            if ((j & 524384) != 0) {
                ObservableValue observableValue6 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText12Value : null;
                w(5, observableValue6);
                d6 = observableValue6 != null ? (Double) observableValue6.getValue() : null;
            } else {
                d6 = null;
            }
            // Field 6 is never passed to w in this method, but its bit 64 appears in every mask,
            // so a change reported for field 6 refreshes every view. Here 524480 = 524288 | 128 |
            // 64 selects editText7 through field 7.
            if ((j & 524480) != 0) {
                ObservableValue observableValue7 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText7Value : null;
                w(7, observableValue7);
                d = observableValue7 != null ? (Double) observableValue7.getValue() : null;
            } else {
                d = null;
            }
            if ((j & 524608) != 0) {
                ObservableValue observableValue8 = animatedValuesSnapshot != null ? animatedValuesSnapshot.textView1Value : null;
                w(8, observableValue8);
                Integer i2 = observableValue8 != null ? (Integer) observableValue8.getValue() : null;
                if (i2 != null) {
                    str3 = i2.toString();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 524864) != 0) {
                ObservableValue observableValue9 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText17Value : null;
                w(9, observableValue9);
                d2 = observableValue9 != null ? (Double) observableValue9.getValue() : null;
            } else {
                d2 = null;
            }
            if ((j & 525376) != 0) {
                ObservableValue observableValue10 = animatedValuesSnapshot != null ? animatedValuesSnapshot.textView3Value : null;
                w(10, observableValue10);
                Integer i3 = observableValue10 != null ? (Integer) observableValue10.getValue() : null;
                if (i3 != null) {
                    str2 = i3.toString();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 526400) != 0) {
                ObservableValue observableValue11 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText13Value : null;
                w(11, observableValue11);
                d14 = observableValue11 != null ? (Double) observableValue11.getValue() : null;
            } else {
                d14 = null;
            }
            if ((j & 528448) != 0) {
                ObservableValue observableValue12 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText9Value : null;
                w(12, observableValue12);
                d3 = observableValue12 != null ? (Double) observableValue12.getValue() : null;
            } else {
                d3 = null;
            }
            if ((j & 532544) != 0) {
                ObservableValue observableValue13 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText6Value : null;
                w(13, observableValue13);
                d9 = observableValue13 != null ? (Double) observableValue13.getValue() : null;
            } else {
                d9 = null;
            }
            // textView4's observable already holds a String, so, unlike textView1 to textView3, it
            // needs no conversion.
            if ((j & 540736) != 0) {
                ObservableValue observableValue14 = animatedValuesSnapshot != null ? animatedValuesSnapshot.textView4Value : null;
                w(14, observableValue14);
                str = observableValue14 != null ? (String) observableValue14.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 557120) != 0) {
                ObservableValue observableValue15 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText18Value : null;
                w(15, observableValue15);
                d13 = observableValue15 != null ? (Double) observableValue15.getValue() : null;
            } else {
                d13 = null;
            }
            if ((j & 589888) != 0) {
                ObservableValue observableValue16 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText10Value : null;
                w(16, observableValue16);
                d5 = observableValue16 != null ? (Double) observableValue16.getValue() : null;
            } else {
                d5 = null;
            }
            if ((j & 655424) != 0) {
                ObservableValue observableValue17 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText14Value : null;
                w(17, observableValue17);
                d4 = observableValue17 != null ? (Double) observableValue17.getValue() : null;
            } else {
                d4 = null;
            }
            // editText5's observable holds an Integer rather than a Double. If this block is
            // skipped, num2 keeps the null it was given above.
            if ((j & 786496) != 0) {
                ObservableValue observableValue18 = animatedValuesSnapshot != null ? animatedValuesSnapshot.editText5Value : null;
                w(18, observableValue18);
                num2 = observableValue18 != null ? (Integer) observableValue18.getValue() : null;
            }
            // d11 carries editText18's value to its write below.
            d11 = d13;
            num = num2;
        } else {
            num = null;
            str = null;
            str4 = null;
            str3 = null;
            str2 = null;
            d7 = null;
            d6 = null;
            d8 = null;
            d9 = null;
            d10 = null;
            d11 = null;
            d12 = null;
            d = null;
            d2 = null;
            d14 = null;
            d3 = null;
            d4 = null;
            d5 = null;
        }
        // Each write runs only under the same mask that read its value, so a null here means the
        // model or the observable is null, never that the read was skipped.
        if ((j & 524864) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText17, d2);
        }
        // Listeners are attached only on a full rebind (bit 524288), not on each field change, so
        // each EditText gets its listener once per k() call.
        if ((524288 & j) != 0) {
            ClipDataFactoryKt.setDoubleValueListener(this.editText17, this.listenerM);
            ClipDataFactoryKt.setDoubleValueListener(this.editText18, this.listenerN);
            ClipDataFactoryKt.setDoubleValueListener(this.editText15, this.listenerO);
            ClipDataFactoryKt.setDoubleValueListener(this.editText16, this.listenerP);
            ClipDataFactoryKt.setDoubleValueListener(this.editText13, this.listenerQ);
            ClipDataFactoryKt.setDoubleValueListener(this.editText14, this.listenerR);
            // editText5 is the one integer field, so it uses the integer listener setter, paired
            // with ObservableListListener S.
            ClipDataFactoryKt.setIntegerValueListener(this.editText5, this.listenerS);
            ClipDataFactoryKt.setDoubleValueListener(this.editText6, this.listenerT);
            ClipDataFactoryKt.setDoubleValueListener(this.editText11, this.listenerU);
            ClipDataFactoryKt.setDoubleValueListener(this.editText12, this.listenerV);
            ClipDataFactoryKt.setDoubleValueListener(this.editText9, this.listenerW);
            ClipDataFactoryKt.setDoubleValueListener(this.editText10, this.listenerX);
            ClipDataFactoryKt.setDoubleValueListener(this.editText7, this.listenerY);
            ClipDataFactoryKt.setDoubleValueListener(this.editText8, this.listenerZ);
        }
        if ((j & 557120) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText18, d11);
        }
        if ((j & 524354) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText15, d10);
        }
        if ((j & 524368) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText16, d7);
        }
        if ((j & 526400) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText13, d14);
        }
        if ((j & 655424) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText14, d4);
        }
        if ((j & 540736) != 0) {
            TextBinder.setText(this.textView4, str);
        }
        if ((j & 524360) != 0) {
            TextBinder.setText(this.textView2, str4);
        }
        // 786496 = 524288 | 262144 | 64, which are the bits for field 18 that fed num.
        if ((786496 & j) != 0) {
            ClipDataFactoryKt.setIntegerValue(this.editText5, num);
        }
        if ((j & 532544) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText6, d9);
        }
        if ((j & 525376) != 0) {
            TextBinder.setText(this.textView3, str2);
        }
        if ((j & 524608) != 0) {
            TextBinder.setText(this.textView1, str3);
        }
        if ((j & 524353) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText11, d8);
        }
        if ((j & 524384) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText12, d6);
        }
        if ((j & 528448) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText9, d3);
        }
        if ((j & 589888) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText10, d5);
        }
        if ((j & 524480) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText7, d);
        }
        if ((j & 524356) != 0) {
            ClipDataFactoryKt.setDoubleValue(this.editText8, d12);
        }
    }

    /**
     * Reports whether any bit is waiting for e(), including the full-rebind bit.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the whole binding for rebinding by replacing the pending bits with 524288 alone. That
     * is enough because this bit is part of every mask in e(). q() is called only after the lock
     * is released.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 524288;
        }
        q();
    }

    /**
     * Handles a change notice from observable slot localFieldId by setting bit 1 << localFieldId
     * in dirtyFlags; for example, slot 13 sets 8192. Returns true only when a bit was set.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 counts as a change for these observables. Any other id is ignored
                // and reported as false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            // Ids outside 0 to 18 match no slot declared in the constructor and mark nothing.
            default:
                return false;
        }
    }

    /**
     * Accepts no variable by id and always returns false, so viewModel is not assigned through
     * this method.
     */
    @Override
    public final boolean v(int variableId, Object obj) {
        return false;
    }

}
