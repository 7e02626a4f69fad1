/*
 * A ConfigEntry that adds nothing beyond passing its name to the parent.
 */
package unnamed;

public final class NamedStringHolder extends ConfigEntry {
    public NamedStringHolder(String name) {
        super(name);
    }
}
