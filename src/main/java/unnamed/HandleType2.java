/*
 * Config value stored under the key handle_type, whose equality and hash depend on its type string
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HandleType2 extends ConfigValue {
    public final String type;

    public HandleType2(String str) {
        // Passes key, value and a true flag to the parent; the same string is also kept in type
        // for equality.
        super("handle_type", str, true);
        this.type = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleType2)) {
            return false;
        }
        HandleType2 handleType2 = (HandleType2) obj;
        if (!Intrinsics.areEqual(this.type, handleType2.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        // A null type hashes to 0, matching the null-safe comparison in equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.format("Type(type=", this.type, ")");
    }
}
