/*
 * Key value made of a scope, an optional tag and a key origin, with equality and hashing over all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypedKey extends KeyBase {
    public final ScopeSource scope;
    public final String tag;
    public final KeyOrigin key;

    public TypedKey(ScopeSource scope, String tag, KeyOrigin key) {
        super();
        this.scope = scope;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypedKey) {
                TypedKey typedKey = (TypedKey) other;
                ScopeSource scope = typedKey.scope;
                // scope must be non-null and uses its own equals. The tag is compared null-safely
                // and the key by identity.
                if (this.scope.equals(scope) &&
                        Intrinsics.areEqual(this.tag, typedKey.tag) &&
                        this.key == typedKey.key) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (scope hash times 31 plus the tag hash, or 0 for a null tag) times 31, plus
        // the key hash. The key must be non-null here.
        int hashCode = scope.hashCode() * 31;
        String tagValue = this.tag;
        return key.hashCode() + (((hashCode + (tagValue != null ? tagValue.hashCode() : 0)) * 31));
    }
}
