/*
 * Concrete Room database that wires the reminder schema to Room's runtime. It tracks the single
 * scheduled_reminders table for invalidation, hands schema creation and opening to
 * ReminderDatabaseOpenHelperDelegate, and lazily builds one ReminderDao_Impl on first access. It
 * declares no auto-migrations, no view tables and no type converters.
 */
package com.pg.oralb.oralbapp.notifications.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.ReminderDao
import unnamed.ReminderDao_Impl
import unnamed.ReminderDatabaseOpenHelperDelegate

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class ReminderDatabase_Impl : ReminderDatabase() {
  /**
   * Built on the first reminderDao() call and reused for as long as this database instance lives.
   */
  private val _reminderDao: Lazy<ReminderDao> = lazy {
    ReminderDao_Impl(this)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Only scheduled_reminders is observed; no shadow tables or views feed the tracker.
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "scheduled_reminders")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = ReminderDatabaseOpenHelperDelegate(this)

  public override fun clearAllTables() {
    // Passing false tells Room the cleared table has no foreign keys.
    super.performClear(false, "scheduled_reminders")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // ReminderDao is registered with an empty list, so it requires no type converters.
    _typeConvertersMap.put(ReminderDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Lets the open delegate wire the invalidation tracker to a newly opened connection.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    // Called from the open delegate once a connection exists; the tracker cannot follow table
    // changes before this runs.
    internalInitInvalidationTracker(connection)
  }

  public override fun reminderDao(): ReminderDao {
    return _reminderDao.value
  }
}
