/*
 * Carries ten fields that the caller fills before use. invoke passes them unchanged, with the
 * composer and v7c.P(1), to v7c.e and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ContentLambda8 implements Function2 {
    public String title;
    public Function0 titleStyle;
    public ValueSupplier3 titleColor;
    public String label;
    public String labelColor;
    public boolean enabled;
    public String description;
    public Function0 descriptionStyle;
    public ValueSupplier3 descriptionColor;
    public Function2 content;

    @Override
    public final Object invoke(Object first, Object second) {
        String title = this.title;
        Function0 titleStyle = this.titleStyle;
        ValueSupplier3 titleColor = this.titleColor;
        String label = this.label;
        String labelColor = this.labelColor;
        boolean enabled = this.enabled;
        String description = this.description;
        Function0 descriptionStyle = this.descriptionStyle;
        ValueSupplier3 descriptionColor = this.descriptionColor;
        Function2 content = this.content;
        y92 composer = (y92) first;
        ((Integer) second).getClass();
        v7c.e(title, titleStyle, titleColor, label, labelColor, enabled, description, descriptionStyle, descriptionColor, content, composer, v7c.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
