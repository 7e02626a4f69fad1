/*
 * Immutable value object holding the arguments of one view inflation: tag name, context, attribute
 * set, parent view and fallback view factory. equals and hashCode both cover all five fields with
 * null-safe checks, so two requests are equal only when every field is equal, and equal requests
 * hash alike. toString prints the fields in declaration order under the label InflateRequest.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InflateRequest2 {

    public final Context context;

    public final String name;

    public final AttributeSet attrs;

    public final View parent;

    public final ViewFactory fallbackViewCreator;

    public InflateRequest2(
            String name,
            Context context,
            AttributeSet attrs,
            View parent,
            ViewFactory fallbackViewCreator) {
        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof check is enough to guarantee a symmetric
        // comparison.
        if (!(other instanceof InflateRequest2)) {
            return false;
        }
        InflateRequest2 that = (InflateRequest2) other;
        return Intrinsics.areEqual(name, that.name)
            && Intrinsics.areEqual(context, that.context)
            && Intrinsics.areEqual(attrs, that.attrs)
            && Intrinsics.areEqual(parent, that.parent)
            && Intrinsics.areEqual(fallbackViewCreator, that.fallbackViewCreator);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and each later field is added after multiplying the running
        // result by 31. Example: name hash 5 with all other fields null gives 5 * 31^4 = 4617605.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (attrs != null ? attrs.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (fallbackViewCreator != null ? fallbackViewCreator.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "InflateRequest("
            + "name="
                + name
                + ", context="
                + context
                + ", attrs="
                + attrs
                + ", parent="
                + parent
                + ", fallbackViewCreator="
                + fallbackViewCreator
                + ')';
    }
}
