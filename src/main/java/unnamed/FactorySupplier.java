/*
 * Supplier whose kind picks its result. Kind 0 gives the calling thread's ThreadLocalRandom, kind
 * 1 gives the shared SpanLimits.a, and any other kind gives a new SimpleDateFormat.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.components.charts.XYPressureMarkerView;

import io.opentelemetry.sdk.trace.SpanLimits;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {

    public final int kind;

    public FactorySupplier(int method) {
        this.kind = method;
    }

    @Override
    public final Object get() {
        SimpleDateFormat simpleDateFormat;
        switch (this.kind) {
            case 0:
                return ThreadLocalRandom.current();
            case 1:
                return SpanLimits.a;
            default:
                int markerFlags = XYPressureMarkerView.flags;
                String matchString = "m:ss";
                Locale userLocale = Locale.getDefault();
                // Each call builds a fresh instance, so callers never share a SimpleDateFormat, a
                // class that is not thread-safe. The m:ss pattern prints minutes without padding
                // and seconds as two digits, as in 2:05.
                simpleDateFormat = new SimpleDateFormat(matchString, userLocale);
                return simpleDateFormat;
        }
    }
}
