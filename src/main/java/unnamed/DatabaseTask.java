/*
 * Runs one of three tasks chosen by kind. Kind 0 restores the current snapshot with its read
 * observer and checks the input for null. Kind 1 deletes the scheduled_reminders row whose id
 * equals trophyId. Any other kind reads the trophy row with that trophy_id and maps it to a
 * RoomTrophy, or returns null when none matches. trophyId must be set before invoke, and each
 * prepared statement is closed in a finally block even if binding or stepping throws.
 */
package unnamed;

public final class DatabaseTask implements ValueTransform {
    public final int kind;
    /**
     * Key bound to the single placeholder of both SQL statements.
     */
    public int trophyId;

    public DatabaseTask(int i) {
        this.kind = i;
    }

    @Override // unnamed.ValueTransform
    public Object invoke(Object obj) {
        SqliteRowReader preparedStatement;
        switch (this.kind) {
            case 0:
                ByteReader input = (ByteReader) obj;
                SnapshotTransform snapshot = SnapshotHolder.currentSnapshot();
                // With no current snapshot the observer stays null.
                ValueTransform observer = (snapshot != null) ? snapshot.readObserver() : null;
                SnapshotHolder.restoreSnapshot(snapshot, SnapshotHolder.detachSnapshot(snapshot), observer);
                input.getClass();
                return Unit.INSTANCE;
            case 1:
                preparedStatement = ((DatabaseConnection) obj).prepare("DELETE FROM scheduled_reminders WHERE id = ?");
                try {
                    preparedStatement.bindLong(1, (long) trophyId);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return Unit.INSTANCE;
            default:
                preparedStatement = ((DatabaseConnection) obj).prepare("SELECT * FROM trophy WHERE trophy_id = ?");
                try {
                    preparedStatement.bindLong(1, trophyId);
                    // Column indexes are resolved before stepping, so a missing column throws
                    // before any row is read.
                    int trophyIdIndex = CursorUtils.columnIndexOrThrow(preparedStatement, "trophy_id")
                            , unlockedAtIndex = CursorUtils.columnIndexOrThrow(preparedStatement, "unlocked_at")
                            , sessionsNeededIndex = CursorUtils.columnIndexOrThrow(preparedStatement, "sessions_needed")
                            , sessionsIndex = CursorUtils.columnIndexOrThrow(preparedStatement, "sessions")
                            , dataMemberIndex = CursorUtils.columnIndexOrThrow(preparedStatement, "data_event_sent_member_id");
                    if (preparedStatement.step()) {
                        // Values are read as long and narrowed to int.
                        int i = (int)preparedStatement.getLong(trophyIdIndex);
                        // A NULL unlocked_at becomes a null Long rather than 0.
                        Long l = (!preparedStatement.isNull(unlockedAtIndex))
                                ? preparedStatement.isNull(unlockedAtIndex) ?
                                null : preparedStatement.getLong(unlockedAtIndex)
                                : null;
                        int j = (int) preparedStatement.getLong(sessionsNeededIndex);
                        int k = (int) preparedStatement.getLong(sessionsIndex);
                        return new RoomTrophy(i, l, j, k, (preparedStatement.isNull(dataMemberIndex))
                                ? null : preparedStatement.getText(dataMemberIndex));
                    } else {
                        // With no matching row the caller gets null.
                        return null;
                    }
                } finally {
                    preparedStatement.close();
                }
        }
    }
}
