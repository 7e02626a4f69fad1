/*
 * Value wrapper around an int style code; equality and hash depend only on that code, and of
 * creates a new instance on each call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FontStyle {
    public int style;

    public static final FontStyle of(int style) {
        FontStyle fontStyle = new FontStyle();
        fontStyle.style = style;
        VarHandle.storeStoreFence();
        return fontStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FontStyle && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(style);
    }

    @Override
    public final String toString() {
        int style = this.style;
        // Only 0 and 1 have names, so any other code, such as 2, prints as Invalid.
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }

}
