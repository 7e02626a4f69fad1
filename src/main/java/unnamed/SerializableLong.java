/*
 * Boxes a mutable long as Serializable; toString gives its plain decimal form, e.g. 42 becomes
 * "42".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableLong implements Serializable
{
	public long value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
