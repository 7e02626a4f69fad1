/*
 * Cancels the held call whenever it is invoked with a Throwable and returns UnitResult.INSTANCE.
 * All three delegate branches behave identically.
 */
package unnamed;

public final class JobCanceller implements ValueTransform {
    /**
     * Must be set before invoke, because every branch calls cancel on it.
     */
    public CancellableCall job;
    public final int delegate;

    public JobCanceller(int i) {
        this.delegate = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.delegate;
        switch (id) {
            case 0: {
                // The Throwable is only cast and never used, so any non-Throwable argument throws
                // ClassCastException before the cancel.
                Throwable it = (Throwable) obj;
                CancellableCall call = this.job;
                call.cancel();
                return UnitResult.INSTANCE;
            }
            case 1: {
                Throwable param = (Throwable) obj;
                CancellableCall call = this.job;
                call.cancel();
                return UnitResult.INSTANCE;
            }
            default: {
                Throwable arg = (Throwable) obj;
                CancellableCall call = this.job;
                call.cancel();
                return UnitResult.INSTANCE;
            }
        }
    }
}
