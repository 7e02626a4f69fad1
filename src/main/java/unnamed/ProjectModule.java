/*
 * Holds a module's name and version. toString labels both, and StringHelpers appends the version
 * followed by a ";" suffix.
 */
package unnamed;

public final class ProjectModule {
    public String version;
    public String name;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProjectModule: name = ").append(this.name).append("; version = ");
        return StringHelpers.appendWithSuffix(this.version, ";", builder);
    }
}
