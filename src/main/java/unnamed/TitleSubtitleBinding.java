/*
 * Data binding for a title view and a subtitle view. Each setter stores its value, sets one dirty
 * bit, notifies observers and schedules a rebind, and executeBindings later pushes only the dirty
 * values into the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class TitleSubtitleBinding extends DataBindingBase {
    public TextView titleView;
    public TextView subtitleView;
    public String mTitleText;
    public String mSubtitleText;
    public Drawable mIcon;
    /**
     * Bit 1 is title, 2 subtitle, 4 icon and 8 full rebind; any non-zero value means bindings are
     * pending.
     */
    public long mDirtyFlags;

    public final void setSubtitleText(String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(350);
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter that runs during binding
            // marks fresh work for the next pass.
            this.mDirtyFlags = 0;
        }
        String str3 = this.mTitleText;
        String str4 = this.mSubtitleText;
        Drawable drawable = this.mIcon;
        // Each mask pairs one field's bit with the full-rebind bit 8, so requestRebind refreshes
        // all three. Example: flags 2 give j & 9 = 0, j & 10 = 2 and j & 12 = 0, so only the
        // subtitle is set.
        long j2 = j & 9;
        long j3 = j & 10;
        if ((j & 12) != 0) {
            TextView textView = this.titleView;
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                str2 = str4;
            } else {
                str2 = str4;
                drawable = null;
            }
            // The icon is sized from its intrinsic bounds and placed at the title's start, keeping
            // the title's other three compound drawables; a null icon clears only the start slot.
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            str4 = str2;
        }
        if (j2 != 0) {
            TextBinder.setText(this.titleView, str3);
        }
        if (j3 != 0) {
            TextBinder.setText(this.subtitleView, str4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean onFieldChangeInternal(int variableId, Object obj) {
        return false;
    }

    public final void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(120);
        scheduleRebind();
    }

    public final void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(341);
        scheduleRebind();
    }

    public TitleSubtitleBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
