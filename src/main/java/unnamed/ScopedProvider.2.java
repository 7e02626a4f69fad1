/*
 * Combines value decoding and proto reading with access to a ByCustomSerializer scope.
 */
package unnamed;

public interface ScopedProvider extends ValueDecoder, ProtoReader {
    ByCustomSerializer getScope();
}
