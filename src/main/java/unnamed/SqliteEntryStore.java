/*
 * Stores key/value entries and named group versions in a SQLite database, with lookups by exact
 * key, by exact or prefix value match, and by key prefix. Writes follow a fixed order:
 * beginTransaction opens a transaction and compiles the two insert statements, logEvent and insert
 * bind rows into those statements, and setAutoCommit closes them and ends the transaction,
 * committing only when passed true. Each read opens its own cursor, closes it in finally or
 * try-with-resources, and rethrows failures as WrappedException. When database is null, the
 * transaction, write and key lookup methods log through logLimited and return early with null, -1
 * or nothing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.sydalio.android.WrappedException;

import java.util.Objects;

public final class SqliteEntryStore implements StorageConnection {
    /**
     * When true, getTranslation prefers the converted column and falls back to value only if
     * converted is null or empty.
     */
    public boolean useConverted;
    /**
     * Only read to label the failure log in isReady.
     */
    public String language;
    /**
     * This class only ever clears it, in close; isOpen and the early returns test it for null.
     */
    public SQLiteDatabase database;
    /**
     * Compiled by beginTransaction and closed and cleared by setAutoCommit; logEvent and insert
     * bind into them, so those calls belong between the two.
     */
    public SQLiteStatement insertEntryStatement, insertGroupStatement;
    /**
     * Counts logLimited calls; nothing here resets it, so the limit applies over the whole life of
     * the object.
     */
    public int errorCount;
    /**
     * Keeps the threshold notice to a single log line.
     */
    public boolean errorLimitReached;

    @Override
    public boolean isOpen() { 
        return database != null; 
    }
    
    @Override
    public void setAutoCommit(boolean isSuccessful) {
        if (database == null) {
            logLimited(ScreenId._143, "Database not open (commitWriteTransaction).");
            return;
        }

        // Statements are released in their own try so that a failure closing them is logged and
        // the transaction is still ended below.
        try {
            if (insertEntryStatement != null) {
                insertEntryStatement.close();
            }
            insertEntryStatement = null;
            insertGroupStatement.close();
            insertGroupStatement = null;
        } catch (Exception ex) {
            Logger3.log(ScreenId._144, ex, "Error closing transactions. Error: %s", ex.getLocalizedMessage());
        }

        try {
            // Without setTransactionSuccessful, endTransaction rolls back every change made since
            // beginTransaction, so false discards the batch.
            if (isSuccessful) {
                database.setTransactionSuccessful();
            }
            database.endTransaction();
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._145, ex, "Could not COMMIT transaction. Error: %s", ex.getLocalizedMessage());
        }
    }

    @Override
    public void beginTransaction() {
        if (database == null) {
            logLimited(ScreenId._137, "Database not open (beginWriteTransaction).");
            return;
        }

        try {
            database.beginTransaction();
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._138, ex, "Could not BEGIN transaction. Error: %s", ex.getLocalizedMessage());
        }

        try {
            // @NAME takes bind index 1 and the bare ? takes index 2, which is the order logEvent
            // binds name and then version.
            insertGroupStatement = database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)");
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._139, ex, "Could not prepare insertGroupStatement. Error: %s", ex.getLocalizedMessage());
        }

        try {
            // The five named parameters take bind indexes 1 to 5 in the order written; with OR
            // REPLACE, a row that conflicts on a unique constraint is deleted and replaced instead
            // of failing the insert.
            insertEntryStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)");
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._140, ex, "Could not prepare insertEntryStatement. Error: %s", ex.getLocalizedMessage());
        }
    }

    @Override
    public void logEvent(int version, String name) {
        if (database == null) {
            logLimited(ScreenId._147, "Database not open (createOrUpdateGroup).");
            return;
        }

        if (name == null) {
            Logger3.log(ScreenId._148, null, "Empty name (createOrUpdateGroup).");
            return;
        }

        insertGroupStatement.bindString(1, name);
        insertGroupStatement.bindLong(2, version);

        try {
            insertGroupStatement.execute();
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._149, ex, "Failed to add group. Error: %s", ex.getLocalizedMessage());
        }
    }

    @Override
    public void close() {
        if (database == null) {
            logLimited(ScreenId._141, "Database not open (close).");
            return;
        }

        try {
            database.close();
            database = null;
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._142, ex, "Failed to close database. Error: %s", ex.getLocalizedMessage());
        }
    }

    @Override
    public boolean isReady() {
        CallResult callResult = new CallResult();
        // After Java unescaping the pattern is %\%% with backslash as the ESCAPE character, so the
        // middle \% matches the percent sign itself: 'Save 50%' matches, 'Save 50' does not.
        String placeholderQuery = "SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\' OR " +
                "draft LIKE '%\\%%' ESCAPE '\\'";
        try (Cursor cursor = database.rawQuery(placeholderQuery, null)) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {

                    // Columns are read by position from SELECT *, so this relies on the entries
                    // table listing key, value and draft as its first three columns.
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    String draft = cursor.getString(2);

                    String converted = callResult.convert(value);
                    String draftConverted = callResult.convert(draft);

                    // A row is rewritten only when the value converts to a non-empty string;
                    // draftConverted is stored as returned, even when null or empty.
                    if (converted != null && converted.length() > 0) {
                        ContentValues values = new ContentValues();
                        values.put("value", value);
                        values.put("draft", draft);
                        values.put("converted", converted);
                        values.put("draftconverted", draftConverted);

                        // value and draft are written back with the same text they were read with;
                        // the row is matched by its key.
                        database.update("entries", values, "key = ?", new String[]{key});
                    }

                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            Logger3.log(ScreenId._158a, ex, "runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", language, ex.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public void insert(String key, String value, String draft, String converted, String draftConverted) {
        if (value != null && value.contains("<![CDATA[")){
            value = stripCdata(value);
        }
        if (draft != null && draft.contains("<![CDATA[")){
            draft = stripCdata(draft);
        }
        if (converted != null && converted.contains("<![CDATA[")){
            converted = stripCdata(converted);
        }
        if (draftConverted != null && draftConverted.contains("<![CDATA[")){
            draftConverted = stripCdata(draftConverted);
        }

        if (database == null) {
            logLimited(ScreenId._136a, "Database not open (createOrUpdateEntry).");
            return;
        }

        if (key == null) {
            Logger3.log(ScreenId._137, null, "Empty key (createOrUpdateEntry).");
            return;
        }

        // Indexes 1 to 5 follow the compiled column order key, value, draft, converted,
        // draftconverted.
        insertEntryStatement.bindString(1, key);

        if (value != null && value.length() > 0) {
            insertEntryStatement.bindString(2, value);
        } else {
            insertEntryStatement.bindNull(2);
        }

        if (draft != null && draft.length() > 0) {
            insertEntryStatement.bindString(3, draft);
        } else {
            insertEntryStatement.bindNull(3);
        }

        if (converted != null && converted.length() > 0) {
            insertEntryStatement.bindString(4, converted);
        } else {
            insertEntryStatement.bindNull(4);
        }

        if (draftConverted != null && draftConverted.length() > 0) {
            insertEntryStatement.bindString(5, draftConverted);
        } else {
            insertEntryStatement.bindNull(5);
        }

        try {
            insertEntryStatement.execute();
        } catch (SQLiteException ex) {
            Logger3.log(ScreenId._146, ex, "Failed to add entry. Error: %s", ex.getLocalizedMessage());
        }
    }

    @Override
    public String getTranslation(String key) throws WrappedException {
        if (database == null) {
            logLimited(ScreenId._151, "Database not open (entryValueForKey).");
            return null;
        }

        String value = null;
        boolean hasEntry = false;

        Cursor cursor = null;

        try {
            // Any exception while querying or reading is rethrown as WrappedException, and the
            // finally block still closes the cursor.
            cursor = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{key});
            if (cursor.moveToFirst()) {
                hasEntry = true;
                // Example: with useConverted true, converted "" and value "Hi" give "Hi", while
                // converted "Hallo" gives "Hallo".
                if (useConverted) {
                    String convertedCursor = cursor.getString(cursor.getColumnIndex("converted"));
                    if (convertedCursor != null && !convertedCursor.isEmpty()) {
                        value = convertedCursor;
                    } else {
                        value =  cursor.getString(cursor.getColumnIndex("value"));
                    }
                } else {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get value for key: " + key + ". Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (hasEntry && value == null) {
            value = "";
        }

        return value;
    }
    @Override
    public String getPlural(String invisibleId) throws WrappedException {

        if (database == null) {
            logLimited(ScreenId._b150, "Database not open (keyForInvisibleId).");
            return null;
        }

        String key = null;
        Cursor cursor = null;

        try {
            String[] args = {invisibleId + "%"};
            cursor = database.rawQuery("SELECT `key` FROM entries WHERE value LIKE @INVISIBLE_ID LIMIT 1", args);
            if (cursor.moveToFirst()) {
                int keyIndex = cursor.getColumnIndex("key");
                if (!cursor.isNull(keyIndex)) {
                    key = cursor.getString(keyIndex);
                }
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get entry. Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return key;
    }

    @Override
    public String getValue(String key) throws WrappedException {
        if (!key.startsWith("GID")) {
            return null;
        }
        if (database == null) {
            logLimited(ScreenId._b152a, "Database not open (lastAutoGeneratedKey).");
            return null;
        }
        String value = null;
        // Sorting by length first makes unpadded numeric suffixes compare as numbers: for GID9 and
        // GID10, text order alone would put GID9 first, but here the longer GID10 wins.
        String query = "SELECT `key` FROM entries WHERE `key` LIKE ? ORDER BY LENGTH(`key`) DESC, `key` DESC";
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, new String[]{key + "%"});
            if (cursor.moveToFirst()) {
                int keyIndex = cursor.getColumnIndex("key");
                if (keyIndex >= 0) {
                    value = cursor.getString(keyIndex);
                }
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get value. Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return value;
    }


    @Override
    public TranslationEntry queryRaw(String key) throws WrappedException {
        if (database == null) {
            logLimited(ScreenId._150, "Database not open (entryForKey).");
            return null;
        }

        TranslationEntry entry = null;
        Cursor cursor = null;

        try {
            cursor = database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY", new String[]{key});
            if (cursor.moveToFirst()) {
                int valueIndex = cursor.getColumnIndex("value");
                int draftIndex = cursor.getColumnIndex("draft");
                int convertIndex = cursor.getColumnIndex("converted");
                int draftConvertIndex = cursor.getColumnIndex("draftconverted");

                String value = cursor.isNull(valueIndex) ? "" : cursor.getString(valueIndex);
                String draft = cursor.isNull(draftIndex) ? "" : cursor.getString(draftIndex);
                String convert = cursor.isNull(convertIndex) ? "" : cursor.getString(convertIndex);
                String draftConvert = cursor.isNull(draftConvertIndex) ? "" : cursor.getString(draftConvertIndex);

                entry = new TranslationEntry(15);
                entry.key = key;
                entry.value = value;
                entry.draft = draft;
                entry.converted = convert;
                entry.draftConverted = draftConvert;
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get entry. Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        Objects.toString(entry != null ? (String) entry.value + "', '" + (String) entry.draft : entry);
        return entry;
    }

    @Override
    public TranslationEntry query(String inputValue) throws WrappedException {
        if (database == null) {
            logLimited(ScreenId._b151d, "Database not open (matchingEntryValueForKey).");
            return null;
        }

        TranslationEntry entry = null;
        Cursor cursor = null;

        try {
            cursor = database.rawQuery("SELECT `key`, value FROM entries WHERE value=@value", new String[]{inputValue});
            if (cursor.moveToFirst()) {
                int keyIndex = cursor.getColumnIndex("key");
                int valueIndex = cursor.getColumnIndex("value");

                if (keyIndex >= 0 && valueIndex >= 0) {
                    String key = cursor.getString(keyIndex);
                    String value = cursor.getString(valueIndex);
                    entry = new TranslationEntry(key, value, "");
                }
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get value for inputValue: " + inputValue + ". Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return entry;
    }

    @Override
    public int getCount(String name) throws WrappedException {

        if (database == null) {
            logLimited(ScreenId._153, "Database not open (getGroupVersion).");
            return -1;
        }

        int version = -1;
        int version2 = -1;

        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT version, version2 FROM groups WHERE name=@NAME", new String[]{name});
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 for an absent column, so a schema without version2 falls
                // back to -1 instead of throwing; a stored -1 reads the same as unset.
                int versionIndex = cursor.getColumnIndex("version");
                int version2Index = cursor.getColumnIndex("version2");
                version = versionIndex != -1 && !cursor.isNull(versionIndex) ? cursor.getInt(versionIndex) : -1;
                version2 = version2Index != -1 && !cursor.isNull(version2Index) ? cursor.getInt(version2Index) : -1;
            }
        } catch (Exception ex) {
            throw new WrappedException("Failed to get group version. Error: " + ex.getLocalizedMessage(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return version2 != -1 ? version2 : version;
    }

    public Boolean hasColumn(String tableName, String columnToCheck) {
        boolean isColumnExists = false;
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null)) {
            int columnIndex;
            String columnName;
            columnIndex = 1;
            if (cursor.moveToFirst()) {
                do {
                    columnName = cursor.getString(columnIndex);
                    if (columnName.equals(columnToCheck)) {
                        isColumnExists = true;
                    }
                } while (cursor.moveToNext());
            }
        }
        return isColumnExists;
    }

    // Logs the error unless more than five errors have already been reported.
    public void logLimited(ScreenId screenId, String message, Object... args) {
        // The count rises on every call, so calls one to five log normally, the sixth logs the
        // threshold notice once and sets errorLimitReached, and every later call returns without
        // logging.
        errorCount++;

        if (errorCount > 5) {
            if (!errorLimitReached) {
                Logger3.log(ScreenId._102, null, "threshold for maximum errors reached.");
                errorLimitReached = true;
            }
            return;
        }
        Logger3.log(screenId, null, message, args);
    }

    /**
     * Adds a column of type INTEGER when colum is true and TEXT otherwise; a failure, such as
     * SQLite rejecting a column name already in the table, is logged and not rethrown.
     */
    public void addConvertedColumn(String tableName, String columnName, Boolean colum) {
        String addColumn;
        if(colum)
             addColumn = "INTEGER";
        else
            addColumn = "TEXT";

        String sql = "ALTER TABLE " + tableName
                + " ADD COLUMN " + columnName + " " + addColumn;

        try {
            database.execSQL(sql);
        } catch (Exception e) {
            Logger3.log(ScreenId._159, e,
                    "Failed to create converted column. Error: %s", e.getLocalizedMessage());
        }
    }
    /**
     * Removes the first CDATA opener and the first ]]> in the string, keeps the text between them,
     * and recurses while an opener remains. Example: a<![CDATA[b]]>c<![CDATA[d]]> becomes
     * abc<![CDATA[d]]> and then abcd.
     */
    public String stripCdata(String strFormat) {
        String toC = "<![CDATA[";
        String endtoC = "]]>";
        int start = strFormat.indexOf(toC);
        // end is searched from the start of the string, not after the opener; if ]]> is missing or
        // comes before the opener, a substring call throws and the catch returns the text as it
        // stood at this level of recursion.
        int end = strFormat.indexOf(endtoC);
        try {
            String prefix = strFormat.substring(0, start);
            String cData = strFormat.substring(start + toC.length(), end);
            String suffix = strFormat.substring(end + endtoC.length(), strFormat.length());
            String result = prefix + cData + suffix;
            if (result.contains(toC)) {

                return stripCdata(result);
            } else {
                return result;
            }
        } catch (Exception e) {
            // No well-formed CDATA section
            return strFormat;
        }
    }


}
