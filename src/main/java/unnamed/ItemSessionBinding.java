/*
 * Binds one session row: three star images and a title view, whose visibility and text follow the
 * row's icon flags and session rating. Setters record which values changed as bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the instance lock
 * and updates only the views whose bits were set. Bit 16 stands for everything and is set by the
 * constructor through invalidateAll, so the first pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSessionBinding extends ViewDataBinding {
    /**
     * Maps three layout ids to binding slots 5, 6 and 7, which the constructor reads as the hyphen
     * text view, the primary-stat layout and the secondary-stat image.
     */
    public static final SparseIntArray sViewsWithIds = createViewsWithIds();
    public final ImageView firstGoldenStar;
    public boolean firstIcon;
    /**
     * Read and written only inside synchronized (this), so a setter running during executeBindings
     * either lands before the snapshot or is kept for the next pass.
     */
    public long mDirtyFlags;
    public final ImageView secondGoldenStar;
    public boolean secondIcon;
    public Integer sessionRating;
    public final TextView sessionTitle;
    public final ImageView thirdGoldenStar;
    public boolean thirdIcon;

    public ItemSessionBinding(View view) {
        super(0, view, null);
        // Collects the eight views of the row into slots 0 to 7; slot 0 is the root
        // ConstraintLayout, slot 1 the title and slots 2 to 4 the second, first and third stars.
        Object[] mapBindings = mapBindings(view, 8, null, sViewsWithIds);
        ImageView imageView = (ImageView) mapBindings[3];
        ImageView imageView2 = (ImageView) mapBindings[2];
        ImageView imageView3 = (ImageView) mapBindings[4];
        TextView textView = (TextView) mapBindings[6];
        LinearLayout linearLayout = (LinearLayout) mapBindings[7];
        ImageView imageView4 = (ImageView) mapBindings[5];
        TextView textView2 = (TextView) mapBindings[1];
        this.firstGoldenStar = imageView;
        this.secondGoldenStar = imageView2;
        this.thirdGoldenStar = imageView3;
        this.sessionTitle = textView2;
        // Starts with every bit set; invalidateAll then narrows this to 16, which every mask in
        // executeBindings includes.
        this.mDirtyFlags = -1L;
        this.firstGoldenStar.setTag(null);
        this.secondGoldenStar.setTag(null);
        this.thirdGoldenStar.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.sessionTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static SparseIntArray createViewsWithIds() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.secondary_stat, 5);
        sparseIntArray.put(R.id.hyphen_separator, 6);
        sparseIntArray.put(R.id.primary_stat, 7);
        return sparseIntArray;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit means a view still differs from its value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts no variable id, so generic variable setting leaves this binding unchanged; the
        // rating is set only through setSessionRating.
        return false;
    }

    /**
     * The field is written before the dirty bit, so a bind pass that sees bit 4 also reads the new
     * rating.
     */
    public final void setSessionRating(Integer num) {
        this.sessionRating = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(234);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    // Dirty bits: 1 second icon, 2 third icon, 4 session rating, 8 first icon, 16 everything.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing while holding the lock makes each change be applied once; changes that
            // arrive after this point set fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        boolean secondIcon = this.secondIcon;
        boolean thirdIcon = this.thirdIcon;
        Integer num = this.sessionRating;
        boolean firstIcon = this.firstIcon;
        // Each mask pairs one value's bit with bit 16; for example flags of 4, set by
        // setSessionRating alone, give 0 for the 17, 18 and 24 masks and 4 for the 20 mask, so
        // only the title is rewritten.
        long j2 = j & 17;
        long j3 = j & 18;
        long j4 = j & 20;
        // The rating is unboxed only when its text will be written, and 0 stands in otherwise.
        int safeUnbox = j4 != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        if ((j & 24) != 0) {
            VisibilityBindings.setVisible(this.firstGoldenStar, firstIcon);
        }
        if (j2 != 0) {
            VisibilityBindings.setVisible(this.secondGoldenStar, secondIcon);
        }
        if (j3 != 0) {
            VisibilityBindings.setVisible(this.thirdGoldenStar, thirdIcon);
        }
        if (j4 != 0) {
            // The rating value is passed on as the text argument, not formatted here.
            SydalioStrings.setTextFromResource(this.sessionTitle, safeUnbox);
        }
    }
}
