/*
 * Interface for transforming a value and reading one through a ValueReader.
 */
package unnamed;

public interface ValueCodec {
    Object transform(Object value);

    Object readValue(ValueReader deserializer, Object value);
}
