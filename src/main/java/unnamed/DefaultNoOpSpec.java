package unnamed;

public final class DefaultNoOpSpec extends BaseSpec {
    public DefaultNoOpSpec() {
    }

    /**
     * Single shared instance. The constructor stores nothing.
     */
    public static final DefaultNoOpSpec INSTANCE = new DefaultNoOpSpec();
}
