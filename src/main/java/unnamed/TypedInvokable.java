/*
 * Interface that combines Invokable with the two-argument Kotlin function type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TypedInvokable extends Invokable, Function2 {
}
