/*
 * Value pair of an Android Context and optional hermetic file overrides, with equality and hashing
 * over both so instances can serve as keys.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public Context context;
    public ValueProvider4 hermeticFileOverrides;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) o;
            if (!this.context.equals(flagsContext.context)) {
                return false;
            }
            ValueProvider4 overrides = this.hermeticFileOverrides;
            ValueProvider4 otherOverrides = flagsContext.hermeticFileOverrides;
            // Overrides may be null: two nulls are equal, but a null and a non-null are not.
            if (overrides == null) {
                if (otherOverrides == null) {
                    return true;
                }
            } else if (overrides.equals(otherOverrides)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash follows equals: the context hash is xored with 1000003 and multiplied by it, then
        // xored with the overrides hash, or with 0 when the overrides are null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        ValueProvider4 overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + String.valueOf(this.hermeticFileOverrides) + "}";
    }
}
