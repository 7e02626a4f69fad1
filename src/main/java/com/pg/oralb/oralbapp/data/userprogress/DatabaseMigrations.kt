/*
 * Room migration list, kept empty, so no migration steps are supplied.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.room.migration.Migration

object DatabaseMigrations {
    val migrations: List<Migration> = emptyList()
}
