/*
 * SQLite-backed store for one language that holds translation entries (key, value, converted) and
 * groups (name, version, version2). Writes follow a fixed order: beginTransaction opens a
 * transaction and compiles two INSERT OR REPLACE statements, insert and logEvent bind and execute
 * them, and setAutoCommit closes the statements and ends the transaction. Read methods each run
 * one raw query and close the cursor in a finally block, and they rethrow any failure as a
 * WrappedException. When the database is null, most methods report through logError, which logs at
 * most five messages, and then return null, -1 or nothing.
 */
package unnamed;

import static unnamed.ScreenId.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.sydalio.android.WrappedException;

public final class SqliteTranslationStore implements StorageConnection {
    public SQLiteDatabase database;

    public SQLiteStatement insertEntryStatement;
    public SQLiteStatement insertGroupStatement;

    public String languageCode;

    /**
     * When true, getTranslation prefers the converted column over value.
     */
    public boolean useConvertedValues;

    /**
     * logError raises this count on every call and no shown code resets it, so the five-message
     * cap lasts for the life of the store.
     */
    public int errorCount = 0;
    public boolean errorLimitReached = false;

    /**
     * Returns the text stored for key, or null when the key is absent or the database is closed.
     */
    @Override
    public String getTranslation(String key) throws WrappedException {
        if (database == null) {
            logError(_b151, "Database not open (entryValueForKey).");
            return null;
        }

        Cursor c = null;
        boolean hasValue = false;
        String value = null;
        try {
            // rawQuery binds its arguments by position, so @KEY takes the first array element.
            c = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{key});
            if (c.moveToFirst()) {
                hasValue = true;

                if (useConvertedValues) {
                    int index = c.getColumnIndex("converted");
                    value = c.getString(index);
                    // A null or empty converted text falls back to the raw value column.
                    if (value == null || value.isEmpty()) {
                        value = c.getString(c.getColumnIndex("value"));
                    }
                } else {
                    value = c.getString(c.getColumnIndex("value"));
                }
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get value for key: " + key + ". Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        // An existing row whose chosen column is NULL yields "", which lets callers tell a key
        // with no text ("") from a missing key (null).
        return hasValue && value == null ? "" : value;
    }

    /**
     * Scans entries whose value contains a literal percent sign and stores PlaceholderConverter's
     * result in converted; rows where the result is null or empty are left as they are.
     */
    @Override
    public boolean runAllDataBasePlaceholderConversion() {
        PlaceholderConverter converter = new PlaceholderConverter();
        // With ESCAPE '\', the pattern %\%% matches any value that contains a literal '%'.
        try (Cursor c = database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'", null)) {
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    // Columns are read by position, so the table's first two columns must be key
                    // and value.
                    String key = c.getString(0);
                    String value = c.getString(1);
                    String converted = converter.convert(value);
                    if (converted != null && converted.length() > 0) {
                        ContentValues values = new ContentValues();
                        values.put("value", value);
                        values.put("converted", converted);
                        database.update("entries", values, "key = ?", new String[]{key});
                    }
                    c.moveToNext();
                }
                c.close();
            }
            // Returns true even when no row matches; it returns false only when the query, a
            // conversion or an update throws.
            return true;
        } catch (Exception e) {
            ErrorLogger.log(_b158a, e, "runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s",
                    languageCode, e.getMessage());
            return false;
        }
    }

    /**
     * Returns the key of the first entry whose value starts with invisibleId, or null when nothing
     * matches or the stored key is NULL.
     */
    @Override
    public String getPlural(String invisibleId) throws WrappedException {
        if (database == null) {
            logError(_b150, "Database not open (keyForInvisibleId).");
            return null;
        }

        Cursor c = null;
        String key = null;

        try {
            String query = "SELECT `key` FROM entries WHERE value LIKE @INVISIBLE_ID LIMIT 1";
            // Only a trailing % is appended, so any % or _ already in invisibleId also acts as a
            // LIKE wildcard.
            String invisibleIdPattern = invisibleId + "%";
            c = database.rawQuery(query, new String[]{invisibleIdPattern});
            if (c.moveToFirst()) {
                int index = c.getColumnIndex("key");
                if (!c.isNull(index)) {
                    key = c.getString(index);

                }
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get entry. Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        return key;
    }

    @Override
    public String getValue(final String keyPrefix) throws WrappedException {
        // Any prefix that does not start with "GID" returns null before the database is even
        // checked.
        if (!keyPrefix.startsWith("GID")) {
            return null;
        }

        if (database == null) {
            logError(_b152a, "Database not open (lastAutoGeneratedKey).");
            return null;
        }

        Cursor c = null;
        String value = null;

        // Longest key first, then descending text, so digit suffixes come out in numeric order:
        // GID10 precedes GID9, which plain text order would reverse.
        String query = "SELECT `key` FROM entries WHERE `key` LIKE ? ORDER BY LENGTH(`key`) DESC, `key` DESC";
        try {
            c = database.rawQuery(query, new String[]{keyPrefix + "%"});
            if (c.moveToFirst()) {
                int index = c.getColumnIndex("key");
                if (index >= 0) {
                    value = c.getString(index);
                }
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get value. Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        return value;
    }

    /**
     * Returns version2 when the group row has one, otherwise version, and -1 when there is no row,
     * both columns are NULL, or the database is closed.
     */
    @Override
    public int getCount(final String groupName) throws WrappedException {
        if (database == null) {
            logError(_b153, "Database not open (getGroupVersion).");
            return -1;
        }

        Cursor c = null;
        int version = -1;
        int version2 = -1;
        try {
            String query = "SELECT version, version2 FROM groups WHERE name=@NAME";
            c = database.rawQuery(query, new String[]{groupName});
            if (c.moveToFirst()) {
                int versionIndex = c.getColumnIndex("version");
                int version2Index = c.getColumnIndex("version2");
                if (versionIndex != -1 && !c.isNull(versionIndex)) {
                    version = c.getInt(versionIndex);
                }
                if (version2Index != -1 && !c.isNull(version2Index)) {
                    version2 = c.getInt(version2Index);
                }
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get group version. Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        // For example, version 3 with version2 NULL gives 3, and version2 5 gives 5; a stored
        // version2 of -1 also falls back to version.
        return version2 != -1 ? version2 : version;
    }

    /**
     * Reverse lookup: finds the first entry whose value equals the given text exactly and returns
     * it with an empty converted field, or null when none matches.
     */
    @Override
    public TranslationEntry query(String value) throws WrappedException {
        if (database == null) {
            logError(_b151c, "Database not open (matchingEntryValueForKey).");
            return null;
        }

        Cursor c = null;
        TranslationEntry result = null;
        try {
            c = database.rawQuery("SELECT `key`, value FROM entries WHERE value=@value", new String[]{value});
            if (c.moveToFirst()) {
                int keyIndex = c.getColumnIndex("key");
                int valueIndex = c.getColumnIndex("value");
                if (keyIndex >= 0 && valueIndex >= 0) {
                    String resultKey = c.getString(keyIndex);
                    String resultValue = c.getString(valueIndex);
                    result = new TranslationEntry(resultKey, resultValue, "");
                }
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get value for inputValue: " + value + ". Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        return result;
    }

    /**
     * Returns both stored texts for key with each NULL replaced by "", or null when the key is
     * absent.
     */
    @Override
    public TranslationEntry queryRaw(String key) throws WrappedException {
        if (database == null) {
            logError(_b150, "Database not open (entryForKey).");
            return null;
        }

        Cursor c = null;
        TranslationEntry result = null;
        try {
            c = database.rawQuery("SELECT value,converted FROM entries WHERE key=@KEY", new String[]{key});
            if (c.moveToFirst()) {
                int valueIndex = c.getColumnIndex("value");
                int convertedIndex = c.getColumnIndex("converted");
                String value = !c.isNull(valueIndex) ? c.getString(valueIndex) : "";
                String converted = !c.isNull(convertedIndex) ? c.getString(convertedIndex) : "";
                result = new TranslationEntry(key, value, converted);
            }
        } catch (Exception e) {
            throw new WrappedException("Failed to get entry. Error: " + e.getLocalizedMessage(), e);

        } finally {
            if (c != null) c.close();
        }

        return result;
    }

    /**
     * Writes a group row through the statement compiled by beginTransaction, so it must run after
     * that call and before setAutoCommit. The version goes into version2, and INSERT OR REPLACE
     * overwrites any row that conflicts on a unique column.
     */
    @Override
    public void logEvent(int version, String name) {
        if (database == null) {
            logError(_b147, "Database not open (createOrUpdateGroup).");
            return;
        }
        if (name == null) {
            ErrorLogger.log(_b148, null, "Empty name (createOrUpdateGroup).");
            return;
        }

        insertGroupStatement.bindString(1, name);
        insertGroupStatement.bindLong(2, version);
        try {
            // SQLite failures are logged and not rethrown, so callers cannot see whether the write
            // happened.
            insertGroupStatement.execute();
        } catch (SQLiteException e) {
            ErrorLogger.log(_b149, e, "Failed to add group. Error: %s", e.getLocalizedMessage());
        }
    }

    @Override
    public void insert(
            String key,
            String value,
            String valueJson,
            String converted,
            String convertedJson) {
        // CDATA markers are stripped before the database checks, so stored text never contains a
        // well-formed CDATA pair.
        if (value != null && value.contains("<![CDATA[")) {
            value = stripCdata(value);
        }

        if (converted != null && converted.contains("<![CDATA[")) {
            converted = stripCdata(converted);
        }

        if (database == null) {
            logError(_b136, "Database not open (createOrUpdateEntry).");
            return;
        }
        if (key == null) {
            ErrorLogger.log(_b137, null, "Empty key (createOrUpdateEntry).");
            return;
        }

        insertEntryStatement.bindString(1, key);
        // Null or empty texts are stored as SQL NULL, which getTranslation and queryRaw later
        // report as "".
        if (value != null && value.length() > 0) {
            insertEntryStatement.bindString(2, value);
        } else {
            insertEntryStatement.bindNull(2);
        }
        if (converted != null && converted.length() > 0) {
            insertEntryStatement.bindString(3, converted);
        } else {
            insertEntryStatement.bindNull(3);
        }

        try {
            // Must run inside the transaction opened by beginTransaction, whose compiled statement
            // this reuses.
            insertEntryStatement.execute();
        } catch (SQLiteException e) {
            ErrorLogger.log(_b146, e, "Failed to add entry. Error: %s", e.getLocalizedMessage());
        }
    }

    @Override
    public boolean isOpen() {
        return database != null;
    }

    /**
     * Ends the write transaction: it closes and clears both compiled statements, then commits if
     * readerWriter is true and otherwise rolls back, because endTransaction without
     * setTransactionSuccessful discards the changes.
     */
    @Override
    public void setAutoCommit(boolean readerWriter) {
        if (database == null) {
            logError(_b143, "Database not open (commitWriteTransaction).");
            return;
        }

        try {
            if (insertEntryStatement != null) {
                insertEntryStatement.close();
            }
            insertEntryStatement = null;
            insertGroupStatement.close();
            insertGroupStatement = null;
        } catch (Exception e) {
            ErrorLogger.log(_b144, e, "Error closing transactions. Error: %s", e.getLocalizedMessage());
        }

        // Statement cleanup has its own try block, so the transaction is still ended when closing
        // a statement fails.
        try {
            if (readerWriter) {
                database.setTransactionSuccessful();
            }
            database.endTransaction();
        } catch (SQLiteException e) {
            ErrorLogger.log(_b145, e, "Could not COMMIT transaction. Error: %s", e.getLocalizedMessage());
        }
    }

    @Override
    public void close() {
        if (database == null) {
            logError(_b141, "Database not open (close).");
            return;
        }

        try {
            database.close();
            // The field is cleared only after close succeeds, so isOpen stays true if close
            // throws.
            database = null;
        } catch (SQLiteException e) {
            ErrorLogger.log(_b142, e, "Failed to close database. Error: %s", e.getLocalizedMessage());
        }
    }


    /**
     * Each step logs its failure and carries on, so a failed compile leaves the previous statement
     * reference in place, which is null after setAutoCommit.
     */
    @Override
    public void beginTransaction() {
        if (database == null) {
            logError(_b137a, "Database not open (beginWriteTransaction).");
            return;
        }

        try {
            database.beginTransaction();
        } catch (SQLiteException e) {
            ErrorLogger.log(_b138a, e, "Failed to begin transaction. Error: %s", e.getLocalizedMessage());
        }

        try {
            // Only version2 is written, and getCount prefers version2, so this value overrides any
            // older version column.
            String groupStatementString = "INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)";
            insertGroupStatement = database.compileStatement(groupStatementString);
        } catch (SQLiteException e) {
            ErrorLogger.log(_b139a, e, "Could not prepare insertGroupStatement. Error: %s", e.getLocalizedMessage());
        }

        try {
            String entryStatementString = "INSERT OR REPLACE INTO ENTRIES (key, value, converted) VALUES (@KEY, @VALUE, @CONVERTED)";
            insertEntryStatement = database.compileStatement(entryStatementString);
        } catch (SQLiteException e) {
            ErrorLogger.log(_b140a, e, "Could not prepare insertEntryStatement. Error: %s", e.getLocalizedMessage());
        }
    }

    public Boolean hasColumn(String table, String column) {
        Cursor cursor = this.database.rawQuery("PRAGMA table_info(" + table + ")", null);

        boolean hasColumn = false;
        try {
            if (cursor.moveToFirst()) {
                do {
                    if (cursor.getString(1).equals(column)) {
                        hasColumn = true;
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return hasColumn;
    }

    /**
     * Counts every call. Calls one to five are logged with args as format arguments, the sixth
     * logs one threshold message in their place, and every later call is silent.
     */
    public void logError(ScreenId code, String message, Object... args) {
        errorCount++;

        // only the first five errors are logged
        if (errorCount > 5) {
            if (!errorLimitReached) {
                ErrorLogger.log(_103, null, "threshold for maximum errors reached.");
                errorLimitReached = true;
            }
            return;
        }

        ErrorLogger.log(code, null, message, args);
    }

    public void addConvertedColumn(String table, String column, Boolean columnExists) {
        // columnExists selects INTEGER when true and TEXT when false.
        String type = columnExists ? "INTEGER" : "TEXT";
        String sql = "ALTER TABLE " + table + " ADD COLUMN " + column + " " + type;
        try {
            // If the ALTER fails, for example because the column already exists, the error is
            // logged and not thrown.
            this.database.execSQL(sql);
        } catch (Exception e) {
            ErrorLogger.log(_b159, e, "Failed to create converted column. Error: %s", e.getLocalizedMessage());
        }
    }

    // strip cdata statements recursively from a string
    /*
        example: <p><b><![CDATA[TEST]]></b></p>
        manual example 1: <p><b>TEST</b></p>
        manual example 2: <p><b>this <![CDATA[TEST]]> text contains cdata statement</b></p>
     */
    public String stripCdata(String something) {
        final String prefix = "<![CDATA[";
        final String suffix = "]]>";
        // Each marker is searched from the start of the string, so the first "]]>" is paired with
        // the first "<![CDATA[".
        final int startIndex = something.indexOf(prefix);
        final int endIndex = something.indexOf(suffix);

        // A missing marker, or an end marker placed before the start, makes substring throw, and
        // the text is returned unchanged. For "a<![CDATA[b]]>c", startIndex 1 and endIndex 11 give
        // "a" + "b" + "c" = "abc".
        try {
            final String start = something.substring(0, startIndex);
            final String middleWithoutCdata = something.substring(startIndex + prefix.length(), endIndex);
            final String end = something.substring(endIndex + suffix.length(), something.length());

            something = start + middleWithoutCdata + end;
        } catch (Exception e) {
            // catch here in case exception in middleWithoutCdata e.g "<p><![CDATA[TEST]></b></p>" and not try to solve it.
            return something;
        }

        // Each call removes one pair and recurses until no opening marker remains or a malformed
        // pair stops it.
        if (something.contains(prefix)) {
            return stripCdata(something);
        } else {
            return something;
        }
    }
}
