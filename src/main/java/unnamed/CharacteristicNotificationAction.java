/*
 * Callbacks that keep a ConnectionWaiter in step with the setup of a characteristic notification
 * or indication for one UUID. Kinds 0, 1 and 5 receive a subscription object and call
 * startWaiting. Kinds 3 and 4 and the default receive an error or a source and call stopWaiting.
 * Kind 2 logs the error, stops waiting and then rethrows anything except a
 * BleDisconnectedException, so a disconnect ends quietly while other failures continue down the
 * chain. Every branch that returns gives Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import java.util.UUID;

public final class CharacteristicNotificationAction implements Function1 {
    public final int kind;
    public ConnectionWaiter manager;
    /**
     * uuid must be set before invoke runs; each branch calls getClass on it, which throws
     * NullPointerException when it is null.
     */
    public UUID uuid;

    public CharacteristicNotificationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    xq3 subscription = (xq3) arg;
                    uuid.getClass();
                    manager.startWaiting(uuid);
                    return unit;
                }
                case 1: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    xq3 subscription = (xq3) arg;
                    uuid.getClass();
                    manager.startWaiting(uuid);
                    return unit;
                }
                case 2: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    Throwable error = (Throwable) arg;
                    String message = cs2.D("setupCharacteristicIndication error: ", error.getMessage());
                    Object[] token = new Object[0];
                    xvb.a.d(message, token);
                    uuid.getClass();
                    manager.stopWaiting(uuid);
                    // Throwing a Throwable from invoke, whose signature declares no checked
                    // exceptions, is made possible by the catch below, which passes it on
                    // unchanged through rethrow.
                    if (!(error instanceof BleDisconnectedException)) throw error;
                    return unit;
                }
                case 3: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    Throwable error = (Throwable) arg;
                    uuid.getClass();
                    manager.stopWaiting(uuid);
                    return unit;
                }
                case 4: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    Throwable error = (Throwable) arg;
                    uuid.getClass();
                    manager.stopWaiting(uuid);
                    return unit;
                }
                case 5: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    xq3 subscription = (xq3) arg;
                    uuid.getClass();
                    manager.startWaiting(uuid);
                    return unit;
                }
                default: {
                    ConnectionWaiter manager = this.manager;
                    UUID uuid = this.uuid;
                    ek8 source = (ek8) arg;
                    uuid.getClass();
                    manager.stopWaiting(uuid);
                    return unit;
                }
            }
        } catch (Throwable undeclaredThrowable) {
            // rethrow always throws, so this throw statement is never reached; writing it lets the
            // catch block end without returning a value.
            throw rethrow(undeclaredThrowable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, whether
        // it is checked or not.
        throw (T) thrown;
    }
}
