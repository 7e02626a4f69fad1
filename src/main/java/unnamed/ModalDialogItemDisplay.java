/*
 * Immutable value holding an icon id, a title and a subtitle. Equality and hashing cover those
 * three, and the text form also prints fixed values for two more fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModalDialogItemDisplay {
    public final int icon;
    public final String title;
    public final String subtitle;

    public ModalDialogItemDisplay(String title, int icon, int defaultsMask, String subtitle) {
        // bit 2 of the mask means the title was left at its default
        String resolvedTitle = (defaultsMask & 2) != 0 ? null : title;
        this.icon = icon;
        this.title = resolvedTitle;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalDialogItemDisplay)) {
            return false;
        }
        ModalDialogItemDisplay modalDialogItemDisplay = (ModalDialogItemDisplay) obj;
        return this.icon == modalDialogItemDisplay.icon && Intrinsics.areEqual(this.title, modalDialogItemDisplay.title) && Intrinsics.areEqual(this.subtitle, modalDialogItemDisplay.subtitle);
    }

    @Override
    public final int hashCode() {
        int iconHash = Integer.hashCode(this.icon) * 31;
        String title = this.title;
        int subtitleHash = 0;
        int titleHash = (iconHash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        // Nulls hash as 0, and the trailing term adds the hash of 0. Example: icon 1 with null
        // title and subtitle gives ((31 + 0) * 31 + 0) * 961 + 0 = 923521.
        return Integer.hashCode(0) + ((titleHash + subtitleHash) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModalDialogItemDisplay(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", titleResId=null, endIcon=0)");
        return sb.toString();
    }
}
