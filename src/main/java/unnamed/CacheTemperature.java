package unnamed;

public enum CacheTemperature {
    COLD("cold"),
    HOT("hot");

    private final String typeName;

    CacheTemperature(String string) {
        this.typeName = string;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
