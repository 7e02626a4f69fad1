/*
 * Binds a summary row: stored values and dirty bits decide which views e() refreshes. Bit 0x10 is
 * the all-views bit that k() sets, so the first e() after construction updates every view; bits
 * 0x1, 0x2, 0x4 and 0x8 belong to label, topCount, rightCount and leftCount. The mask is read and
 * cleared under the object's lock, so bits set concurrently are kept for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryBinding extends onc {

    /**
     * Gives the llSummary view slot 5 of the six-slot bindings array; the constructor reads slots
     * 0 to 4.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.llSummary, 5);
    }

    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final AppCompatImageView endIconView;
    public final TextView subtitleView;

    public long dirtyFlags;
    public String label;
    public Integer topCount;
    public Integer rightCount;
    public Integer leftCount;

    public ItemSummaryBinding(View root) {
        this(root, m(root, 6, null, idToIndex));
    }

    private ItemSummaryBinding(View root, Object[] bindings) {
        super(0, root, null);

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        this.iconView = (AppCompatImageView) bindings[1];
        this.titleView = (TextView) bindings[4];
        this.endIconView = (AppCompatImageView) bindings[3];
        this.subtitleView = (TextView) bindings[2];

        // -1 sets every bit; the k() call below replaces it with 0x10.
        dirtyFlags = -1L;
        container.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        endIconView.setTag(null);
        subtitleView.setTag(null);

        u(root);
        k();
    }

    @Override
    public final void e() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }
        String label = this.label;
        Integer topCount = this.topCount;
        Integer rightCount = this.rightCount;
        Integer leftCount = this.leftCount;

        // Each mask pairs a field's own bit with 0x10; e.g. mask 0x04 after setSecondaryValue
        // leaves only rightBits nonzero, so only subtitleView changes.
        long titleBits = 0x11L & mask;
        long topBits = 0x12L & mask;
        long rightBits = 0x14L & mask;
        long leftBits = 0x18L & mask;

        int top = 0, right = 0, left = 0;
        // r() runs only for counts whose bit is set; the others stay 0 and are never applied.
        if (topBits != 0L) top = r(topCount);
        if (rightBits != 0L) right = r(rightCount);
        if (leftBits != 0L) left = r(leftCount);

        if (leftBits != 0L) ValueAdapter.setImageRes(iconView, left);
        if (titleBits != 0L) TextBinder.setText(titleView, label);
        if (topBits != 0L) ValueAdapter.setImageRes(endIconView, top);
        // The converted right count goes to the text-from-resource setter, while left and top go
        // to the image setters.
        if (rightBits != 0L) SydalioStrings.setTextFromResource(subtitleView, right);
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        q();
    }

    /**
     * Pending while any dirty bit is set.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x4 schedules only subtitleView for the next e(); the bit is set under lock before n(73)
     * and q() run.
     */
    public final void setSecondaryValue(Integer value) {
        this.rightCount = value;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        n(73);
        q();
    }

    /**
     * Returns false for every field change.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns false for every variable id.
     */
    @Override
    public final boolean v(int variableId, Object value) {
        return false;
    }
}
