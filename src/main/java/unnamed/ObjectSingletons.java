/*
 * Three eagerly created shared instances of a SingletonBase subclass that adds no members.
 */
package unnamed;

public final class ObjectSingletons extends SingletonBase {
    public static final ObjectSingletons first = new ObjectSingletons();
    public static final ObjectSingletons second = new ObjectSingletons();
    public static final ObjectSingletons third = new ObjectSingletons();
}
