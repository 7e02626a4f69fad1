package unnamed;

import java.util.function.Consumer;

/**
 * The one pending WeChat authorization request: the app id the entry activity registers with,
 * the state its response must carry and the callback that receives the result.
 */
public final class WeChatAuth {
    public static volatile String appId;
    public static final WeChatAuth instance = new WeChatAuth();
    /** Read and written while holding instance. */
    public static String expectedState;

    private Consumer<AuthResult> pending;

    private WeChatAuth() {
    }

    /** Starts a request; a request still pending is replaced and resolved as cancelled. */
    public void begin(String state, Consumer<AuthResult> callback) {
        Consumer<AuthResult> replaced;
        synchronized (this) {
            replaced = pending;
            pending = callback;
            expectedState = state;
        }
        if (replaced != null) {
            replaced.accept(EmptyRecord.INSTANCE);
        }
    }

    /** Drops the request of this callback if it is still the pending one. */
    public synchronized void cancel(Consumer<AuthResult> callback) {
        if (pending == callback) {
            pending = null;
            expectedState = null;
        }
    }

    /** Hands the result to the pending request; false when nothing was waiting. */
    public boolean resolve(AuthResult result) {
        Consumer<AuthResult> callback;
        synchronized (this) {
            callback = pending;
            pending = null;
            expectedState = null;
        }
        if (callback == null) {
            return false;
        }
        callback.accept(result);
        return true;
    }
}
