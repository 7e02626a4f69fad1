/*
 * Runnable whose job is chosen by kind, using target, payload and requestCode, which must be set
 * before run. Kind 0 hands a failed IntentSender send to a result dispatcher. Kind 1 notifies
 * listener entries, kind 2 forwards requestCode and payload to an AutofillWrapper, and any other
 * kind shows an init error dialog through TaggedFactory.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import com.sydalio.android.LibraryException;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public int requestCode;
    public Object target;
    public Object payload;

    public DispatchTask3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                ResultDispatcher dispatcher = (ActivityResultDispatcher) this.target;
                int requestCode = this.requestCode;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                // Passes 0 as the second argument and wraps the exception in an intent carrying
                // the INTENT_SENDER_REQUEST action and the SEND_INTENT_EXCEPTION extra.
                dispatcher.dispatch(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 1:
            {
                CopyOnWriteArraySet<ListenerEntry> set = (CopyOnWriteArraySet<ListenerEntry>) this.target;
                int requestCode = this.requestCode;
                ValueCallback callback = (ValueCallback) this.payload;
                // Disposed entries are skipped. A requestCode of -1 means entry.callback is not
                // called, and notified is set before callback.invoke receives entry.value.
                for (ListenerEntry entry : set) {
                    if (entry.disposed) continue;
                    if (requestCode != -1) {
                        entry.callback.accept(requestCode);
                    }
                    entry.notified = true;
                    callback.invoke(entry.value);
                }
                return;
            }
            case 2:
                AutofillWrapper wrapper = (AutofillWrapper) this.target;
                wrapper.apply(this.requestCode, this.payload);
                return;
            default:
                // Passes requestCode + 1 as the last argument, so 0 becomes 1.
                TaggedFactory.showInitErrorDialog((TaggedFactory) this.target, (LibraryException) this.payload, this.requestCode + 1);
                return;
        }
    }
}
