/*
 * Pairs a type name with brushing session fields and treats two instances as equal when both
 * match.
 */
package unnamed;

public final class CreateSession {
    public BrushingSession sessionFields;
    public String typename;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateSession)) return false;

        CreateSession other = (CreateSession) o;
        return typename.equals(other.typename) &&
                sessionFields.equals(other.sessionFields);
    }

    @Override
    public int hashCode() {
        // Hash starts from typename and then mixes in sessionFields with multiplier 31; both must
        // be non-null.
        int result = typename.hashCode();
        result = 31 * result + sessionFields.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CreateSession(__typename=" + typename + ", sessionFields=" + sessionFields + ")";
    }
}
