/*
 * Base of a JSON tree value. The typed getters throw UnsupportedOperationException, naming the
 * subclass, unless a subclass overrides them, and getAsJsonObject casts only when the value is a
 * JsonObject. toString writes the value through a lenient JsonWriter into a StringBuilder.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonElement {

	public int getAsInt() {
		throw new UnsupportedOperationException(this.getClass().getSimpleName());
	}

	public final JsonObject getAsJsonObject() {
		if (!(this instanceof JsonObject)) {
			// The null return is reached only if this call returns normally.
			ReflectionErrors.illegalState(this, "Not a JSON Object: ");
			return null;
		}
		return (JsonObject) this;
	}

	public long getAsLong() {
		throw new UnsupportedOperationException(this.getClass().getSimpleName());
	}

	public String getAsString() {
		throw new UnsupportedOperationException(this.getClass().getSimpleName());
	}

	@Override
	public final String toString() {
		try {
			StringBuilder writer = new StringBuilder();
			JsonWriter json = new JsonWriter(new StringBuilderWriter(writer));
			json.setStrictness(Strictness.LENIENT);
			Tasks.write(this, json);
			return writer.toString();
		} catch (IOException e) {
			// IOException is passed to Logger2.rethrow; the null return is reached only if that
			// call returns.
			Logger2.rethrow(e);
			return null;
		}
	}
}
