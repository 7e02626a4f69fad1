/*
 * Holds the JSON pool size, read once when the class loads.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringOperations.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        // If the property is absent, parses to null or throws on reading, the size falls back to
        // 2097152.
        Integer size = (Integer) (!(parsed instanceof FailureResult) ? parsed : null);
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
