/*
 * Both queries follow the same path. performSuspending runs the block on the database, a prepared
 * statement is stepped, and each row is mapped by read, which finds the columns by name.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room's implementation of [ReminderDao], written as the Room compiler writes it.
 */
class ReminderDao_Impl(private val __db: RoomDatabase) : ReminderDao {

    /**
     * The flags ask for a read-only connection outside a transaction.
     */
    override suspend fun getEnabledReminders(): List<ScheduledReminderEntity> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM scheduled_reminders WHERE enabled = 1").use { stmt ->
                val result = ArrayList<ScheduledReminderEntity>()
                // step returns false once the rows run out, so no enabled rows gives an empty
                // list.
                while (stmt.step()) result.add(read(stmt))
                result
            }
        }

    override suspend fun getReminder(id: Int): ScheduledReminderEntity? =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM scheduled_reminders WHERE id = ?").use { stmt ->
                stmt.bindLong(1, id.toLong())
                // Only the first matching row is read, and no match gives null.
                if (stmt.step()) read(stmt) else null
            }
        }

    /**
     * enabled is stored as an integer, so any nonzero value reads as true. The type text must
     * equal a TriggerType constant name, or valueOf throws.
     */
    private fun read(stmt: SQLiteStatement) = ScheduledReminderEntity(
        stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
        TriggerType.valueOf(stmt.getText(getColumnIndexOrThrow(stmt, "type"))),
        stmt.getLong(getColumnIndexOrThrow(stmt, "triggerAtEpochMillis")),
        stmt.getText(getColumnIndexOrThrow(stmt, "channelId")),
        stmt.getText(getColumnIndexOrThrow(stmt, "deepLinkDestination")),
        stmt.getText(getColumnIndexOrThrow(stmt, "payload")),
        stmt.getLong(getColumnIndexOrThrow(stmt, "enabled")).toInt() != 0,
    )
}
