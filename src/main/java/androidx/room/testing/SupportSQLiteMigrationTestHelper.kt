/*
 * Supplies a migration test helper that runs its configuration and connections over a
 * SupportSQLiteOpenHelper. A stand-alone RoomDatabase object reports no auto-migrations and an
 * empty invalidation tracker. Beside it, a connection manager's open-helper callback wraps each
 * SupportSQLiteDatabase it receives in a SupportSQLiteConnection and hands that connection to the
 * manager.
 */
package androidx.room.testing

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.driver.SupportSQLiteConnection

private class SupportSQLiteMigrationTestHelper : AndroidMigrationTestHelper() {

    private var c: SupportSQLiteOpenHelper.Factory? = null

    /**
     * Both maps given to InvalidationTracker are empty, and m answers any spec map with an empty
     * list.
     */
    private val databaseInstance = object : RoomDatabase() {

        override fun m(autoMigrationSpecs: Map<*, *>): List<*> {

            return emptyList<Any?>()
        }

        override fun p(): InvalidationTracker {

            return InvalidationTracker(this, mapOf(), mapOf())
        }
    }

    /**
     * Passes the container and the stored factory c to a, with null for the last two arguments.
     */
    private fun createConfiguration(container: RoomDatabase.MigrationContainer): DatabaseConfiguration = a(container, c, null, null)

    private class SupportTestConnectionManager : TestConnectionManager() {
        private var e: DatabaseConfiguration? = null

        private var f: RoomOpenDelegate? = null

        override fun o(): DatabaseConfiguration? = e

        override fun r(): RoomOpenDelegate? = f

        // The callback is built with version 0, and e forwards its arguments unchanged to g, so
        // both version-change hooks end in y with the same old and new versions.
        internal inner class SupportOpenHelperCallback protected constructor(): SupportSQLiteOpenHelper.Callback(0) {

            override fun d(db: SupportSQLiteDatabase) = this@SupportTestConnectionManager.x(SupportSQLiteConnection(db))

            override fun e(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = g(db, oldVersion, newVersion)

            override fun f(db: SupportSQLiteDatabase) = this@SupportTestConnectionManager.z(SupportSQLiteConnection(db))

            override fun g(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = this@SupportTestConnectionManager.y(SupportSQLiteConnection(db), oldVersion, newVersion)
        }
    }
}
