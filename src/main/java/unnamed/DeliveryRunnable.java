/*
 * Delivers a load error to the dispatcher owner's event listener when run. result.first must be an
 * Integer and result.second an Event, and every field must be set before run.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DeliveryRunnable implements Runnable {
    public Host dispatcher;
    public Pair result;
    public Callback5 request;
    public Source2 response;
    public IOException error;
    public boolean finished;

    @Override
    public final void run() {
        ((LoadEventListener) this.dispatcher.owner.eventListener).onLoadError((Integer) this.result.first, (Event) this.result.second, this.request, this.response, this.error, this.finished);
    }
}
