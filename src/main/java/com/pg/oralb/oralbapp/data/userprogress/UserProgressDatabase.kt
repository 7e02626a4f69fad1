/*
 * Declares the Room database for user progress as an abstract class. UserProgressDatabase_Impl
 * implements its DAO accessors and returns one lazily created instance for each.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.room.RoomDatabase
import com.pg.oralb.oralbapp.data.userprogress.dao.GuidedSessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.RemindersDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixteenZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.TrophyDao
import com.pg.oralb.oralbapp.data.userprogress.dao.UnguidedSessionDataDao

/**
 * One accessor for each DAO of the user progress tables.
 */
abstract class UserProgressDatabase : RoomDatabase() {

    /**
     * Each call returns the same DAO object for a given database instance, because the
     * implementation backs the accessor with a lazy value.
     */
    abstract fun guidedSessionDataDao(): GuidedSessionDataDao
    abstract fun unguidedSessionDataDao(): UnguidedSessionDataDao
    abstract fun sixZoneCoverageDao(): SixZoneCoverageDao
    abstract fun sixteenZoneCoverageDao(): SixteenZoneCoverageDao
    abstract fun remindersDao(): RemindersDao
    abstract fun trophyDao(): TrophyDao
    abstract fun sessionDataDao(): SessionDataDao

}
