/*
 * Binds a DeviceState to a layout of text views, buttons, compose views and four included
 * bindings: one header binding and three checkbox bindings. The constructor resolves 20 view slots
 * from the root and links each included binding back to this one. bindState stores the state and
 * sets dirty bit 32, o() sets bits 1 to 64 by id, and k() sets 128. e() then snapshots and clears
 * those bits and uses masks 160, 162, 164 and 166 to choose its updates: checkbox visibilities
 * from user settings, the negative button's enabled state from profiling consent, and a checkbox
 * value from email marketing. i(), k() and t() also forward to the four included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.amazonaws.mobile.client.R;

public final class ExerciseLayoutBinding extends DevSettingsBinding {
    public static final b3a INCLUDES = new b3a(20);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        String[] strArr = {"register_layout_header"};
        // These slot numbers match the constructor's casts: slot 9 is read as
        // RegisterLayoutHeaderBinding and slots 6 to 8 as CheckboxBinding. The first arguments, 0
        // and 4, are the slots read as the ConstraintLayout root and the LinearLayout.
        INCLUDES.C(0, new int[]{9}, new int[]{2131558747}, strArr);
        String[] strArr2 = {"checkbox", "checkbox", "checkbox"};
        INCLUDES.C(4, new int[]{6, 7, 8}, new int[]{2131558465, 2131558465, 2131558465}, strArr2);
        // Maps view ids to slots 10 to 19 of the 20-slot array that the constructor reads.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.content, 10);
        VIEWS_WITH_IDS.put(R.id.recommended, 11);
        VIEWS_WITH_IDS.put(R.id.next, 12);
        VIEWS_WITH_IDS.put(R.id.condition_layout, 13);
        VIEWS_WITH_IDS.put(R.id.comp, 14);
        VIEWS_WITH_IDS.put(R.id.title_low_brushing, 15);
        VIEWS_WITH_IDS.put(R.id.comp2, 16);
        VIEWS_WITH_IDS.put(R.id.v1, 17);
        VIEWS_WITH_IDS.put(R.id.last, 18);
        VIEWS_WITH_IDS.put(R.id.related_products, 19);
    }

    public ExerciseLayoutBinding(View root) {
        super(7, root, null);
        // Slot 0 is the ConstraintLayout root, slots 6 to 9 are the included bindings, and slots
        // 10 to 19 are the id-mapped views.
        Object[] objArrMapBindings = onc.m(root, 20, INCLUDES, VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[4];
        NestedScrollView nestedScrollView = (NestedScrollView) objArrMapBindings[10];
        CheckboxBinding checkboxBinding = (CheckboxBinding) objArrMapBindings[7];
        ComposeView composeView = (ComposeView) objArrMapBindings[16];
        ComposeView composeView2 = (ComposeView) objArrMapBindings[14];
        LinearLayout linearLayout2 = (LinearLayout) objArrMapBindings[13];
        TextView textView = (TextView) objArrMapBindings[3];
        TextView textView2 = (TextView) objArrMapBindings[1];
        TextView textView3 = (TextView) objArrMapBindings[2];
        ComposeView composeView3 = (ComposeView) objArrMapBindings[15];
        Button button = (Button) objArrMapBindings[19];
        Button button2 = (Button) objArrMapBindings[5];
        CheckboxBinding checkboxBinding2 = (CheckboxBinding) objArrMapBindings[8];
        TextView textView4 = (TextView) objArrMapBindings[12];
        View view = (View) objArrMapBindings[18];
        RegisterLayoutHeaderBinding registerLayoutHeaderBinding = (RegisterLayoutHeaderBinding) objArrMapBindings[9];
        TextView textView5 = (TextView) objArrMapBindings[11];
        TextView textView6 = (TextView) objArrMapBindings[17];
        CheckboxBinding checkboxBinding3 = (CheckboxBinding) objArrMapBindings[6];
        this.headerBinding = checkboxBinding;
        this.primaryCompose = composeView;
        this.secondaryCompose = composeView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.actionCompose = composeView3;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.contentBinding = checkboxBinding2;
        this.anchorView = view;
        this.stateHolder = registerLayoutHeaderBinding;
        this.controlBinding = checkboxBinding3;
        // -1 marks every bit until k() at the end of the constructor overwrites it with 128.
        this.dirtyFlags = -1L;
        linearLayout.setTag(null);
        // Each included binding is null-checked before its j field is set to this binding.
        if (checkboxBinding != null) {
            checkboxBinding.j = this;
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) objArrMapBindings[0]).setTag(null);
        this.negativeButton.setTag(null);
        if (checkboxBinding2 != null) {
            checkboxBinding2.j = this;
        }
        if (registerLayoutHeaderBinding != null) {
            registerLayoutHeaderBinding.j = this;
        }
        if (checkboxBinding3 != null) {
            checkboxBinding3.j = this;
        }
        u(root);
        // k() runs last, after all fields and tags are set, so its 128 flag covers the first pass
        // of e().
        k();
    }

    @Override
    public final void e() {
        long j;
        // Reads and clears the flags under one lock, so bits set by o() or bindState while this
        // pass runs remain for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceState pendingState = this.pendingState;
        Boolean boolValue = null;
        String contentDescription = null;
        boolean enabled;
        int i;
        int i2;
        // Bit 2 pairs with o() case 1 and w(1, ...), bit 4 with case 2 and w(2, ...), bit 32 comes
        // from bindState, and bit 128 from k(). Mask 166 covers all four, and 160, 162 and 164
        // each add 128 and 32. For example, if only case 1 fired, j = 2, so only the consent
        // branch and the negative button update run.
        if ((166 & j) != 0) {
            long consentBits = j & 162;
            if (consentBits != 0) {
                // A null pendingState leaves profilingConsent null; that null is still passed to
                // w(1, ...) before onc.s reads the value.
                ObservableValue<Boolean> profilingConsent = pendingState != null ? pendingState.profilingConsent : null;
                w(1, profilingConsent);
                enabled = onc.s(profilingConsent != null ? profilingConsent.getValue() : null);
                if (consentBits != 0) {
                    j |= enabled ? 512L : 256L;
                }
                // An enabled button gets no content description; a disabled one gets a string
                // resource loaded through the button's own resources.
                contentDescription = enabled ? null : SydalioStrings.getStringFromResources(2132017262, this.negativeButton.getResources());
            } else {
                contentDescription = null;
                enabled = false;
            }
            // Visibility 0 shows a view and 8 hides it. The header checkbox shows only when email
            // marketing is enabled, and the content checkbox only when profiling consent is
            // enabled; a null pendingState leaves both at 0.
            if ((j & 160) != 0 && pendingState != null) {
                boolean zIsEmailMarketingEnabled = pendingState.userSettings.isEmailMarketingEnabled();
                i2 = 8;
                i = zIsEmailMarketingEnabled ? 0 : 8;
                if (pendingState.userSettings.isProfilingConsentEnabled()) {
                    i2 = 0;
                }
            } else {
                i = 0;
                i2 = 0;
            }
            if ((j & 164) != 0) {
                ObservableValue<Boolean> emailMarketing = pendingState != null ? pendingState.emailMarketing : null;
                w(2, emailMarketing);
                if (emailMarketing != null) {
                    boolValue = emailMarketing.getValue();
                }
            }
        } else {
            boolValue = null;
            enabled = false;
            i = 0;
            i2 = 0;
        }
        // Applied only for bit 32 or 128, so a change reported through case 1 or 2 alone leaves
        // the visibilities and the header state untouched.
        if ((j & 160) != 0) {
            this.headerBinding.e.setVisibility(i);
            this.contentBinding.e.setVisibility(i2);
            this.stateHolder.bindState(pendingState);
        }
        // Bit 0x80 is set only by a full invalidation
        if ((j & 128) != 0) {
            // Both checkboxes are checked and the three text views hidden once per full
            // invalidation; passes without bit 128 skip this.
            CheckboxBinding checkboxBinding = this.headerBinding;
            Boolean checked = Boolean.TRUE;
            checkboxBinding.setChecked(checked);
            SpanFactory.setVisibility(this.titleView, false);
            SpanFactory.setVisibility(this.subtitleView, false);
            SpanFactory.setVisibility(this.valueView, false);
            this.stateHolder.getClass();
            this.controlBinding.setChecked(checked);
        }
        if ((j & 162) != 0) {
            this.negativeButton.setEnabled(enabled);
            if (onc.n_2 >= 4) {
                this.negativeButton.setContentDescription(contentDescription);
            }
        }
        if ((j & 164) != 0) {
            // boolValue stays null when emailMarketing or pendingState is null, and that null is
            // passed on to setCheckedValue.
            this.controlBinding.setCheckedValue(boolValue);
        }
        // The four child f() calls run on every pass, whatever bits were dirty.
        this.controlBinding.f();
        this.headerBinding.f();
        this.contentBinding.f();
        this.stateHolder.f();
    }

    @Override
    public final boolean i() {
        // Checks its own flags under the lock, then asks each child in turn; the first true answer
        // ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.controlBinding.i()) {
            return true;
        }
        if (this.headerBinding.i()) {
            return true;
        }
        if (this.contentBinding.i()) {
            return true;
        }
        if (this.stateHolder.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs; every mask tested in e() includes 128, so all the bits this
            // overwrites are still covered.
            this.dirtyFlags = 128L;
        }
        this.controlBinding.k();
        this.headerBinding.k();
        this.contentBinding.k();
        this.stateHolder.k();
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // Ids 0 to 6 each set the bit 1 << id, but only when i2 is 0; any other id, or a nonzero
        // i2, returns false and marks nothing.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void t(LifecycleProvider lifecycleProvider) {
        super.t(lifecycleProvider);
        this.controlBinding.t(lifecycleProvider);
        this.headerBinding.t(lifecycleProvider);
        this.contentBinding.t(lifecycleProvider);
        this.stateHolder.t(lifecycleProvider);
    }

    @Override
    public final boolean v(int i, Object obj) {
        // Ignores the id and casts any object to DeviceState, so an object of another type throws
        // ClassCastException; it returns true in every other case.
        bindState((DeviceState) obj);
        return true;
    }

    @Override
    public final void bindState(DeviceState deviceState) {
        // x receives id 5, and o() case 5 sets the same bit 32 that is set below.
        x(deviceState, 5);
        this.pendingState = deviceState;
        synchronized (this) {
            // Bit 32 is in masks 160, 162 and 164, so a new state reruns every branch of e()
            // except the defaults applied under bit 128 alone.
            this.dirtyFlags |= 32;
        }
        n(343);
        q();
    }
}
