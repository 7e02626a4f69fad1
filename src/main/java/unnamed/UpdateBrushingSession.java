/*
 * Value object whose equality, hashing and text form all use both fields.
 */
package unnamed;

public final class UpdateBrushingSession {
    public String typeName;
    public BrushingSession sessionFields;

    @Override
    public final boolean equals(Object obj) {
        // Both fields are dereferenced directly, so a null type name or null session fields throws
        // a NullPointerException.
        if (this == obj) return true;
        if (!(obj instanceof UpdateBrushingSession)) return false;
        UpdateBrushingSession other = (UpdateBrushingSession) obj;
        return typeName.equals(other.typeName) && sessionFields.equals(other.sessionFields);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the type name's hash plus the session's hash.
        return typeName.hashCode() * 31 + sessionFields.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateBrushingSession(__typename=" + typeName + ", sessionFields=" + sessionFields + ")";
    }
}
