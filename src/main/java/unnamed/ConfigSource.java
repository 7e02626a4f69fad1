/*
 * Looks up an rba entry by string identifier and exposes an enabled flag.
 */
package unnamed;

public interface ConfigSource {
    rba lookupEntry(String identifier);

    boolean isEnabled();
}
