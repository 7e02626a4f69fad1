/*
 * Describes a GraphQL mutation that takes no variables: it supplies its name, query text, a fixed
 * id string and one shared response adapter.
 */
package unnamed;

public final class DeleteUserMutation implements GraphQLOperation {

    public static final BufferedJsonAdapter DOCUMENT = JsonAdapters.objectAdapter(DeleteUserRequestAdapter.INSTANCE, false);

    @Override
    public final BufferedJsonAdapter getDocument() {
        return DOCUMENT;
    }

    @Override
    public final String name() {
        return "DeleteUser";
    }

    /**
     * Left empty because the query declares no variables.
     */
    @Override
    public final void writeVariables(JsonWriter2 writer, AdapterContext customScalarAdapters, boolean z) {
    }

    @Override
    public final String getQueryString() {
        return "mutation DeleteUser { deleteUser }";
    }

    @Override
    public final String id() {
        return "76577d1aca323ac267f18478f208a56cabb58ef148acd0570a65dd0261bed636";
    }

    /**
     * Having no state, every instance equals every other, and hashCode depends only on the class.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj != null && DeleteUserMutation.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return Reflection2.platform.classFor(DeleteUserMutation.class).hashCode();
    }
}
