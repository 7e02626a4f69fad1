/*
 * Two distinct instances, created at class initialization and shared through static fields.
 */
package unnamed;

public final class SharedInstances extends SingletonBase{
    public static final SharedInstances primary = new SharedInstances();
    public static final SharedInstances secondary = new SharedInstances();
}
