/*
 * Implements UserProgressDatabase for Room. It supplies the version 1 schema, creates each DAO
 * lazily on first use, and registers the tracked tables for change notifications. When the
 * database is first created, Room calls createAllTables, which also stores IDENTITY_HASH in
 * room_master_table. On each open, onOpen hands the connection to the invalidation tracker. A new
 * table has to be added to createAllTables, to dropAllTables, and to the table lists in
 * createInvalidationTracker and clearAllTables.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.pg.oralb.oralbapp.data.userprogress.dao.GuidedSessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.GuidedSessionDataDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.RemindersDao
import com.pg.oralb.oralbapp.data.userprogress.dao.RemindersDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.SessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SessionDataDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.SixZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixZoneCoverageDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.SixteenZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixteenZoneCoverageDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.TrophyDao
import com.pg.oralb.oralbapp.data.userprogress.dao.TrophyDao_Impl
import com.pg.oralb.oralbapp.data.userprogress.dao.UnguidedSessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.UnguidedSessionDataDao_Impl
import kotlin.reflect.KClass

public class UserProgressDatabase_Impl : UserProgressDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once per database instance even if
   * several threads ask for it first. Each DAO is given this database.
   */
  private val guidedSessionDataDaoLazy: Lazy<GuidedSessionDataDao> = lazy { GuidedSessionDataDao_Impl(this) }

  private val unguidedSessionDataDaoLazy: Lazy<UnguidedSessionDataDao> = lazy { UnguidedSessionDataDao_Impl(this) }

  private val sixZoneCoverageDaoLazy: Lazy<SixZoneCoverageDao> = lazy { SixZoneCoverageDao_Impl(this) }

  private val sixteenZoneCoverageDaoLazy: Lazy<SixteenZoneCoverageDao> = lazy { SixteenZoneCoverageDao_Impl(this) }

  private val remindersDaoLazy: Lazy<RemindersDao> = lazy { RemindersDao_Impl(this) }

  private val trophyDaoLazy: Lazy<TrophyDao> = lazy { TrophyDao_Impl(this) }

  private val sessionDataDaoLazy: Lazy<SessionDataDao> = lazy { SessionDataDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1: separate guided and unguided session tables, as the DAOs query them.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      // Every statement uses IF NOT EXISTS, so running this on a database that already has some of
      // the tables leaves those tables and their rows untouched.
      override fun createAllTables(connection: SQLiteConnection) {
        // Keyed by uuid. high_pressure_penalty is the only nullable column. high_pressure_time is
        // REAL here, while the unguided table stores pressure times as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `guided_session_data` (`start_time` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `mac_address` TEXT NOT NULL, `duration` INTEGER NOT NULL, `high_pressure_time` REAL NOT NULL, `high_pressure_event_count` INTEGER NOT NULL, `high_pressure_penalty` INTEGER, `brush_type` INTEGER NOT NULL, `on_event_count` INTEGER NOT NULL, `favorite_brushing_mode` INTEGER NOT NULL, `final_battery_level` INTEGER NOT NULL, `session_type` INTEGER NOT NULL, `platform_synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // Pressure columns carry their unit in the name: 100mS for times and 100mN for forces. For
        // example, a value of 25 in high_pressure_time_100mS is 2.5 seconds.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `unguided_session_data` (`start_time` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `mac_address` TEXT NOT NULL, `duration` INTEGER NOT NULL, `on_event_count` INTEGER NOT NULL, `favorite_brushing_mode` INTEGER NOT NULL, `high_pressure_time_100mS` INTEGER NOT NULL, `low_pressure_time_100mS` INTEGER NOT NULL, `high_pressure_event_count` INTEGER NOT NULL, `low_pressure_event_count` INTEGER NOT NULL, `average_pressure_100mN` INTEGER NOT NULL, `maximum_pressure_100mN` INTEGER NOT NULL, `last_full_load` INTEGER NOT NULL, `final_battery_level` INTEGER NOT NULL, `configured_brushing_time` INTEGER NOT NULL, `number_of_sectors` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `platform_synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // One row per session uuid, holding brush time, pressure time and average pressure for
        // each zone as REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `six_zone_coverage` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `upper_right_brush_time` REAL NOT NULL, `upper_right_pressure_time` REAL NOT NULL, `lower_right_brush_time` REAL NOT NULL, `lower_right_pressure_time` REAL NOT NULL, `lower_left_brush_time` REAL NOT NULL, `lower_left_pressure_time` REAL NOT NULL, `upper_left_brush_time` REAL NOT NULL, `upper_left_pressure_time` REAL NOT NULL, `upper_front_brush_time` REAL NOT NULL, `tongue_mode_brush_time` REAL NOT NULL, `upper_front_pressure_time` REAL NOT NULL, `lower_front_brush_time` REAL NOT NULL, `lower_front_pressure_time` REAL NOT NULL, `out_of_mouth_pressure_time` REAL NOT NULL, `upper_right_average_pressure` REAL NOT NULL, `lower_right_average_pressure` REAL NOT NULL, `lower_left_average_pressure` REAL NOT NULL, `upper_left_average_pressure` REAL NOT NULL, `upper_front_average_pressure` REAL NOT NULL, `lower_front_average_pressure` REAL NOT NULL, PRIMARY KEY(`uuid`))")
        // Same layout as the six-zone table, but each measure has sixteen zone columns. Each side
        // zone is split into outside, onside and inside; the center zones have only outside and
        // inside.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sixteen_zone_coverage` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `top_right_outside_brush_time` REAL NOT NULL, `top_right_onside_brush_time` REAL NOT NULL, `top_right_inside_brush_time` REAL NOT NULL, `bottom_right_outside_brush_time` REAL NOT NULL, `bottom_right_onside_brush_time` REAL NOT NULL, `bottom_right_inside_brush_time` REAL NOT NULL, `bottom_left_outside_brush_time` REAL NOT NULL, `bottom_left_onside_brush_time` REAL NOT NULL, `bottom_left_inside_brush_time` REAL NOT NULL, `top_left_outside_brush_time` REAL NOT NULL, `top_left_onside_brush_time` REAL NOT NULL, `top_left_inside_brush_time` REAL NOT NULL, `top_center_outside_brush_time` REAL NOT NULL, `top_center_inside_brush_time` REAL NOT NULL, `bottom_center_outside_brush_time` REAL NOT NULL, `bottom_center_inside_brush_time` REAL NOT NULL, `tongue_mode_brush_time` REAL NOT NULL, `top_right_outside_pressure_time` REAL NOT NULL, `top_right_onside_pressure_time` REAL NOT NULL, `top_right_inside_pressure_time` REAL NOT NULL, `bottom_right_outside_pressure_time` REAL NOT NULL, `bottom_right_onside_pressure_time` REAL NOT NULL, `bottom_right_inside_pressure_time` REAL NOT NULL, `bottom_left_outside_pressure_time` REAL NOT NULL, `bottom_left_onside_pressure_time` REAL NOT NULL, `bottom_left_inside_pressure_time` REAL NOT NULL, `top_left_outside_pressure_time` REAL NOT NULL, `top_left_onside_pressure_time` REAL NOT NULL, `top_left_inside_pressure_time` REAL NOT NULL, `top_center_outside_pressure_time` REAL NOT NULL, `top_center_inside_pressure_time` REAL NOT NULL, `bottom_center_outside_pressure_time` REAL NOT NULL, `bottom_center_inside_pressure_time` REAL NOT NULL, `out_of_mouth_pressure_time` REAL NOT NULL, `top_right_outside_average_pressure` REAL NOT NULL, `top_right_onside_average_pressure` REAL NOT NULL, `top_right_inside_average_pressure` REAL NOT NULL, `bottom_right_outside_average_pressure` REAL NOT NULL, `bottom_right_onside_average_pressure` REAL NOT NULL, `bottom_right_inside_average_pressure` REAL NOT NULL, `bottom_left_outside_average_pressure` REAL NOT NULL, `bottom_left_onside_average_pressure` REAL NOT NULL, `bottom_left_inside_average_pressure` REAL NOT NULL, `top_left_outside_average_pressure` REAL NOT NULL, `top_left_onside_average_pressure` REAL NOT NULL, `top_left_inside_average_pressure` REAL NOT NULL, `top_center_outside_average_pressure` REAL NOT NULL, `top_center_inside_average_pressure` REAL NOT NULL, `bottom_center_outside_average_pressure` REAL NOT NULL, `bottom_center_inside_average_pressure` REAL NOT NULL, PRIMARY KEY(`uuid`))")
        // Yes or no answers for a session, stored as INTEGER and keyed by uuid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `did_tongue_clean` INTEGER NOT NULL, `did_floss` INTEGER NOT NULL, `did_rinse` INTEGER NOT NULL, `had_gum_bleeding` INTEGER NOT NULL, `had_gum_guard_coaching` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // Keyed by trophy_id rather than uuid. unlocked_at is nullable, so a row can be stored
        // without an unlocked_at value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `trophy` (`trophy_id` INTEGER NOT NULL, `unlocked_at` INTEGER, `sessions_needed` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, PRIMARY KEY(`trophy_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the schema hash. INSERT OR REPLACE overwrites the row if it already exists
        // instead of failing. Room reads this row on later opens to check that the stored schema
        // matches this code.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      // Drops the six data tables but not room_master_table.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `guided_session_data`")
        connection.execSQL("DROP TABLE IF EXISTS `unguided_session_data`")
        connection.execSQL("DROP TABLE IF EXISTS `six_zone_coverage`")
        connection.execSQL("DROP TABLE IF EXISTS `sixteen_zone_coverage`")
        connection.execSQL("DROP TABLE IF EXISTS `reminders`")
        connection.execSQL("DROP TABLE IF EXISTS `trophy`")
      }

      // No rows are added when the database is created.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Hands the open connection to the invalidation tracker built by
        // createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }

      // No extra work runs before or after a migration.
      override fun onPreMigrate(connection: SQLiteConnection) {
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Returns valid without inspecting any table, so this step alone cannot reject an existing
      // schema.
      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
          ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These six tables are tracked for change notifications. There are no shadow tables or views,
    // so both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "guided_session_data", "unguided_session_data", "six_zone_coverage", "sixteen_zone_coverage", "reminders", "trophy")
  }

  public override fun clearAllTables() {
    // Empties the same six tables that are tracked above.
    super.performClear(false, "guided_session_data", "unguided_session_data", "six_zone_coverage", "sixteen_zone_coverage", "reminders", "trophy")
  }

  /**
   * Lists six DAOs, each needing no type converters. A new map is built on every call.
   */
  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(GuidedSessionDataDao::class, emptyList())
    _typeConvertersMap.put(UnguidedSessionDataDao::class, emptyList())
    _typeConvertersMap.put(SixZoneCoverageDao::class, emptyList())
    _typeConvertersMap.put(SixteenZoneCoverageDao::class, emptyList())
    _typeConvertersMap.put(RemindersDao::class, emptyList())
    _typeConvertersMap.put(TrophyDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migration specs or auto-migrations, so this method and the next return new
   * empty collections.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecsMap:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy value, so the first call builds the DAO and later calls return that same
   * object.
   */
  public override fun guidedSessionDataDao(): GuidedSessionDataDao = guidedSessionDataDaoLazy.value

  public override fun unguidedSessionDataDao(): UnguidedSessionDataDao = unguidedSessionDataDaoLazy.value

  public override fun sixZoneCoverageDao(): SixZoneCoverageDao = sixZoneCoverageDaoLazy.value

  public override fun sixteenZoneCoverageDao(): SixteenZoneCoverageDao = sixteenZoneCoverageDaoLazy.value

  public override fun remindersDao(): RemindersDao = remindersDaoLazy.value

  public override fun trophyDao(): TrophyDao = trophyDaoLazy.value

  public override fun sessionDataDao(): SessionDataDao = sessionDataDaoLazy.value

  private companion object {
    /**
     * Written into room_master_table and given to RoomOpenDelegate, so both checks use this one
     * constant. If the table SQL changes while this hash stays the same, the stored hash will
     * still match.
     */
    const val IDENTITY_HASH = "a3f1c0d2b7e94e5c8f6a1b2c3d4e5f60"
  }
}
