/*
 * Creates a no-op cross-platform interface. Kind 0 builds a Flutter variant and other kinds a
 * Unity variant, each wrapping the NoopEmbraceInternalInterface taken from the holder's
 * noopEmbraceInternalInterface value. The class extends Lambda with arity 0, matching the
 * argument-free invoke.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.api.delegate.NoopEmbraceInternalInterface;
import io.embrace.android.embracesdk.internal.api.delegate.NoopFlutterInternalInterface;
import io.embrace.android.embracesdk.internal.api.delegate.NoopUnityInternalInterface;

public final class NoopInterfaceProvider extends kotlin.jvm.internal.Lambda implements ValueProducer {
    public final int kind;
    public final NoopInterfaceHolder result;

    public NoopInterfaceProvider(NoopInterfaceHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.result = holder;
    }

    @Override
    public final Object invoke() {
        NoopInterfaceHolder result = this.result;
        switch (kind) {
            case 0:
                // A new wrapper is created on each invoke; only the wrapped interface comes from
                // the holder.
                return new NoopFlutterInternalInterface((NoopEmbraceInternalInterface) result.noopEmbraceInternalInterface.getValue());
            default:
                return new NoopUnityInternalInterface((NoopEmbraceInternalInterface) result.noopEmbraceInternalInterface.getValue());
        }
    }
}
