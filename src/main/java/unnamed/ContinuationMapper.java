/*
 * Declares a contract that resolves a value against a continuation and unwraps a result.
 */
package unnamed;

public interface ContinuationMapper {
    Object resolve(kotlin.coroutines.Continuation cont, Object value);

    Object unwrap(Object result);
}
