/*
 * Exposes the shared defaults holder as a static constant on this type.
 */
package unnamed;

public abstract class LibraryDefaults {
    public static final LibraryDefaultsHolder DEFAULTS = LibraryDefaultsHolder.DEFAULTS;
}
