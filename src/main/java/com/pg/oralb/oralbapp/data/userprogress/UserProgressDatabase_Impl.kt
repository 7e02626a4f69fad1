package com.pg.oralb.oralbapp.data.userprogress

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.ChallengeDao
import unnamed.ServiceRegistry
import unnamed.SessionDao
import unnamed.UserProgressDao
import unnamed.UserProgressDatabaseOpenDelegate
import unnamed.UserSettingsDao

public class UserProgressDatabase_Impl : UserProgressDatabase() {
  /**
   * Each DAO is built on first access and then reused. The default synchronized lazy gives
   * concurrent callers the same instance.
   */
  private val sessionDaoLazy: Lazy<SessionDao> = lazy { SessionDao_Impl(this) }

  private val sixZoneCoverageDaoLazy: Lazy<UserProgressDao> = lazy { SixZoneCoverageDao_Impl(this) }

  private val sixteenZoneCoverageDaoLazy: Lazy<ChallengeDao> = lazy { SixteenZoneCoverageDao_Impl(this) }

  private val reminderDaoLazy: Lazy<UserSettingsDao> = lazy { ReminderDao_Impl(this) }

  private val trophyDaoLazy: Lazy<ServiceRegistry> = lazy { TrophyDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = UserProgressDatabaseOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These five tables are tracked for change notifications. There are no shadow tables or views,
    // so both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "session_data",
        "six_zone_coverage", "sixteen_zone_coverage", "reminders", "trophy")
  }

  public override fun clearAllTables() {
    // Empties the same five tables that are tracked above. true tells Room the schema has foreign
    // keys.
    super.performClear(true, "session_data", "six_zone_coverage", "sixteen_zone_coverage",
        "reminders", "trophy")
  }

  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    // Each DAO type is registered with an empty list, so none of them requires a type converter.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SessionDao::class, emptyList())
    _typeConvertersMap.put(UserProgressDao::class, emptyList())
    _typeConvertersMap.put(ChallengeDao::class, emptyList())
    _typeConvertersMap.put(UserSettingsDao::class, emptyList())
    _typeConvertersMap.put(ServiceRegistry::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecsMap:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun sessionDao(): SessionDao = sessionDaoLazy.value

  public override fun sixZoneCoverageDao(): UserProgressDao = sixZoneCoverageDaoLazy.value

  public override fun sixteenZoneCoverageDao(): ChallengeDao = sixteenZoneCoverageDaoLazy.value

  public override fun reminderDao(): UserSettingsDao = reminderDaoLazy.value

  public override fun trophyDao(): ServiceRegistry = trophyDaoLazy.value
}
