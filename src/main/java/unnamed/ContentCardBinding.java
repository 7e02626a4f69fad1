/*
 * Pushes card text, titles and listeners onto a layout's views whenever bits are set in
 * dirtyFlags. invalidateAll sets the flag word and asks for a rebind. executeBindings later
 * snapshots and clears that word under the object's lock, then runs each update whose mask shares
 * a bit with the snapshot. hasPendingBindings reports whether any bit is still set, and the
 * variable and field-change callbacks accept nothing and return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pg.oralb.oralbapp.ui.components.CardView;

public final class ContentCardBinding extends BindingBase {

    public static final SparseIntArray ID_TO_INDEX;

    // Maps view ids of the layout to their index in the binding.
    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(2131362299, 5);
        ID_TO_INDEX.put(2131362300, 6);
        ID_TO_INDEX.put(2131362302, 7);
        ID_TO_INDEX.put(2131363349, 8);
        ID_TO_INDEX.put(2131363350, 9);
        ID_TO_INDEX.put(2131363346, 10);
    }

    public CardView card;
    public TextView bodyText;
    public TextView footerText;
    public long dirtyFlags;
    public TextView secondaryText;
    public TextView titleText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleText = null;
        synchronized (this) {
            // Reading and zeroing together under the lock means marks made after this snapshot
            // stay set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A mask matches if any of its bits is set; for example a snapshot of 0x10 enters here,
        // loads the button title, sets the primary button and clears the body text, while the
        // 0xa0, 0xc0, 0x80, 0x81, 0x84 and 0x82 tests all skip.
        if ((dirtyFlags & 0x98) != 0) {
            if ((dirtyFlags & 0x90) != 0) {
                dirtyFlags |= 0x100;
            }
            if ((dirtyFlags & 0x98) != 0) {
                dirtyFlags |= 0x400;
            }
            if ((dirtyFlags & 0x90) != 0) {
                // Loaded under the same 0x90 test that guards its only use further down.
                titleText = SydalioStrings.getString(2132017564, this.card.getResources());
            }
        }
        if ((dirtyFlags & 0xa0) != 0) {
            TextBinder.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            this.card.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x80) != 0) {
            String s = SydalioStrings.getString(2132017577, this.card.getResources());
            // getClass here and below throws NullPointerException on a null reference before the
            // value is used.
            s.getClass();
            this.card.setTitle(s);
            CardView s1 = this.card;
            s1.getClass();
            s1.secondaryIcon.setVisibility(0);
        }
        if ((dirtyFlags & 0x90) != 0) {
            CardView card = this.card;
            card.getClass();
            titleText.getClass();
            card.setPrimaryButtonTitle(titleText);
        }
        if ((dirtyFlags & 0x81) != 0) {
            this.card.getClass();
            throw null;
        }
        if ((dirtyFlags & 0x84) != 0) {
            TextBinder.setText(this.footerText, null);
        }
        if ((dirtyFlags & 0x82) != 0) {
            TextBinder.setText(this.secondaryText, null);
            SpanFactory.applyStyle(this.secondaryText, false);
        }
        if ((dirtyFlags & 0x98) != 0) {
            TextBinder.setText(this.bodyText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so a full invalidation runs
            // every branch.
            this.dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        return false;
    }

    public ContentCardBinding(int i, View view, Object function02) {
        super(i, view, function02);
    }
}
