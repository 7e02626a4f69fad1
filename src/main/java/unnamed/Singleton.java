/*
 * A Variant subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class Singleton extends Variant {
    public static final Singleton INSTANCE = new Singleton();
}
