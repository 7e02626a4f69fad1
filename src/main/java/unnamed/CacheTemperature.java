/*
 * Two cache states, each carrying the lowercase name that getTypeName returns.
 */
package unnamed;

public enum CacheTemperature {
    COLD("cold"),
    HOT("hot");

    private final String typeName;

    CacheTemperature(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
