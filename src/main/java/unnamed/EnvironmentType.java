/*
 * Three environments, each carrying the same string as its ApiName annotation, which getValue
 * returns.
 */
package unnamed;

public enum EnvironmentType {
    @ApiName(name = "dev")
    DEV("dev"),
    @ApiName(name = "prod")
    PROD("prod"),
    @ApiName(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    private final String value;

    EnvironmentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
