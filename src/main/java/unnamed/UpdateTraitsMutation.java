/*
 * Describes one GraphQL mutation that sends an UpdateTraitsInput and selects each returned trait's
 * name, collected date, collector and values through the traitFields fragment. The operation is
 * identified by the name UpdateTraits and a fixed id string. Its response is read through the
 * shared adapter built in the static block. Equality, hashing and toString depend solely on input.
 */
package unnamed;

public final class UpdateTraitsMutation implements GraphQLOperation {
  public static final BufferedJsonAdapter adapter;
  public UpdateTraitsInput input;

  @Override
  public final BufferedJsonAdapter responseAdapter() {
	return UpdateTraitsMutation.adapter;
  }

  @Override
  public final String queryDocument() {
	return "mutation UpdateTraits($input: UpdateTraitsInput!) { updateTraits(input: $input) { "
		+ "__typename ...traitFields } }  fragment traitFields on Trait { traitName collectedDate "
		+ "collectedBy values }";
  }
  
  @Override
  public final void writeVariables(JsonWriter2 writer, AdapterContext context, boolean flag) {
	// Writes input under the key "input" through an object adapter over EnumAdapter.stringAdapter.
	// A null context ends in a NullPointerException from throw null.
	if (context != null) {
	  writer.name("input");
	  JsonAdapters.objectAdapter(EnumAdapter.stringAdapter, false).write(writer, context, input);
	  return;
	}
	throw null;
  }
  
  @Override
  public final boolean equals(Object obj) {
	if (this != obj) {
	  if (obj instanceof UpdateTraitsMutation) {
		UpdateTraitsMutation obj2 = (UpdateTraitsMutation) obj;
		// input must be non-null here and in hashCode, since both call methods on it.
		return input.equals(obj2.input);
	  }
	  return false;
	}
	return true;
  }

  @Override
  public final int hashCode() {
	return input.hashCode();
  }
  
  @Override
  public final String id() {
	return "66ca36ca1660426d3cc81790724ad486fab75d0249df89cdec73b76666577502";
  }
  
  @Override
  public final String name() {
	return "UpdateTraits";
  }

  @Override
  public final String toString() {
	return "UpdateTraitsMutation(input=" + input + ")";
  }
  
  static {
	adapter = JsonAdapters.objectAdapter(UpdateTraitsResponseAdapter.instance, false);
	UpdateTraitsAdapterHolder.instance.getClass();
  }
}
