/*
 * Provider that builds a new object from the module's context on each get call, choosing which
 * object by the index given at construction.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ContextProvider2
        implements ComponentProvider2 {
    /**
     * 0 builds SplitInstallPreferences; any other value builds a PackageInfoHolder.
     */
    public final int providerIndex;
    /**
     * Must be set before get is called; its context holder is read on every call, not cached.
     */
    public AppModule srcInFaceOutline;

    public ContextProvider2(int registrationIndex) {
        this.providerIndex = registrationIndex;
    }

    @Override
    public final Object get() {
        int index = this.providerIndex;
        Object returnValue = null;
        AppModule module = this.srcInFaceOutline;
        switch (index) {
            case 0: {
                Context context = module.contextHolder.context;
                if (context != null) {
                    returnValue = new SplitInstallPreferences(context);
                } else {
                    // A null context goes to ThrowHelper with this message, and no object is
                    // built.
                    ThrowHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                }
                return returnValue;
            }
            default: {
                Context context = module.contextHolder.context;
                if (context != null) {
                    PackageInfoHolder holder = new PackageInfoHolder();
                    returnValue = holder;
                    holder.context = context;
                    // The package name is read once here from the context and stored beside it.
                    holder.packageName = context.getPackageName();
                    VarHandle.storeStoreFence();
                } else {
                    ThrowHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                }
                return returnValue;
            }
        }
    }
}
