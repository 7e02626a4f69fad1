/*
 * Value object for one displayed item: id, icon, title, optional subtitle, an active status,
 * clickability, an optional action view and a spinner flag. The constructor applies
 * default-argument bits from a mask. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MoreItemDisplay {
    public final SettingsItem id;
    public final int icon;
    public final String title;
    public final String subtitle;
    public final AccountStatus active;
    public final boolean isClickable;
    public final View action;
    public final boolean showSpinner;

    public MoreItemDisplay(SettingsItem id, int icon, String title, String subtitle, boolean isClickable, View action, boolean showSpinner, int defaultMask) {
        // Bits of defaultMask select the default value for omitted arguments
        String subtitleValue = (defaultMask & 8) != 0 ? null : subtitle;
        boolean isClickableValue = (defaultMask & 0x20) != 0 ? true : isClickable;
        View actionValue = (defaultMask & 0x40) != 0 ? null : action;
        boolean showSpinnerValue = (defaultMask & 0x80) != 0 ? false : showSpinner;
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitleValue;
        // This constructor always stores null here, so two instances built by it always match on
        // active.
        this.active = null;
        this.isClickable = isClickableValue;
        this.action = actionValue;
        this.showSpinner = showSpinnerValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MoreItemDisplay) {
                MoreItemDisplay other = (MoreItemDisplay) o;
                // title is compared with equals directly, so it must not be null. subtitle and
                // action go through areEqual, which accepts null. id and active are compared by
                // reference.
                if (id == other.id && icon == other.icon && title.equals(other.title) && Intrinsics.areEqual(subtitle, other.subtitle) && active == other.active && isClickable == other.isClickable
                        && Intrinsics.areEqual(action, other.action) && showSpinner == other.showSpinner) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SettingsItem id = this.id;
        // Builds the hash by adding each field in declaration order and multiplying by 31. A null
        // id, subtitle, active or action contributes 0.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        int iconHash = AppUtils.hashInt(this.icon, hash, 31);
        int titleHash = DateTimeUtilsKt.hashString(this.title, iconHash, 31);
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        AccountStatus active = this.active;
        int activeHash = DateTimeUtilsKt.hashBoolean((subtitleHash + (active == null ? 0 : active.hashCode())) * 31, 31, this.isClickable);
        View action = this.action;
        int actionHash = (activeHash + (action != null ? action.hashCode() : 0)) * 31;
        // The spinner flag is added last without a further multiply, finishing the chain.
        return Boolean.hashCode(showSpinner) + actionHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoreItemDisplay(id=");
        builder.append(id);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", title=");
        SqlStrings.appendFields(builder, title, ", subtitle=", subtitle, ", active=");
        return builder.append(active).append(", isClickable=").append(isClickable).append(", action=").append(action)
                .append(", showSpinner=").append(showSpinner).append(")").toString();
    }
}
