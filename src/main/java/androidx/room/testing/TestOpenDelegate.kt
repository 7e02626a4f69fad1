/*
 * Base open delegate for tests, built with 0 and two nulls. Its four hooks f, g, h and i do
 * nothing, and b throws IllegalStateException, so a test can never drop every table.
 */
package androidx.room.testing

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

private abstract class TestOpenDelegate protected constructor(): RoomOpenDelegate(0, null, null) {

    override fun b(connection: SQLiteConnection) {

        throw IllegalStateException("Can't drop all tables during a test.")
    }

    override fun f(connection: SQLiteConnection) { }

    override fun g(connection: SQLiteConnection) { }

    override fun h(connection: SQLiteConnection) { }

    override fun i(connection: SQLiteConnection) { }
}
