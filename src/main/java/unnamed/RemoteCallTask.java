/*
 * A Runnable base for remote calls against a RemoteServiceClient, which records wall-clock and
 * elapsed-realtime start times when constructed. run skips execute and calls onCancelled if the
 * owner is closed. Otherwise it runs execute, and any Exception is passed to handleError with
 * false and isBlocking, followed by onCancelled.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class RemoteCallTask implements Runnable {

    public final RemoteServiceClient owner;
    public final long wallClockStart;
    public final long elapsedStart;
    public final boolean isBlocking;

    public RemoteCallTask(RemoteServiceClient owner, boolean isBlocking) {

        super();

        Objects.requireNonNull(owner);

        this.owner = owner;
        this.wallClockStart = System.currentTimeMillis();
        // elapsedRealtime keeps counting through wall-clock changes, unlike currentTimeMillis, so
        // both starts are kept.
        this.elapsedStart = SystemClock.elapsedRealtime();
        this.isBlocking = isBlocking;
    }

    public abstract void execute() throws RemoteException;

    /**
     * Does nothing by default and is called both when the task is skipped and when execute throws.
     */
    public void onCancelled() {}

    @Override
    public final void run() {

        RemoteServiceClient mgr = this.owner;

        // closed is checked once at the start of run; a close during execute does not stop it.
        if(mgr.closed){
            onCancelled();
            return;
        }

        try {
            execute();

        } catch (Exception e) {

            mgr.handleError(e, false, this.isBlocking);
            onCancelled();
        }
    }
}
