/*
 * Holds a mutable dispatcher and scope pair; getKey always returns the shared defaultKey.
 */
package unnamed;

public final class KeyedHolder implements jd4 {

    public CoroutineDispatcher3 first;

    public ScopeHandle second;

    @Override
    public final kd4 getKey() {

        return defaultKey;
    }
    public static final TimeSource defaultKey = new TimeSource(22);
}
