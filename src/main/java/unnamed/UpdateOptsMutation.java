/*
 * Describes one GraphQL mutation. The operation id, document text and name are fixed. The single
 * input variable is written under the key "input" and alone decides equality. The response adapter
 * is one shared static instance.
 */
package unnamed;

public final class UpdateOptsMutation implements GraphQLOperation {
	@Override
	public final String id() {
		return "f68d6a4029d287fad8b51c1a31899cd383d90053031f910878c26b32e8169519";
	}
	@Override
	public final String document() {
		return "mutation UpdateOpts($input: UpdateOptsInput!) { updateOpts(input: $input) { __typename ...optFields } }  fragment optFields on Opt { optId optText optChoiceDate initialOptStatus optStatus optServiceName }";
	}
	@Override
	public final String name() {
		return "UpdateOpts";
	}
	@Override
	public final String toString() {
		return "UpdateOptsMutation(input=" + input + ")";
	}
	@Override
	public final int hashCode() {
		// Requires input to be set. A null input, or a null input.value, throws here.
		return input.value.hashCode();
	}
	@Override
	public final boolean equals(Object other) {
		// The same reference is equal. Otherwise, only another UpdateOptsMutation whose input is
		// equal counts as equal.
		if (this != other) {
			if (other instanceof UpdateOptsMutation) {
				UpdateOptsMutation that = (UpdateOptsMutation) other;
				if (this.input.equals(that.input)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
		// Null-checks the scalar adapters before anything is written.
		customScalarAdapters.getClass();

		writer.name("input");
		// The name is written before the value, so the writer must be positioned inside an object.
		JsonAdapters.buffered(ValueSerializer.OPTIONS_ADAPTER, false).write(writer, customScalarAdapters, input);
	}
	@Override
	public final BufferedJsonAdapter adapter() {
		return ADAPTER;
	}
	public UpdateOptsInput input;
	public static final BufferedJsonAdapter ADAPTER = JsonAdapters.buffered(UpdateOptsAdapter.INSTANCE, false);
	static {
		// Forces GraphQLTypes to load and initialize whenever this class is initialized.
		GraphQLTypes.INSTANCE.getClass();
	}
}
