/*
 * One Function1 serves six unrelated callbacks, and caseId picks which one runs. Each case casts
 * the captured payload and intArg to what it needs and takes its main input from the argument.
 * Case 0 passes the payload to d89.h with offsets 0 and -intArg. Case 1 logs an OTA write, case 2
 * fills an animation config, case 4 builds a duration label, and cases 3 and default run SQL
 * through the connection passed in. Any Throwable from any case is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.ArrayList;

public final class ActionLambda implements Function1 {

    /**
     * The constructor leaves payload and intArg unset, so the creator assigns them before invoke;
     * their real types depend on caseId.
     */
    public Object payload;
    public int intArg;

    public final int caseId;

    public ActionLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseId) {
                case 0: {
                    d89 scope = (d89) arg;
                    e89 placeable = (e89) this.payload;
                    // The offset is negated, so intArg 12 reaches d89.h as -12.
                    d89.h(scope, placeable, 0, -this.intArg);
                    return Unit.INSTANCE;
                }
                case 1: {
                    int index = this.intArg;
                    byte[] data = (byte[]) this.payload;
                    Disposable5 source = (Disposable5) arg;
                    // Logs the write index and the hex form of the bytes, such as "OTA Write [3] -
                    // " followed by the hex.
                    String message = "OTA Write [" + index + "] - " + SharedHelpers.toHexString(data);
                    xvb.a.b(message, new Object[0]);
                    return Unit.INSTANCE;
                }
                case 2: {
                    int duration = this.intArg;
                    wk9 keyframes = (wk9) this.payload;
                    qj6 config = (qj6) arg;
                    // The total duration is stored on the config before any keyframe is added.
                    config.a = duration;
                    ArrayList entries = keyframes.b;
                    int i = 0;

                    // Indexed loop over the keyframe list; with duration 400 and entry.a 0.25 the
                    // key lands at 100, and the int cast truncates, so 0.333 gives 133.
                    for(int size = entries.size(); i < size; ++i) {
                        lj6 entry = (lj6)entries.get(i);
                        // Each entry sits at its fraction of the total duration.
                        config.a((int)(duration * entry.a), entry.b).b = entry.c;
                    }

                    return Unit.INSTANCE;
                }
                case 3: {
                    int id = this.intArg;
                    RemoteDataSource dao = (RemoteDataSource) this.payload;
                    rba _connection = (rba) arg;
                    String _sql = "SELECT * FROM scheduled_reminders WHERE id = ?";
                    zba _stmt = _connection.k0(_sql);
                    ScheduledReminderEntity result;

                    try {
                        // SQL parameters are 1-based, so the reminder id binds to the single
                        // placeholder at index 1.
                        _stmt.f(1, (long) id);
                        // Columns are resolved by name, so the result does not depend on the
                        // table's column order.
                        int _columnIndexOfId = sl.p(_stmt, "id");
                        int _columnIndexOfType = sl.p(_stmt, "type");
                        int _columnIndexOfTriggerAtEpochMillis = sl.p(_stmt, "triggerAtEpochMillis");
                        int _columnIndexOfChannelId = sl.p(_stmt, "channelId");
                        int _columnIndexOfDeepLinkDestination = sl.p(_stmt, "deepLinkDestination");
                        int _columnIndexOfPayload = sl.p(_stmt, "payload");
                        int _columnIndexOfEnabled = sl.p(_stmt, "enabled");
                        // Only the first row is read; when there is no row the callback returns
                        // null.
                        if (_stmt.e0()) {
                            int reminderId = (int)_stmt.getLong(_columnIndexOfId);
                            String typeName = _stmt.Q(_columnIndexOfType);
                            dao.converters.getClass();
                            typeName.getClass();
                            // An unknown stored type name makes valueOf throw
                            // IllegalArgumentException, which leaves through sneakyThrow.
                            TriggerType type = TriggerType.valueOf(typeName);
                            long triggerAtEpochMillis = _stmt.getLong(_columnIndexOfTriggerAtEpochMillis);
                            String channelId = _stmt.Q(_columnIndexOfChannelId);
                            String deepLinkDestination = _stmt.Q(_columnIndexOfDeepLinkDestination);
                            String reminderPayload = _stmt.Q(_columnIndexOfPayload);
                            boolean enabled;
                            // enabled is stored as an integer; any nonzero value reads as true.
                            if ((int)_stmt.getLong(_columnIndexOfEnabled) != 0) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }

                            result = new ScheduledReminderEntity(reminderId, type, triggerAtEpochMillis, channelId, deepLinkDestination, reminderPayload, enabled);
                        } else {
                            result = null;
                        }
                    } finally {
                        // The statement is closed whether the read succeeds or throws.
                        _stmt.close();
                    }

                    return result;
                }
                case 4: {
                    Context context = (Context) this.payload;
                    int duration = this.intArg;
                    sla receiver = (sla) arg;
                    receiver.getClass();
                    context.getClass();

                    String label;
                    // Under 60 uses a single-value label; otherwise 135 splits into whole 2 and
                    // rest 15 for the two-value label.
                    if (duration < 60) {
                        label = AppLangUtils.getString(2132017284, context, duration);
                        label.getClass();
                    } else {
                        Integer whole = duration / 60;
                        Integer rest = duration % 60;
                        label = AppLangUtils.getString(2132017280, context, whole, rest);
                        label.getClass();
                    }

                    dma.c(receiver, label);
                    return Unit.INSTANCE;
                }
                default: {
                    String memberId = (String) this.payload;
                    int trophyId = this.intArg;
                    rba _connection = (rba) arg;
                    _connection.getClass();
                    String _sql = "UPDATE trophy SET data_event_sent_member_id = ? WHERE trophy_id = ?";
                    zba _stmt = _connection.k0(_sql);

                    try {
                        // memberId binds to the first placeholder and trophyId to the second; e0's
                        // result is ignored, and the statement closes in finally after the return.
                        _stmt.y(1, memberId);
                        _stmt.f(2, (long) trophyId);
                        _stmt.e0();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Wraps every case, so checked exceptions from any branch reach the caller unchanged
            // in type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
