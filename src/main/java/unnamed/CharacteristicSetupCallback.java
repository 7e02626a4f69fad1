/*
 * Adds or removes a characteristic UUID in a ConnectionWaiter, with the action picked by
 * caseIndex. The callback and uuid fields are assigned after construction and must be set before
 * invoke runs. Cases 3 and 6 enqueue the UUID; every other case removes it. Only the default case
 * reads its argument: it logs the error message and rethrows any error that is not a
 * BleDisconnectedException. All errors leave invoke through sneakyThrow, so checked throwables
 * reach the caller unchanged and unwrapped.
 */
package unnamed;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import java.util.UUID;
import kotlin.jvm.functions.Function1;

/** Releases or enqueues a characteristic {@link UUID} on notification events. */
public final class CharacteristicSetupCallback implements Function1 {
    /**
     * Receives the enqueue or remove call. Every path dereferences it, so it must be assigned
     * before invoke.
     */
    public ConnectionWaiter callback;
    /**
     * The UUID is null-checked on every path before the waiter is changed.
     */
    public UUID uuid;
    /**
     * Fixed at construction. Values 0 to 6 select a specific case; any other value, including a
     * negative one, selects the logging default.
     */
    public final int caseIndex;

    public CharacteristicSetupCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object l) {
        try {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            switch (caseIndex) {
                case 0:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        // The argument is cast to the type this case expects and is otherwise
                        // unused. A value of another type throws ClassCastException before the
                        // UUID is touched.
                        ek8 callback = (ek8) l;
                        // getClass serves as a null check: a null uuid throws NullPointerException
                        // here, before remove is called.
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 1:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        byte[] callback = (byte[]) l;
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 2:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        Throwable callback = (Throwable) l;
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 3:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        xq3 command = (xq3) l;
                        newUuid.getClass();
                        // Cases 3 and 6 are the only ones that add the UUID instead of removing
                        // it.
                        parcel.enqueue(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 4:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        Throwable callback = (Throwable) l;
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 5:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        Throwable callback = (Throwable) l;
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 6:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        xq3 command = (xq3) l;
                        newUuid.getClass();
                        parcel.enqueue(newUuid);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                default:
                    {
                        ConnectionWaiter parcel = this.callback;
                        UUID newUuid = this.uuid;
                        Throwable callback = (Throwable) l;
                        StringBuilder sb = new StringBuilder();
                        sb.append("setupCharacteristicNotification error: ");
                        sb.append(callback.getMessage());
                        String string = sb.toString();
                        Object[] args = {};
                        // The message is logged with an empty argument array before the removal.
                        // The removal comes before the type check, so the UUID is removed whether
                        // or not the error is rethrown.
                        xvb.a.d(string, args);
                        newUuid.getClass();
                        parcel.remove(newUuid);
                        // A disconnect is expected here; any other error is passed on.
                        if (!(callback instanceof BleDisconnectedException)) {
                            // This throw happens inside the try block, so it is caught below and
                            // re-thrown through sneakyThrow with its original type.
                            throw callback;
                        }
                        unit = Unit.INSTANCE;
                        return unit;
                    }
            }
        } catch (Throwable t) {
            // Every throwable from the switch arrives here, including ClassCastException and
            // NullPointerException from the casts and null checks.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable can escape a method
     * with no throws clause. The method never returns normally; the RuntimeException return type
     * only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
