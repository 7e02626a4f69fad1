/*
 * Chooses once, at class load, the dispatcher exposed as MAIN_DISPATCHER from the
 * kotlinx.coroutines.main.delay system property: when it is unset, unreadable or not "true" in any
 * letter case, DefaultDelay.instance is used; otherwise ChallengeDefaults.MAIN_DISPATCHER is used,
 * with DefaultDelay.instance if that is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {

    public static final CoroutineDispatcher2 MAIN_DISPATCHER;

    static {
        CoroutineDispatcher2 delay;
        final int initFlag = Config.INIT_FLAG;
        boolean z = true;
        String property = null;
        // A security manager may refuse the read; the exception is swallowed so property stays
        // null and the DefaultDelay branch is taken.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ignored) {
        }
        // the main dispatcher is only used when the property is set to true
        if (property != null) {
            z = true ^ Boolean.parseBoolean(property);
        }
        if (z) {
            delay = DefaultDelay.instance;
        }
        else {
            final BackgroundDispatcher dispatcher = SharedDefaults.DEFAULT_CONFIG;
            final MainDispatcher main = ChallengeDefaults.MAIN_DISPATCHER;
            final CoroutineDispatcher2 coroutineDispatcher2 = main;
            final MainDispatcher fallbackDispatcher = main.fallbackDispatcher;
            delay = coroutineDispatcher2;
            if (delay == null) {
                delay = DefaultDelay.instance;
            }
        }
        MAIN_DISPATCHER = delay;
    }

}
