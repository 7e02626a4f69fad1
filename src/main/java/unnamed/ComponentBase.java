package unnamed;

/**
 * Abstract subclass of ValueAdapter that declares no members of its own.
 */
public abstract class ComponentBase extends ValueAdapter {
}
