/*
 * Key made of a source, a target and a label, compared field by field with null-safe equality.
 */
package unnamed;

public final class SourceTargetKey {
    public int hashValue;
    public PreferenceStorage source;
    public ClientCallbacks target;
    public String label;

    @Override
    public final boolean equals(Object other) {
        // null is never equal, and the same reference is equal without comparing fields.
        if (other != null) {
            if (other != this) {
                if (!(other instanceof SourceTargetKey)) {
                    return false;
                }
                SourceTargetKey o = (SourceTargetKey) other;
                if (!AppUtils2.equalsNullable(source, o.source)
                        || !AppUtils2.equalsNullable(target, o.target)
                        || !AppUtils2.equalsNullable(label, o.label)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the stored hashValue instead of computing it, so hashValue must be set consistently
     * with the three fields for hash lookups to find equal keys.
     */
    @Override
    public final int hashCode() {
        return hashValue;
    }
}
