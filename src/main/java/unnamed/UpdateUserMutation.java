/*
 * GraphQL mutation that updates a user's given and family names and asks for the user fragment
 * fields back. Both names are optional values written as nullable strings. Equality, hash and
 * toString cover only these two values. writeVariables serializes them, and the operation is
 * identified by a fixed id and name.
 */
package unnamed;

public final class UpdateUserMutation implements GraphQLOperation {
    public static final BufferedJsonAdapter ADAPTER;
    public OptionalValue givenName;
    public OptionalValue familyName;

    static {
        // The buffered wrapper around the data adapter is built once and returned by getVariables
        // for every instance.
        ADAPTER = JsonAdapters.buffered(UpdateUserDataAdapter.INSTANCE, false);
        // Touching the companion makes its class initialize together with this one.
        UpdateUserMutationCompanion.INSTANCE.getClass();
    }

    @Override
    public final BufferedJsonAdapter getVariables() {
        return UpdateUserMutation.ADAPTER;
    }

    @Override
    public final String getQueryDocument() {
        // The variable names declared here must match the names written in writeVariables.
        return "mutation UpdateUser($givenName: String, $familyName: String) { updateUser(input: { givenName: $givenName familyName: $familyName } ) { __typename ...userFields } }  fragment userFields on User { consumerId familyName givenName email createdAt }";
    }

    @Override
    public final void writeVariables(final JsonWriter2 jsonWriter2, final AdapterContext adapterContext, final boolean b) {
        adapterContext.getClass();
        final OptionalValue familyName = this.familyName;
        final OptionalValue givenName = this.givenName;
        // givenName is written before familyName, each through an optional wrapper around the
        // nullable string adapter.
        jsonWriter2.name("givenName");
        JsonAdapters.optional(JsonAdapters.NULLABLE_STRING).writeOptional(jsonWriter2, adapterContext, givenName);
        jsonWriter2.name("familyName");
        JsonAdapters.optional(JsonAdapters.NULLABLE_STRING).writeOptional(jsonWriter2, adapterContext, familyName);
    }

    @Override
    public final boolean equals(final Object o) {
        // Both name fields must be non-null, or equals and hashCode throw a NullPointerException.
        return this == o || (o instanceof UpdateUserMutation && this.givenName.equals(((UpdateUserMutation)o).givenName) && this.familyName.equals(((UpdateUserMutation)o).familyName));
    }

    @Override
    public final int hashCode() {
        return this.givenName.hashCode() * 31 + this.familyName.hashCode();
    }

    @Override
    public final String id() {
        return "7036ecea4c91299459c8796b312e06a75d36fcf16b3b27fc6469004e7778b126";
    }

    @Override
    public final String name() {
        return "UpdateUser";
    }

    @Override
    public final String toString() {
        final OptionalValue givenName = this.givenName;
        final OptionalValue familyName = this.familyName;
        final StringBuilder sb = new StringBuilder("UpdateUserMutation(givenName=");
        sb.append(givenName);
        sb.append(", familyName=");
        sb.append(familyName);
        sb.append(")");
        return sb.toString();
    }
}
