/*
 * Binds a layout with three text views and a DataDentition view to a MissionViewModel registered
 * as local field 0. Field changes set bits in dirtyFlags under the instance lock. executeBindings
 * takes and clears those bits in one step, then updates only the view groups whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

public final class DentitionBinding extends BindingBase {

    public DentitionBinding(View rootView) {
        super(1, rootView, null);
        // The layout's views are gathered into seven slots, and viewIdIndices places two views by
        // id at slots 5 and 6.
        Object[] bindings = ViewDataBinding.mapBindings(rootView, 7, null, viewIdIndices);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
        TextView titleText = (TextView) bindings[3];
        TextView subtitleText = (TextView) bindings[4];
        TextView countText = (TextView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        titleView = titleText;
        subtitleView = subtitleText;
        countView = countText;
        // Every bit is set first; invalidateAll then narrows them to the full-rebind bit and
        // requests a rebind.
        dirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        dentition = (DataDentition) bindings[1];
        dentition.setTag(null);
        this.setRootTag(rootView);
        invalidateAll();
    }

    // Bits 0-2 follow changes of the bound view model, bit 3 requests a full rebind.
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is watched. Field ids 0, 119 and 302 set bits 0, 1 and 2, and any
        // other id returns false, so no rebind is marked.
        switch (localFieldId) {
            case 0: {
                var dataModel = (MissionViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b1L;
                    }
                    return true;
                }
                else if (fieldId == 119) {
                    synchronized (this) {
                        dirtyFlags |= 0b10L;
                    }
                    return true;
                }
                else if (fieldId == 302) {
                    synchronized (this) {
                        dirtyFlags |= 0b100L;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean onObjectChange(int localFieldId, Object object) {
        // The new model replaces the old registration at local field 0. Bit 0 is marked, and it
        // lies in both masks, so both groups refresh.
        updateRegistration((MissionViewModel) object, 0);
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(343);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0b1011 covers bits 0, 1 and 3. A change with field id 119 sets only bit 1, so this
        // block runs and the next one does not.
        if ((dirtyFlags & 0b1011L) != 0) {
            TextBinder.setText(titleView, null);
            TextBinder.setText(subtitleView, null);
            TextBinder.setText(countView, null);
            dentition.getClass();
        }

        if ((dirtyFlags & 0b1101L) != 0) {
            dentition.getClass();
        }
    }

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public final DataDentition dentition;

    static {
        viewIdIndices.put(2131362815, 5);
        viewIdIndices.put(2131362825, 6);
    }
}
