/*
 * A static singleton whose provider wraps a new xmd through e6a.k; get returns provider.a cast to
 * xmd.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonProvider2 implements zgb {
    public static final SingletonProvider2 INSTANCE;
    public chb provider;

    static {
        SingletonProvider2 singletonProvider2 = new SingletonProvider2();
        singletonProvider2.provider = e6a.k(new xmd());
        // The fence keeps the write of provider ahead of the write that publishes INSTANCE.
        VarHandle.storeStoreFence();
        INSTANCE = singletonProvider2;
    }

    @Override
    public final Object get() {
        return (xmd) this.provider.a;
    }
}
