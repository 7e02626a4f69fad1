package unnamed

/**
 * Reads the rows of the "scheduled_reminders" table of ReminderDatabase.
 */
interface ReminderDao {
    suspend fun getEnabledReminders(): List<ScheduledReminderEntity>

    suspend fun getReminder(id: Int): ScheduledReminderEntity?
}
