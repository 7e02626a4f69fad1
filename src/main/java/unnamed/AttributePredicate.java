/*
 * Predicate whose every test result comes from a library attribute helper, given the key field and
 * the object.
 */
package unnamed;

import io.opentelemetry.sdk.internal.AttributeUtil;

import java.util.function.Predicate;

public final class AttributePredicate implements Predicate {
    public int key;

    @Override  // java.util.function.Predicate
    public final boolean test(Object object) {
        return AttributeUtil.c(this.key, object);
    }
}
