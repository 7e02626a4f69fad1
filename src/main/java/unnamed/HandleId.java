/*
 * A keyed value that identifies a handle by its id string, stored under the fixed key "handle_id".
 */
package unnamed;

public final class HandleId extends KeyedValue {
    public final String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleId)) {
            return false;
        }
        // Two ids are equal when their id strings match, with the check delegated to a null-aware
        // equality helper.
        if (!CoroutineLauncher.isEqual(this.id, ((HandleId) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null id hashes to 0, which keeps hashCode consistent with equals for null ids.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Id(id=...), with the id string between the prefix and the closing bracket.
        return SqlStrings.wrap("Id(id=", this.id, ")");
    }

    public HandleId(String str) {
        super("handle_id", str, true);
        this.id = str;
    }
}
