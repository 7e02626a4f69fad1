/*
 * Defers one of two calls chosen by kind, reading its arguments from three untyped fields that the
 * creator must fill with the types each branch casts them to.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DeferredTask implements Callable {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public DeferredTask(int i) {
        this.kind = i;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                return ContextLookups.resolve((Context) this.first, (String) this.second, (String) this.third);
            }
            // Any kind other than 0 expects first as ClientMetadata, second as Bundle and third as
            // MeasurementService, and calls ensureReady on the engine before handleBundle.
            default: {
                final MeasurementEngine engine = ((MeasurementService) this.third).engine;
                engine.ensureReady();
                final ClientMetadata metadata = (ClientMetadata) this.first;
                return engine.handleBundle((Bundle) this.second, metadata);
            }
        }
    }
}
