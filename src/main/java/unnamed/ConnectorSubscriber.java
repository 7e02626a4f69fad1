/*
 * Keeps the latest disposable passed to accept in its own atomic slot, replacing the previous one,
 * and forwards it downstream while enabled. run hands this object to parent.schedule.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectorSubscriber extends AtomicReference implements Runnable, ValueAcceptor {
    private static final long serialVersionUID = -4552101107598366241L;
    public Subscribable parent;
    public DisposableRef inner;
    public long index;
    public boolean done;
    public boolean enabled;

    @Override
    public void accept(Object value){
        Disposable5 d = (Disposable5) value;
        DisposableHelper.replace(this, d);
        // The lock is on parent, so the enabled check and the delivery happen as one step with
        // respect to other code that locks the same parent.
        synchronized (parent) {
            if (this.enabled) {
                ((ResultDeliverer)((SubscriberHolder)this.parent.downstream)).deliver(d);
            }
        }
    }

    @Override
    public void run(){
        this.parent.schedule(this);
    }
}
