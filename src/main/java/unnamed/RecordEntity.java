/*
 * Supplies a record's content values and its primary key values as strings.
 */
package unnamed;

import android.content.ContentValues;

public interface RecordEntity {
    ContentValues generateContentValues();

    String[] getPrimaryKeyValues();
}
