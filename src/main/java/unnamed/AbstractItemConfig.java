/*
 * Holds one item's display settings as final fields, with the constructor's last argument acting
 * as a bit mask that swaps chosen arguments for fixed defaults.
 */
package unnamed;

public abstract class AbstractItemConfig {
    public final boolean enabled;
    public final float alpha;
    public final DeviceDisplayParams icon;
    public final Integer titleRes;
    public final String title;
    public final int colorRes;
    public final Integer iconRes;
    public final String contentDescription;
    public final Integer startIconRes;
    public final Integer endIconRes;
    public final Integer backgroundRes;
    public final Integer badgeRes;

    /**
     * Each set bit in defaults overrides one argument: 2 nulls titleRes, 4 nulls title, 32 nulls
     * contentDescription, 128 nulls endIconRes, 512 nulls backgroundRes, and 2048 forces alpha to
     * 1.0. For example, defaults = 6 clears titleRes and title and keeps everything else.
     */
    public AbstractItemConfig(DeviceDisplayParams icon, Integer titleRes, String title, int colorRes, Integer iconRes, String contentDescription, Integer badgeRes, Integer startIconRes, Integer backgroundRes, boolean enabled, float alpha, int defaults) {
        this.titleRes = (defaults & 2) != 0 ? null : titleRes;
        this.title = (defaults & 4) != 0 ? null : title;
        this.contentDescription = (defaults & 32) != 0 ? null : contentDescription;
        // String resource id
        this.endIconRes = (defaults & 128) != 0 ? null : Integer.valueOf(2132017295);
        this.backgroundRes = (defaults & 512) != 0 ? null : backgroundRes;
        this.alpha = (defaults & 2048) != 0 ? 1.0f : alpha;
        this.icon = icon;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.startIconRes = startIconRes;
        this.badgeRes = badgeRes;
        this.enabled = enabled;
    }

}
