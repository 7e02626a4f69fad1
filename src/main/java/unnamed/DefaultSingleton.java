/*
 * Exposes a shared instance of this ComposeAppUtils subclass through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends ComposeAppUtils {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
