/*
 * Tests whether a span's attribute for an option's key holds the option's value. Lookup is by key
 * over the span's attribute list, and the final comparison is null-safe.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.payload.Attribute;
import io.embrace.android.embracesdk.internal.payload.Span;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpanAttributeMatcher {
    public static final boolean matchesAttribute(Span span, OptAttribute option) {
        // Stays null when the span has no attribute list or no single matching attribute.
        String str = null;
        String value = option.getValue();
        // With no list, the result is true only when the option's value is itself null.
        List<Attribute> list = span.i;
        if (list != null) {
            // Only a single attribute with the option's key counts as a match; duplicates yield none.
            Attribute attribute = null;
            boolean found = false;
            Iterator<Attribute> it = list.iterator();
            while (it.hasNext()) {
                Attribute attr = it.next();
                if (!Intrinsics.areEqual(attr.a, option.key())) {
                    continue;
                }
                if (found) {
                    attribute = null;
                    break;
                }
                found = true;
                attribute = attr;
            }
            if (attribute != null) {
                str = attribute.b;
            }
        }
        // Null-safe, so a missing attribute matches an option whose value is null.
        return Intrinsics.areEqual(value, str);
    }
}
