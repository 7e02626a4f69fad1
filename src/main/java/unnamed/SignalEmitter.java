/*
 * E wraps the observer together with payload and passes the wrapper to this.a.c. Variant 0 uses
 * pl8, and any other variant uses no8.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SignalEmitter extends n3 {
    public final int variant;
    public xe9 payload;

    public SignalEmitter(eo8 source, int variant) {
        super(source);
        this.variant = variant;
    }

    @Override
    public final void E(fp8 observer) {
        switch (this.variant) {
            case 0: {
                xe9 payload = this.payload;
                pl8 observer2 =
                        new pl8(observer, 0);
                observer2.g = payload;
                // The store-store fence keeps the writes into the wrapper ordered before it is
                // handed on.
                VarHandle.storeStoreFence();
                this.a.c(observer2);
                break;
            }
            default: {
                xe9 payload = this.payload;
                no8 observer2 = new no8();
                observer2.a = observer;
                observer2.b = payload;
                VarHandle.storeStoreFence();
                this.a.c(observer2);
                break;
            }
        }
    }
}
