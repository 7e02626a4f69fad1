/*
 * Declares a Room database base class whose subclass supplies three DAO accessors, one per
 * abstract function.
 */
package com.pg.oralb.oralbapp.data.userprogress.legacy

import androidx.room.RoomDatabase

abstract class LegacyProgressDatabase : RoomDatabase() {
    abstract fun progressDao(): SessionDao
    abstract fun progressMigrationDao(): TrophySnapshotDao
    abstract fun userProgressDao(): PressureMapDao
}
