/*
 * Data binding that shows six per-zone scores of a PeriodViewModel as formatted text and pushes
 * its zone-state map into a DataDentition view. bindItem and onFieldChange record what changed as
 * bits in dirtyFlags, and invalidateAll marks everything. executeBindings later takes and clears
 * those bits under the object's lock. It refreshes only the views whose bits are set: bits 1, 4
 * and 8 drive the score texts, and bits 1, 2 and 8 drive the zone states.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;

public final class DataDentitionBindingImpl extends TextFieldsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public DataDentition dentition;
    /**
     * Bit set of pending changes: 1 for a new item, 2 and 4 for the two observed item fields, 8
     * for a full invalidation; guarded by synchronizing on this.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362896, 8);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // pass runs sets new bits and gets a later rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PeriodViewModel item = this.item;
        String formattedE;
        String formattedD;
        String formattedB;
        String formattedC;
        String formattedF;
        String formattedG;
        EnumMap colorMap;
        // j & 15 tests all four bits; each branch nulls what it does not compute, so the later
        // masks always see a defined value.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                BrushingScores scores;
                if (item != null) {
                    scores = item.scores;
                } else {
                    scores = null;
                }
                double d;
                double b;
                double c;
                double f;
                double e;
                double g;
                // A null item or null scores yields 0.0 for every zone, so the views get the
                // formatter's text for zero rather than being cleared.
                if (scores != null) {
                    e = scores.lowerLeftScore;
                    d = scores.upperRightScore;
                    b = scores.upperLeftScore;
                    c = scores.upperFrontScore;
                    f = scores.lowerFrontScore;
                    g = scores.lowerRightScore;
                } else {
                    b = 0.0;
                    c = 0.0;
                    f = 0.0;
                    d = 0.0;
                    e = 0.0;
                    g = 0.0;
                }
                formattedE = PerHundredNumberFormatter.format(e);
                formattedD = PerHundredNumberFormatter.format(d);
                formattedB = PerHundredNumberFormatter.format(b);
                formattedC = PerHundredNumberFormatter.format(c);
                formattedF = PerHundredNumberFormatter.format(f);
                formattedG = PerHundredNumberFormatter.format(g);
            } else {
                formattedB = null;
                formattedC = null;
                formattedE = null;
                formattedF = null;
                formattedG = null;
                formattedD = null;
            }
            // Example: after onFieldChange with field id 301, j is 2, so j & 13 is 0 and only this
            // zone-state part runs; field id 129 gives j = 4, which refreshes only the score
            // texts.
            if ((j & 11) != 0 && item != null) {
                colorMap = item.zoneStates;
            } else {
                colorMap = null;
            }
        } else {
            colorMap = null;
            formattedB = null;
            formattedC = null;
            formattedE = null;
            formattedF = null;
            formattedG = null;
            formattedD = null;
        }
        if ((j & 13) != 0) {
            // Each view gets a fixed zone: titleView the lower right, subtitleView the upper
            // right, labelView the upper front, valueView the lower front, actionView the lower
            // left and captionView the upper left.
            TextBinder.setText(this.titleView, formattedG);
            TextBinder.setText(this.subtitleView, formattedD);
            TextBinder.setText(this.labelView, formattedC);
            TextBinder.setText(this.valueView, formattedF);
            TextBinder.setText(this.actionView, formattedE);
            TextBinder.setText(this.captionView, formattedB);
        }
        if ((j & 11) != 0) {
            DataDentition dentition = this.dentition;
            // A null map skips the call, so the dentition view keeps the states it last received.
            if (colorMap != null) {
                dentition.setSixZoneStates(colorMap);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits, which is enough because bit 8 passes both
            // refresh masks.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field id 0, the item registered in bindItem, is observed. Property id 0 sets
        // the same bit as a new item, and the two other recognized ids set bits 2 and 4. Unknown
        // ids return false, so no rebind follows.
        if (i != 0) {
            return false;
        }
        PeriodViewModel item = (PeriodViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 301) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 129) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only the item variable id (343) is accepted; any other id returns false.
        if (i != 343) {
            return false;
        }
        bindItem((PeriodViewModel) obj);
        return true;
    }

    @Override
    public final void bindItem(PeriodViewModel periodViewModel) {
        // The item is registered under local field id 0 before it is stored, so its later property
        // changes reach onFieldChange. Bit 1 then refreshes both the scores and the zone states,
        // and notifyChange(343) reports the variable change.
        registerItem(periodViewModel, 0);
        this.item = periodViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange(343);
        requestRebind();
    }

    public DataDentitionBindingImpl(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
