package unnamed;

import android.os.Handler;

/**
 * Pairs an Android Handler with its listener. Both are null until assigned.
 */
public final class HandlerHolder {

    public Handler handler;
    public HandlerListener listener;
}
