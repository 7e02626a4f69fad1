/*
 * Provides a DatabaseBase subclass whose table-creation hook returns the shared DefaultList
 * instance and whose database hook builds a TableTracker from empty DefaultMap instances and no
 * names.
 */
package androidx.room.testing

import java.util.LinkedHashMap

import unnamed.DatabaseBase
import unnamed.DefaultList
import unnamed.DefaultMap
import unnamed.TableTracker

class SupportSQLiteMigrationTestHelperDatabaseInstance1(

) : DatabaseBase() {
    public override fun createTables(map: LinkedHashMap<Any?, Any?>): List<Any?> {
        return DefaultList.INSTANCE;
    }

    public override fun createDatabase(): TableTracker {
        return TableTracker(this, DefaultMap.INSTANCE, DefaultMap.INSTANCE, arrayOf<String>());
    }
}
