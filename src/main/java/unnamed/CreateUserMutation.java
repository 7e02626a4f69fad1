/*
 * Describes a GraphQL mutation that creates a user and takes no variables. It supplies the query
 * text, a fixed operation id and name, and a response adapter built once from CreateUserAdapter.
 * Every instance equals every other, and hashCode comes from the class reference, so it agrees
 * with equals.
 */
package unnamed;

public final class CreateUserMutation implements GraphQLOperation {

    public static final BufferedJsonAdapter DOCUMENT = JsonAdapters.wrapObject(CreateUserAdapter.INSTANCE, false);

    static {
        // Touching INSTANCE forces the fragment class to initialize along with this class.
        UserFieldsFragment.INSTANCE.getClass();
    }

    @Override
    public final BufferedJsonAdapter getDocument() {
        return DOCUMENT;
    }

    @Override
    public final String getQueryText() {
        return "mutation CreateUser { createUser { __typename ...userFields } }  fragment userFields on User { consumerId familyName givenName email createdAt }";
    }

    /**
     * Writes nothing, because the query declares no variables.
     */
    @Override
    public final void writeVariables(JsonWriter2 writer, AdapterContext customScalarAdapters, boolean withDefaultValues) {
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == CreateUserMutation.class;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.FACTORY.classOf(CreateUserMutation.class).hashCode();
    }

    @Override
    public final String id() {
        return "7ccd3e94c56f09e109332331347fb075211bcc87b0a944bb022bb99732bf61c3";
    }

    @Override
    public final String name() {
        return "CreateUser";
    }
}
