/*
 * Four shared instances of OptionBase with no fields of their own; they differ only by identity,
 * so callers compare them by reference.
 */
package unnamed;

public final class SingletonOption extends OptionBase {
    public static final SingletonOption DEFAULT = new SingletonOption();
    public static final SingletonOption ALTERNATE = new SingletonOption();
    public static final SingletonOption MINIMAL = new SingletonOption();
    public static final SingletonOption EXTENDED = new SingletonOption();
}
