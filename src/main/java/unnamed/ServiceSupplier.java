/*
 * Provider whose get builds a value from the InstanceHolder field. Kind 0 turns a Store into a
 * report through AppEnvironment, and any other kind reads the app's manifest meta-data. The
 * provider field must be assigned before get is called, or the lookup fails with
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.invoke.VarHandle;

public final class ServiceSupplier implements ObjectProvider {
    public InstanceHolder provider;

    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0:
                    Store store = (Store) this.provider.instance;
                    store.getClass();

                    AppEnvironment appEnvironment = AppEnvironment.instance;
                    return AppEnvironment.createReport(store);

                default:
                    Context context = (Context) this.provider.instance;
                    context.getClass();

                    AppMetadata metadata = new AppMetadata();
                    // Flag 128 is PackageManager.GET_META_DATA; a missing bundle is replaced by
                    // Bundle.EMPTY, so the returned metadata never holds null.
                    Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    metadata.metaData = bundle == null ? Bundle.EMPTY : bundle;
                    VarHandle.storeStoreFence();
                    return metadata;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked package-lookup exception, is rethrown as it is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
