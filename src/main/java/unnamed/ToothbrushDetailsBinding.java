/*
 * Data binding for a details screen. It observes a ViewModel2 and its indicatorVisible live value,
 * records what changed as dirty bits, and writes the count, title, indicator visibility and click
 * listener in executeBindings. onFieldChange sends slot 0 (the live value) and slot 1 (the model)
 * to handlers that only set bits. A click sends VARIANT_C on the model's navigationEvent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ToothbrushDetailsBinding extends TrophyScreenBinding implements BindingListener
{
    public static final SparseIntArray VIEW_ID_INDEXES;
    public ClickListener clickListener;
    public long dirtyFlags;
    public TextView deviceNameView;
    public TextView deviceStatusView;
    
    public ToothbrushDetailsBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }
    
    /**
     * Only fieldId 0, a change of the live value itself, counts; any other id is ignored.
     */
    private boolean onOutageInfoChange(final LiveValue outageInfo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * fieldId 0 marks the whole model, while 39 and 40 narrow the change to count or title. A
     * count-only change therefore rewrites just the count text.
     */
    private boolean onOutageInfoViewModelChange(final ViewModel2 viewModel2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 40) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void bindData(final ViewModel2 dataModel) {
        // Slot 1 routes this model's later notifications back through onFieldChange case 1.
        super.registerObservable(dataModel, 1);
        this.dataModel = dataModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyChange(343);
        super.scheduleRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is read and cleared under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ViewModel2 model = this.dataModel;
        boolean indicatorVisible = false;
        String countText = null;
        String title;
        // Dirty bits: 1 = visibility value, 2 = view model, 4 = count, 8 = title, 16 = full rebind.
        if ((dirty & 0x1fL) != 0L) {
            // A null model shows "0". With a mask of 0x4, only the count is recomputed; the title
            // stays null but is not applied, because 0x4 & 0x1a is 0.
            countText = (dirty & 0x16L) != 0L ? Integer.toString(model != null ? model.count : 0) : null;
            title = (dirty & 0x1aL) != 0L && model != null ? model.title : null;
            // The live value is re-registered in slot 0 whenever the model or the value changes,
            // so replacing the model moves the observation to the new model's value. A null value
            // unboxes to false.
            if ((dirty & 0x13L) != 0L) {
                final LiveValue visibility = model != null ? model.indicatorVisible : null;
                registerLiveValue(0, visibility);
                indicatorVisible = DataBindingBase.safeUnbox(visibility != null ? (Boolean) visibility.getValue() : null);
            }
        } else {
            title = null;
        }
        // Each view is written only under the same mask that computed its value, so placeholders
        // never reach views whose bits are clear.
        if ((dirty & 0x16L) != 0L) {
            TextBinder.setText(this.deviceNameView, countText);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextBinder.setText(this.deviceStatusView, title);
        }
        if ((dirty & 0x13L) != 0L) {
            VisibilityBinder.setVisible(this.statusView, indicatorVisible);
        }
        // The click listener is attached only on a full rebind.
        if ((dirty & 0x10L) != 0L) {
            this.actionView.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this holder's own mask counts.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Replaces the mask with 16, which every view mask includes, so the next pass
            // recomputes all values.
            this.dirtyFlags = 16L;
        }
        super.scheduleRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Slot 0 is the indicatorVisible live value and slot 1 is the view model; any other slot
        // returns false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onOutageInfoViewModelChange((ViewModel2)o, n2);
            }
            case 0: {
                return this.onOutageInfoChange((LiveValue)o, n2);
            }
        }
    }
    
    @Override
    public final boolean onFieldValueChange(final int n, final Object o) {
        this.bindData((ViewModel2)o);
        return true;
    }
    
    @Override
    public final void onCallbackClick(final int n) {
        // Does nothing when no model is bound, so clicks made before bindData are dropped.
        final ViewModel2 dataModel = this.dataModel;
        if (dataModel != null) {
            dataModel.navigationEvent.send(SealedVariants.VARIANT_C);
        }
    }
    
    static {
        // Maps the screen's view ids to slots 5 through 13 of the bindings array.
        VIEW_ID_INDEXES = new SparseIntArray();
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362387, 5);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362446, 6);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362726, 7);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362188, 8);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362196, 9);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362187, 10);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362191, 11);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362192, 12);
        ToothbrushDetailsBinding.VIEW_ID_INDEXES.put(2131362190, 13);
    }
}
