/*
 * Binds a RoomTrophy to the five placeholders of an insert into the trophy table. A row whose key
 * already exists is skipped, because the statement uses INSERT OR IGNORE.
 */
package unnamed;

public final class TrophyInsertAdapter extends ContextHelper {
    @Override
    public final void bind(SqliteRowReader sQLiteStatement, Object obj) {
        RoomTrophy roomTrophy = (RoomTrophy) obj;
        sQLiteStatement.getClass();
        // Placeholder indices follow the column order in createQuery, starting at 1.
        sQLiteStatement.bindLong(1, roomTrophy.trophyId);
        Long l = roomTrophy.unlockedAt;
        // A null unlock time is bound as SQL NULL instead of being skipped.
        if (l == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindLong(2, l.longValue());
        }
        sQLiteStatement.bindLong(3, roomTrophy.sessionsNeeded);
        sQLiteStatement.bindLong(4, roomTrophy.sessions);
        String str = roomTrophy.dataEventSentMemberId;
        // A null member id is likewise bound as SQL NULL.
        if (str == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindText(5, str);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `trophy` (`trophy_id`,`unlocked_at`,`sessions_needed`,`sessions`,`data_event_sent_member_id`) VALUES (?,?,?,?,?)";
    }
}
