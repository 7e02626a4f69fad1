/*
 * Abstract base implementing ConfigHolder4 that declares no members of its own.
 */
package unnamed;

public abstract class BaseItem implements ConfigHolder4 {
}
