/*
 * Room database whose only accessor hands out the reminder DAO.
 */
package com.pg.oralb.oralbapp.notifications.data

import androidx.room.RoomDatabase
import unnamed.ReminderDao

abstract class ReminderDatabase : RoomDatabase() {
    abstract fun reminderDao(): ReminderDao
}
