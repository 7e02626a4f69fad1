/*
 * Suspend lambda with two kinds that share timeoutMillis. Kind 0 takes a number, stores it as
 * timeoutMillis and resolves to whether it is positive. Kind 1 tries a TCP connection to a fixed
 * host on port 53 within timeoutMillis. It resolves to UserPresentSession.INSTANCE on success, or
 * to a UserCurrentSession2 holding an InternetUnavailableError on any exception. invoke builds a
 * fresh instance through create and runs invokeSuspend on it.
 */
package unnamed;

import timber.log.Timber;

import com.pg.oralb.oralbapp.util.InternetUnavailableError;

import java.lang.invoke.VarHandle;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.jvm.functions.Function2;

public final class OnlineCheckCoroutine extends LambdaSuspend implements Function2 {
    public int timeoutMillis;
    public final int kind;

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation resumableContinuation2) {
        // Kind 0 takes its timeout from the input. Kind 1 copies this instance's timeout, because
        // its input is only a scope.
        switch (kind) {
            case 0:
                Number number = (Number) input;
                OnlineCheckCoroutine coroutine = new OnlineCheckCoroutine(2, resumableContinuation2, 0);
                coroutine.timeoutMillis = number.intValue();
                return coroutine;
            default:
                return new OnlineCheckCoroutine(timeoutMillis, resumableContinuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((OnlineCheckCoroutine) create(Integer.valueOf(((Number) scope).intValue()), (kotlin.coroutines.Continuation) arg)).invokeSuspend(unit);
            default:
                return ((OnlineCheckCoroutine) create((CoroutineScope3) scope, (kotlin.coroutines.Continuation) arg)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object EMPTY_RESULT = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean z = false;
        if (kind != 0) {
            ComposeHelpers.throwIfFailure(result);
            SessionResult outcome;
            try {
                Socket socket = new Socket();
                // A timeout of 0 makes connect wait without any limit.
                socket.connect(new InetSocketAddress("8.8.8.8", 53), timeoutMillis);
                socket.close();
                outcome = UserPresentSession.INSTANCE;
            } catch (Exception e) {
                Timber.w("isOnline IOException: " + e);
                InternetUnavailableError error = new InternetUnavailableError("Internet unavailable", e);
                UserCurrentSession2 failure = new UserCurrentSession2();
                failure.error = error;
                // Publishes the error field before the failure is returned.
                VarHandle.storeStoreFence();
                outcome = failure;
            }
            return outcome;
        }
        ComposeHelpers.throwIfFailure(result);
        if (timeoutMillis > 0) {
            z = true;
        }
        return z;
    }

    public OnlineCheckCoroutine(int i, kotlin.coroutines.Continuation resumableContinuation2, int kind) {
        // For kind 1 the first argument is the timeout and the arity is fixed at 2. For kind 0 the
        // first argument is the arity itself.
        super(kind == 1 ? 2 : i, resumableContinuation2);
        this.kind = kind;
        if (kind == 1) {
            this.timeoutMillis = i;
        }
    }
}
