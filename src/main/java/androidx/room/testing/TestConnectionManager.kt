/*
 * Base connection manager for tests, whose n returns the private list d, which starts out null.
 */
package androidx.room.testing

import androidx.room.BaseRoomConnectionManager

abstract class TestConnectionManager: BaseRoomConnectionManager() {

    private var d: List<*>? = null

    override fun n(): List<*>? = d
}
