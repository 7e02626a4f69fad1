/*
 * Marker combining ValueSource with a no-argument function; it declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ScopedFlowSource extends ValueSource, Function0 {
}
