/*
 * Reads and writes a view's tag text through ViewTextCompat, treating each value as a
 * CharSequence.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceTagAccessor extends TagAccessor {
    public CharSequenceTagAccessor(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public final Object getValue(View view) {
        return ViewTextCompat.getTagText(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewTextCompat.setTagText(view, (CharSequence) obj);
    }

    /**
     * True only when the texts differ per TextUtils.equals, which compares contents and counts two
     * nulls as equal; "ab" against a StringBuilder holding "ab" gives false.
     */
    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return true ^ TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
