/*
 * Pairs a key with a state, but equality and hashing depend only on the key. A null key is equal
 * to another null key, but hashCode throws on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityPair {
    public EntryKey key;
    public EntryState state;

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentityPair && Intrinsics.areEqual(this.key, ((IdentityPair) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
