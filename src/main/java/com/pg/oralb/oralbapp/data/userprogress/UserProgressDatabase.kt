package com.pg.oralb.oralbapp.data.userprogress

import androidx.room.RoomDatabase
import unnamed.ChallengeDao
import unnamed.ServiceRegistry
import unnamed.SessionDao
import unnamed.UserProgressDao
import unnamed.UserSettingsDao

/**
 * Accessor names do not follow their return types; for example, sixZoneCoverageDao returns a
 * UserProgressDao.
 */
abstract class UserProgressDatabase : RoomDatabase() {

    abstract fun sessionDao(): SessionDao
    abstract fun sixZoneCoverageDao(): UserProgressDao
    abstract fun sixteenZoneCoverageDao(): ChallengeDao
    abstract fun reminderDao(): UserSettingsDao
    abstract fun trophyDao(): ServiceRegistry

}
