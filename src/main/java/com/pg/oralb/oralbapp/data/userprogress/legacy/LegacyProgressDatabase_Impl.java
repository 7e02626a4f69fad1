/*
 * Defines the storage for three tables, session, pressure_map_dto and trophy_snapshot, on top of
 * the androidx.room library. An anonymous callback built in f holds the lifecycle steps: create
 * the tables and the room_master_table row, drop them, react on open, and check that each existing
 * table matches the expected column layout. f then hands that callback into a builder seeded from
 * the configuration and returns the helper made by configuration.a. Three getters each create
 * their DAO implementation lazily, once per database object, using volatile fields and
 * double-checked locking.
 */
package com.pg.oralb.oralbapp.data.userprogress.legacy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LegacyProgressDatabase_Impl extends LegacyProgressDatabase {
  /**
   * Lazily created DAO instances. They are volatile so that a thread taking the unlocked fast path
   * in a getter sees a fully built object published by another thread.
   */
  private volatile SessionDao sessionDao;

  private volatile PressureMapDao pressureMapDao;

  private volatile TrophySnapshotDao trophySnapshotDao;

  @Override
  protected androidx.room.g_2 e() {
    // Both maps start empty with capacity 0, so no shadow tables or view-to-table links are
    // declared. Only the three table names passed below are registered.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match those in the CREATE TABLE statements and in the checks in g.
    return new androidx.room.g_2(this, _shadowTablesMap, _viewTables, "session", "pressure_map_dto", "trophy_snapshot");
  }

  @Override
  protected b.j.a.c_2 f(androidx.room.a_2 configuration) {
    // The anonymous subclass supplies the lifecycle steps below. The first string passed after it
    // equals the value written into room_master_table in a.
    final androidx.room.l_2 _openCallback = new androidx.room.l_2(configuration, new androidx.room.l_2.a_2(14) {
      @Override
      public void a(b.j.a.b_2 _db) {
        // IF NOT EXISTS lets these statements run on a file that already has the tables without
        // failing. The column lists here must stay in step with the expected columns built in g,
        // or that check reports a mismatch.
        _db.w("CREATE TABLE IF NOT EXISTS `session` (`_id` INTEGER, `SESSION_ID` INTEGER, `SESSION_SOURCE` TEXT, `START` INTEGER, `BRUSHING_TIME` INTEGER, `PRESSURE_TIME` INTEGER, `RINSE` INTEGER, `RINSED` INTEGER, `CLEAN_TONGUE` INTEGER, `CLEANED_TONGUE` INTEGER, `FLOSS` INTEGER, `FLOSSED` INTEGER, `GUM_BLEEDING_PLANNED` INTEGER, `GUM_BLEEDING_OCCURRED` INTEGER, `DELETED_BY_USER` INTEGER, `LOCALE_HANDLE_ID` TEXT, `CLOUD_ID` INTEGER, `TIMER_EXPERIENCE_ID` INTEGER, `GAMIFICATION_POINTS_EARNED` INTEGER, `GAMIFICATION_POINTS_TO_DEDUCT` INTEGER, `SECTORS_COUNT` INTEGER, `CHALLENGE_TIME` INTEGER, `TOTAL_CHALLENGE` REAL, `COVERAGE_TIME` INTEGER, `TOTAL_COVERAGE` REAL, `TOP_LEFT_PROGRESS` REAL, `TOP_PROGRESS` REAL, `TOP_RIGHT_PROGRESS` REAL, `BOTTOM_RIGHT_PROGRESS` REAL, `BOTTOM_PROGRESS` REAL, `BOTTOM_LEFT_PROGRESS` REAL, `PREFERRED_BRUSH_MODE` INTEGER, PRIMARY KEY(`_id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `pressure_map_dto` (`_id` INTEGER NOT NULL, `SESSION_ID` INTEGER NOT NULL, `DURATION_TOP_LEFT` INTEGER NOT NULL, `DURATION_TOP_RIGHT` INTEGER NOT NULL, `DURATION_BOTTOM_LEFT` INTEGER NOT NULL, `DURATION_BOTTOM_RIGHT` INTEGER NOT NULL, `DURATION_TOP` INTEGER NOT NULL, `DURATION_BOTTOM` INTEGER NOT NULL, `COUNT_TOP_LEFT` INTEGER NOT NULL, `COUNT_TOP_RIGHT` INTEGER NOT NULL, `COUNT_BOTTOM_LEFT` INTEGER NOT NULL, `COUNT_BOTTOM_RIGHT` INTEGER NOT NULL, `COUNT_BOTTOM` INTEGER NOT NULL, `COUNT_TOP` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `trophy_snapshot` (`_id` INTEGER, `DATE_ACHIEVED_MILLIS` INTEGER NOT NULL, `TROPHY_KEY` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again
        // overwrites that row rather than adding another.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbeeaa0481c62b99dcaa70f44a587067')");
      }

      @Override
      public void b(b.j.a.b_2 _db) {
        // All three tables are dropped first. Then each entry of h, if h is non-null, has its b
        // called with the same database, in list order.
        _db.w("DROP TABLE IF EXISTS `session`");
        _db.w("DROP TABLE IF EXISTS `pressure_map_dto`");
        _db.w("DROP TABLE IF EXISTS `trophy_snapshot`");
        if (LegacyProgressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LegacyProgressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LegacyProgressDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(b.j.a.b_2 _db) {
        // Only the h entries are called here, through their a method. Nothing is created or
        // dropped in this step.
        if (LegacyProgressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LegacyProgressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LegacyProgressDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.j.a.b_2 _db) {
        // The database is stored in field a before o and the h loop run, so anything those calls
        // reach already sees the stored value.
        LegacyProgressDatabase_Impl.this.a = _db;
        LegacyProgressDatabase_Impl.this.o(_db);
        if (LegacyProgressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LegacyProgressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LegacyProgressDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(b.j.a.b_2 _db) {
        // The only work in this step is passing the database to androidx.room.t.c_2.a.
        androidx.room.t.c_2.a(_db);
      }

      @Override
      protected androidx.room.l_2.b_2 g(b.j.a.b_2 _db) {
        // Builds the expected layout of session, one entry per column of the CREATE TABLE text.
        // The third argument is false for every column here, matching the absence of NOT NULL in
        // that statement. The fourth is 1 only for _id, the PRIMARY KEY column.
        final HashMap<String, androidx.room.t.f_2.a_2> _columnsSession = new HashMap<String, androidx.room.t.f_2.a_2>(32);
        _columnsSession.put("_id", new androidx.room.t.f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsSession.put("SESSION_ID", new androidx.room.t.f_2.a_2("SESSION_ID", "INTEGER", false, 0, null, 1));
        _columnsSession.put("SESSION_SOURCE", new androidx.room.t.f_2.a_2("SESSION_SOURCE", "TEXT", false, 0, null, 1));
        _columnsSession.put("START", new androidx.room.t.f_2.a_2("START", "INTEGER", false, 0, null, 1));
        _columnsSession.put("BRUSHING_TIME", new androidx.room.t.f_2.a_2("BRUSHING_TIME", "INTEGER", false, 0, null, 1));
        _columnsSession.put("PRESSURE_TIME", new androidx.room.t.f_2.a_2("PRESSURE_TIME", "INTEGER", false, 0, null, 1));
        _columnsSession.put("RINSE", new androidx.room.t.f_2.a_2("RINSE", "INTEGER", false, 0, null, 1));
        _columnsSession.put("RINSED", new androidx.room.t.f_2.a_2("RINSED", "INTEGER", false, 0, null, 1));
        _columnsSession.put("CLEAN_TONGUE", new androidx.room.t.f_2.a_2("CLEAN_TONGUE", "INTEGER", false, 0, null, 1));
        _columnsSession.put("CLEANED_TONGUE", new androidx.room.t.f_2.a_2("CLEANED_TONGUE", "INTEGER", false, 0, null, 1));
        _columnsSession.put("FLOSS", new androidx.room.t.f_2.a_2("FLOSS", "INTEGER", false, 0, null, 1));
        _columnsSession.put("FLOSSED", new androidx.room.t.f_2.a_2("FLOSSED", "INTEGER", false, 0, null, 1));
        _columnsSession.put("GUM_BLEEDING_PLANNED", new androidx.room.t.f_2.a_2("GUM_BLEEDING_PLANNED", "INTEGER", false, 0, null, 1));
        _columnsSession.put("GUM_BLEEDING_OCCURRED", new androidx.room.t.f_2.a_2("GUM_BLEEDING_OCCURRED", "INTEGER", false, 0, null, 1));
        _columnsSession.put("DELETED_BY_USER", new androidx.room.t.f_2.a_2("DELETED_BY_USER", "INTEGER", false, 0, null, 1));
        _columnsSession.put("LOCALE_HANDLE_ID", new androidx.room.t.f_2.a_2("LOCALE_HANDLE_ID", "TEXT", false, 0, null, 1));
        _columnsSession.put("CLOUD_ID", new androidx.room.t.f_2.a_2("CLOUD_ID", "INTEGER", false, 0, null, 1));
        _columnsSession.put("TIMER_EXPERIENCE_ID", new androidx.room.t.f_2.a_2("TIMER_EXPERIENCE_ID", "INTEGER", false, 0, null, 1));
        _columnsSession.put("GAMIFICATION_POINTS_EARNED", new androidx.room.t.f_2.a_2("GAMIFICATION_POINTS_EARNED", "INTEGER", false, 0, null, 1));
        _columnsSession.put("GAMIFICATION_POINTS_TO_DEDUCT", new androidx.room.t.f_2.a_2("GAMIFICATION_POINTS_TO_DEDUCT", "INTEGER", false, 0, null, 1));
        _columnsSession.put("SECTORS_COUNT", new androidx.room.t.f_2.a_2("SECTORS_COUNT", "INTEGER", false, 0, null, 1));
        _columnsSession.put("CHALLENGE_TIME", new androidx.room.t.f_2.a_2("CHALLENGE_TIME", "INTEGER", false, 0, null, 1));
        _columnsSession.put("TOTAL_CHALLENGE", new androidx.room.t.f_2.a_2("TOTAL_CHALLENGE", "REAL", false, 0, null, 1));
        _columnsSession.put("COVERAGE_TIME", new androidx.room.t.f_2.a_2("COVERAGE_TIME", "INTEGER", false, 0, null, 1));
        _columnsSession.put("TOTAL_COVERAGE", new androidx.room.t.f_2.a_2("TOTAL_COVERAGE", "REAL", false, 0, null, 1));
        _columnsSession.put("TOP_LEFT_PROGRESS", new androidx.room.t.f_2.a_2("TOP_LEFT_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("TOP_PROGRESS", new androidx.room.t.f_2.a_2("TOP_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("TOP_RIGHT_PROGRESS", new androidx.room.t.f_2.a_2("TOP_RIGHT_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("BOTTOM_RIGHT_PROGRESS", new androidx.room.t.f_2.a_2("BOTTOM_RIGHT_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("BOTTOM_PROGRESS", new androidx.room.t.f_2.a_2("BOTTOM_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("BOTTOM_LEFT_PROGRESS", new androidx.room.t.f_2.a_2("BOTTOM_LEFT_PROGRESS", "REAL", false, 0, null, 1));
        _columnsSession.put("PREFERRED_BRUSH_MODE", new androidx.room.t.f_2.a_2("PREFERRED_BRUSH_MODE", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.t.f_2.b_2> _foreignKeysSession = new HashSet<androidx.room.t.f_2.b_2>(0);
        final HashSet<androidx.room.t.f_2.d_2> _indicesSession = new HashSet<androidx.room.t.f_2.d_2>(0);
        final androidx.room.t.f_2 _infoSession = new androidx.room.t.f_2("session", _columnsSession, _foreignKeysSession, _indicesSession);
        // The expected description is compared against the result of f_2.a for the same database
        // and table name. Foreign-key and index sets are empty on the expected side, so any found
        // there also counts as a difference.
        final androidx.room.t.f_2 _existingSession = androidx.room.t.f_2.a(_db, "session");
        // On the first table that differs, the method returns a false result whose message holds
        // both descriptions. Later tables are then not checked, so the order session,
        // pressure_map_dto, trophy_snapshot decides which mismatch is reported.
        if (! _infoSession.equals(_existingSession)) {
          return new androidx.room.l_2.b_2(false, "session(com.pg.oralb.oralbapp.data.userprogress.legacy.LegacyRoomSession).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, androidx.room.t.f_2.a_2> _columnsPressureMapDto = new HashMap<String, androidx.room.t.f_2.a_2>(14);
        // Unlike session, every column of pressure_map_dto is declared NOT NULL, so the third
        // argument is true throughout. _id is again the only column with 1 in the fourth position.
        _columnsPressureMapDto.put("_id", new androidx.room.t.f_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsPressureMapDto.put("SESSION_ID", new androidx.room.t.f_2.a_2("SESSION_ID", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_TOP_LEFT", new androidx.room.t.f_2.a_2("DURATION_TOP_LEFT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_TOP_RIGHT", new androidx.room.t.f_2.a_2("DURATION_TOP_RIGHT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_BOTTOM_LEFT", new androidx.room.t.f_2.a_2("DURATION_BOTTOM_LEFT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_BOTTOM_RIGHT", new androidx.room.t.f_2.a_2("DURATION_BOTTOM_RIGHT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_TOP", new androidx.room.t.f_2.a_2("DURATION_TOP", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("DURATION_BOTTOM", new androidx.room.t.f_2.a_2("DURATION_BOTTOM", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_TOP_LEFT", new androidx.room.t.f_2.a_2("COUNT_TOP_LEFT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_TOP_RIGHT", new androidx.room.t.f_2.a_2("COUNT_TOP_RIGHT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_BOTTOM_LEFT", new androidx.room.t.f_2.a_2("COUNT_BOTTOM_LEFT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_BOTTOM_RIGHT", new androidx.room.t.f_2.a_2("COUNT_BOTTOM_RIGHT", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_BOTTOM", new androidx.room.t.f_2.a_2("COUNT_BOTTOM", "INTEGER", true, 0, null, 1));
        _columnsPressureMapDto.put("COUNT_TOP", new androidx.room.t.f_2.a_2("COUNT_TOP", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.t.f_2.b_2> _foreignKeysPressureMapDto = new HashSet<androidx.room.t.f_2.b_2>(0);
        final HashSet<androidx.room.t.f_2.d_2> _indicesPressureMapDto = new HashSet<androidx.room.t.f_2.d_2>(0);
        final androidx.room.t.f_2 _infoPressureMapDto = new androidx.room.t.f_2("pressure_map_dto", _columnsPressureMapDto, _foreignKeysPressureMapDto, _indicesPressureMapDto);
        final androidx.room.t.f_2 _existingPressureMapDto = androidx.room.t.f_2.a(_db, "pressure_map_dto");
        if (! _infoPressureMapDto.equals(_existingPressureMapDto)) {
          return new androidx.room.l_2.b_2(false, "pressure_map_dto(com.pg.oralb.oralbapp.data.userprogress.legacy.LegacyPressure).\n"
                  + " Expected:\n" + _infoPressureMapDto + "\n"
                  + " Found:\n" + _existingPressureMapDto);
        }
        // In trophy_snapshot, _id lacks NOT NULL and has false, while DATE_ACHIEVED_MILLIS and
        // TROPHY_KEY are NOT NULL and have true. Changing either side alone breaks the equality
        // check below.
        final HashMap<String, androidx.room.t.f_2.a_2> _columnsTrophySnapshot = new HashMap<String, androidx.room.t.f_2.a_2>(3);
        _columnsTrophySnapshot.put("_id", new androidx.room.t.f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTrophySnapshot.put("DATE_ACHIEVED_MILLIS", new androidx.room.t.f_2.a_2("DATE_ACHIEVED_MILLIS", "INTEGER", true, 0, null, 1));
        _columnsTrophySnapshot.put("TROPHY_KEY", new androidx.room.t.f_2.a_2("TROPHY_KEY", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.t.f_2.b_2> _foreignKeysTrophySnapshot = new HashSet<androidx.room.t.f_2.b_2>(0);
        final HashSet<androidx.room.t.f_2.d_2> _indicesTrophySnapshot = new HashSet<androidx.room.t.f_2.d_2>(0);
        final androidx.room.t.f_2 _infoTrophySnapshot = new androidx.room.t.f_2("trophy_snapshot", _columnsTrophySnapshot, _foreignKeysTrophySnapshot, _indicesTrophySnapshot);
        final androidx.room.t.f_2 _existingTrophySnapshot = androidx.room.t.f_2.a(_db, "trophy_snapshot");
        if (! _infoTrophySnapshot.equals(_existingTrophySnapshot)) {
          return new androidx.room.l_2.b_2(false, "trophy_snapshot(com.pg.oralb.oralbapp.data.userprogress.legacy.LegacyDatabaseTrophy).\n"
                  + " Expected:\n" + _infoTrophySnapshot + "\n"
                  + " Found:\n" + _existingTrophySnapshot);
        }
        // Reached only when all three tables compared equal, giving a true result with a null
        // message.
        return new androidx.room.l_2.b_2(true, null);
      }

      // Left empty, so this step does nothing for this database.
      @Override
      public void e(b.j.a.b_2 _db) {
      }
    }, "cbeeaa0481c62b99dcaa70f44a587067", "1dd79ce704e15a75636b238482e13911");
    // The builder starts from configuration.b and takes configuration.c and the callback above.
    // The helper returned is whatever configuration.a.a builds from that result, so the callback
    // steps run through that helper.
    final b.j.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.j.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final b.j.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.j.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public PressureMapDao userProgressDao() {
    // The unlocked read returns quickly once the DAO exists. The second null check inside
    // synchronized(this) stops two threads that both saw null from each creating a
    // PressureMapDaoImpl. Each database object therefore holds at most one.
    if (pressureMapDao != null) {
      return pressureMapDao;
    } else {
      synchronized(this) {
        if(pressureMapDao == null) {
          pressureMapDao = new PressureMapDaoImpl(this);
        }
        return pressureMapDao;
      }
    }
  }

  @Override
  public SessionDao progressDao() {
    // Same double-checked pattern as above, locking on this. Only one SessionDaoImpl is made per
    // database object, even under concurrent first calls.
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public TrophySnapshotDao progressMigrationDao() {
    // Same double-checked pattern, yielding one TrophySnapshotDaoImpl per database object. All
    // three getters lock on the same object, so first calls to different getters also wait on one
    // another.
    if (trophySnapshotDao != null) {
      return trophySnapshotDao;
    } else {
      synchronized(this) {
        if(trophySnapshotDao == null) {
          trophySnapshotDao = new TrophySnapshotDaoImpl(this);
        }
        return trophySnapshotDao;
      }
    }
  }
}
