/*
 * Holds one GraphicsContext built once at class load, with its setting key filled in before a
 * store fence publishes it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedPool {
    public static final GraphicsContext SHARED;

    static {
        GraphicsContext graphicsContext = new GraphicsContext(3);
        graphicsContext.settingKey = new SettingKey(12);
        VarHandle.storeStoreFence();
        SHARED = graphicsContext;
    }
}
