/*
 * Exposes BuiltinTypes.DEFAULT as a shared constant named DEFAULT_VALUE.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final ClassIdentifier DEFAULT_VALUE = BuiltinTypes.DEFAULT;
}
