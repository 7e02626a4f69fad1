/*
 * Holds one constant that pairs the string field type with itself.
 */
package unnamed;

public abstract class StringTypes
{
    public static final TypePair STRING_TYPE;
    
    static {
        final FieldType string = FieldType.STRING;
        STRING_TYPE = TypePair.of(string, string);
    }
}
