/*
 * Mutable holder that exposes its fields through ModelInfo. getName returns subtitle,
 * getDescription returns title, isEnabled returns selected, getState returns layout and
 * getSettings returns badge.
 */
package unnamed;

public final class ResultItem implements ModelInfo {
    public String title;
    public String subtitle;
    public TraceFlagState layout;
    public boolean selected;
    public AutofillWrapper badge;

    @Override
    public final LayoutInfo getState() {
        return this.layout;
    }

    @Override
    public final String getName() {
        return this.subtitle;
    }

    @Override
    public final String getDescription() {
        return this.title;
    }

    @Override
    public final boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final MapProvider getSettings() {
        return this.badge;
    }
}
