package unnamed;

/**
 * Fields are set after construction. invoke copies them all into locals and forwards them, with
 * the composer, to v7c.e.
 */
public final class ContentLambda8 implements d95 {
    public String title;
    public n85 titleStyle;
    public ValueSupplier3 titleColor;
    public String label;
    public String labelColor;
    public boolean enabled;
    public String description;
    public n85 descriptionStyle;
    public ValueSupplier3 descriptionColor;
    public d95 content;

    @Override
    public final Object invoke(Object first, Object second) {
        String title = this.title;
        n85 titleStyle = this.titleStyle;
        ValueSupplier3 titleColor = this.titleColor;
        String label = this.label;
        String labelColor = this.labelColor;
        boolean enabled = this.enabled;
        String description = this.description;
        n85 descriptionStyle = this.descriptionStyle;
        ValueSupplier3 descriptionColor = this.descriptionColor;
        d95 content = this.content;
        y92 composer = (y92) first;
        ((Integer) second).getClass();
        v7c.e(title, titleStyle, titleColor, label, labelColor, enabled, description, descriptionStyle, descriptionColor, content, composer, v7c.P(1));
        return u9c.a;
    }
}
