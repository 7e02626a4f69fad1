/*
 * Builds the Room-backed UserProgressDatabase in the database file UserProgress.db under the Koin
 * Android context, registering every migration listed in DatabaseMigrations before calling
 * build().
 */
package com.pg.oralb.oralbapp.application

import androidx.room.Room
import com.pg.oralb.oralbapp.data.userprogress.DatabaseMigrations
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserProgressDatabaseFactory : Function2<Scope, ParametersHolder, UserProgressDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProgressDatabase {
        return Room.databaseBuilder(
            scope.androidContext(),
            UserProgressDatabase::class.java,
            "UserProgress.db"
        ).apply {
            // Migrations must be added before build(); if an older on-disk version has no
            // migration path to the current one, Room fails when opening the database, since no
            // destructive fallback is configured here.
            DatabaseMigrations.migrations.forEach { addMigrations(it) }
        }.build()
    }
}
