/*
 * Wraps a LinkedHashMap of attributes with value equality: two instances are equal when their maps
 * are equal, and the hash is the map's own hash.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeMap {
    public LinkedHashMap attributes;

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof AttributeMap) && Intrinsics.areEqual(((AttributeMap) obj).attributes, this.attributes));
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }
}
