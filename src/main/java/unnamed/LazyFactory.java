/*
 * Supplier whose kind picks the product: kind 0 builds a fresh m:ss date format in the default
 * locale on every call, and any other kind returns the LogLimits static field.
 */
package unnamed;

import io.opentelemetry.sdk.logs.LogLimits;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class LazyFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SimpleDateFormat("m:ss", Locale.getDefault());
            default:
                return LogLimits.a;
        }
    }

    public LazyFactory(int kind) {
        this.kind = kind;
    }
}
