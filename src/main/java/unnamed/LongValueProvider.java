/*
 * A single-method source of long values, given a BitReader and an index.
 */
package unnamed;

public interface LongValueProvider {
   long computeLong(BitReader reader, int index);
}
