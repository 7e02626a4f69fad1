/*
 * Independent static helpers: bit and float packing, reflection over constructor parameter types,
 * setup and combination of state objects, leveled logging, Vorbis header and comment parsing, and
 * SQLite table checks. Only the log helpers share a field of this class, the logLevel threshold.
 * The Vorbis header parser returns raw strings, and parseVorbisComments separately turns a list of
 * such strings into metadata entries.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.ParserException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ParserUtil {
    /**
     * Threshold for the log helpers. A message prints only when logLevel is at least the helper's
     * level (error 1, warn 2, info 3, debug 4, verbose 5), so the default of 3 shows error, warn
     * and info.
     */
    public static int logLevel = 3;

    /**
     * Returns the five bits that start at shift; value 0x3E0 with shift 5 gives 31. The mask also
     * drops any sign bits that the arithmetic shift carries in.
     */
    public final static int extractBits(int value, int shift) {
        return value >> shift & 0x1F;
    }

    /**
     * The mapper and the state refer to each other, and all three mutable flags start as false.
     */
    public final static ScrollInteractionState createState(ScrollDelta delta) {
        final ScrollInteractionState state = new ScrollInteractionState();
        state.curve = delta;
        final FloatStateMapper mapper = new FloatStateMapper();
        mapper.valueState = state;
        state.controller = mapper;
        state.scope = new FlingScope();
        state.isScrolling = MutableStateKt.mutableStateOf(Boolean.FALSE);
        state.offset = MutableStateKt.mutableStateOf(Boolean.FALSE);
        state.velocity = MutableStateKt.mutableStateOf(Boolean.FALSE);
        return state;
    }

    /**
     * When FeatureFlags.enabled is set, both arguments must be MutableStateWrapper: linked pairs
     * are combined and registered with RecordLinker, and other pairs go through
     * BackPressedBinder.combine. Otherwise the arguments are treated as TypeNode and combined into
     * a FlexibleType.
     */
    public final static TypeNode combineStates(final TypeRef first, final TypeRef second, final boolean linked) {
        if (FeatureFlags.enabled) {
            final StateHolder firstHolder = ((MutableStateWrapper) first).holder;
            // getClass throws NullPointerException on a null holder before any cast or linking
            // runs.
            firstHolder.getClass();
            final StateRecord firstRecord = (StateRecord) firstHolder;
            final StateHolder secondHolder = ((MutableStateWrapper) second).holder;
            secondHolder.getClass();
            final StateRecord secondRecord = (StateRecord) secondHolder;
            final StateCombination combination;
            if (linked) {
                combination = new BuiltinClassMarker(firstRecord, secondRecord, 0);
                RecordLinker.INSTANCE.link(firstRecord, secondRecord);
            } else {
                combination = BackPressedBinder.combine(firstRecord, secondRecord);
            }
            return new MutableStateWrapper(combination, null, false);
        }
        else {
            final TypeNode lhs = (TypeNode) first;
            final TypeNode rhs = (TypeNode) second;
            // Equal inputs short-circuit, so combining a type with itself returns that type
            // instead of a pair.
            if (lhs.equals(rhs)) {
                return lhs;
            }
            final FlexibleType flexible = new FlexibleType(null);
            flexible.first = lhs;
            flexible.second = rhs;
            flexible.linked = linked;
            return flexible;
        }
    }

    /**
     * Puts high's raw bits in the upper 32 and low's in the lower 32. Masking low stops sign
     * extension from overwriting the upper half; packFloats(1f, 2f) gives 0x3F800000_40000000.
     */
    public final static long packFloats(float high, float low) {
        final long n = Float.floatToRawIntBits(high);
        return (Float.floatToRawIntBits(low) & 0xffffffffL) | n << 32;
    }

    /**
     * Unpacks both halves, halves each float and repacks them the same way. 0x3F800000_40000000
     * becomes 0x3F000000_3F800000, that is 0.5 and 1.0.
     */
    public final static long halveFloats(long n) {
        final float a = Float.intBitsToFloat((int)(n >> 32)) / 2.0f;
        final float b = Float.intBitsToFloat((int)(n & 0xffffffffL)) / 2.0f;
        final long n2 = Float.floatToRawIntBits(a);
        return (Float.floatToRawIntBits(b) & 0xffffffffL) | n2 << 32;
    }


    /**
     * For a non-static nested class, the result always starts with the enclosing Class and is
     * followed by the generic parameter types, with the outer entry removed first by
     * getGenericParameterTypes. Top-level and static nested constructors return only the generic
     * types.
     */
    public final static Type[] getAllParameterTypes(final Constructor<?> constructor) {
        Class<?> outerClass = null;
        final Class<?> ownerClass = constructor.getDeclaringClass();
        final Class<?> enclosingClass = ownerClass.getDeclaringClass();
        if (enclosingClass != null && !Modifier.isStatic(ownerClass.getModifiers())) {
            outerClass = enclosingClass;
        }
        // Inner class constructors take the outer instance as a leading parameter.
        if (outerClass != null) {
            // items collects the outer class followed by every generic parameter type, in order.
            final TypeSpreadBuilder builder = new TypeSpreadBuilder(2);
            final ArrayList items = builder.items;
            builder.add(outerClass);
            builder.addSpread(getGenericParameterTypes(constructor));
            return (Type[])items.toArray(new Type[items.size()]);
        }
        return getGenericParameterTypes(constructor);
    }

    /**
     * The first entry is dropped only when the generic and raw parameter counts match for an inner
     * class. When the counts differ, the generic array is returned unchanged.
     */
    public final static Type[] getGenericParameterTypes(final Constructor<?> constructor) {
        final Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        final Class<?>[] parameterTypes = constructor.getParameterTypes();
        if (genericParameterTypes.length == parameterTypes.length) {
            final Class<?> declaringClass = constructor.getDeclaringClass();
            if (!Modifier.isStatic(declaringClass.getModifiers()) && declaringClass.getDeclaringClass() != null) {
                // The generic types already list the outer instance; drop it.
                return (Type[])((Collection)ArrayUtil.drop(1, genericParameterTypes)).toArray(new Type[0]);
            }
        }
        return genericParameterTypes;
    }

    /**
     * The descriptor is ignored; the result is whatever the provider returns.
     */
    public final static Object invokeBlock(final ValueProvider provider, final PropertyDescriptor propertyDescriptor) {
        return provider.invoke();
    }

    public static void debugLog(String message) {
        if (logLevel >= 4) {
            Log.d("RudderSDK", "Debug: ".concat(message));
        }
    }

    public static void errorLog(String message) {
        if (logLevel >= 1) {
            Log.e("RudderSDK", "Error: " + message);
        }
    }

    public static void infoLog(String message) {
        if (logLevel >= 3) {
            Log.i("RudderSDK", "Info: ".concat(message));
        }
    }

    public static void verboseLog(String message) {
        if (logLevel >= 5) {
            Log.v("RudderSDK", "Verbose: ".concat(message));
        }
    }

    public static void warnLog(String message) {
        if (logLevel >= 2) {
            Log.w("RudderSDK", "Warn: ".concat(message));
        }
    }


    /**
     * Each comment is split at its first '=' only, so "TITLE=a=b" keeps "a=b" as the value under
     * normalizeKey("TITLE"). Entries without '=' are logged and skipped. METADATA_BLOCK_PICTURE
     * values become picture entries, and a bad picture is logged without stopping the rest.
     */
    public static CommentMetadata parseVorbisComments(List<String> comments) {
      ArrayList entries = new ArrayList();

      for(int i = 0; i < comments.size(); ++i) {
         String comment = comments.get(i);
         String[] keyAndValue = comment.split("=", 2);
         if (keyAndValue.length != 2) {
            AppUtils4.logWarning("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
         } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
            try {
               // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, a
               // RuntimeException, which the catch below handles.
               byte[] pictureData = Base64.decode(keyAndValue[1], 0);
               entries.add(PictureData.parse(new ParsableByteArray(pictureData)));
            } catch (RuntimeException e) {
               AppUtils4.logWarningWithCause("VorbisUtil", "Failed to parse vorbis picture", e);
            }
         } else {
            VorbisComment vorbisComment = new VorbisComment();
            vorbisComment.key = StringUtil.normalizeKey(keyAndValue[0]);
            vorbisComment.value = keyAndValue[1];
            entries.add(vorbisComment);
         }
      }
      // Returns null rather than empty metadata when no entry survived, including for an empty
      // input list.
      if (entries.isEmpty()) {
         return null;
      } else {
         return new CommentMetadata(entries);
      }
    }

    /**
     * When hasHeader is true, header type 3 is checked first. The comment strings are stored in
     * read order, so a count of 0 yields an empty table. When hasFramingBit is true, the low bit
     * of the final data.w() value must be 1, otherwise ParserException is raised.
     */
    public static StringInterner parseVorbisHeader(ParsableByteArray data, boolean hasHeader, boolean hasFramingBit) throws ParserException {
        if (hasHeader) {
            checkVorbisHeader(3, data, false);
        }

        // The first string read here is discarded; only the strings that follow the count are
        // kept.
        data.u((int) data.n(), StandardCharsets.UTF_8);
        long count = data.n();
        // Every comment carries at least a four-byte length field.
        if (count < 0L || count > data.a() / 4) {
            throw ParserException.a(null, "invalid comment count: " + count);
        }
        String[] comments = new String[(int) count];

        for (int i = 0; (long) i < count; ++i) {
            String comment = data.u((int) data.n(), StandardCharsets.UTF_8);
            comments[i] = comment;
        }

        if (!hasFramingBit || (data.w() & 1) != 0) {
            StringInterner result = new StringInterner();
            result.table = comments;
            return result;
        } else {
            throw ParserException.a(null, "framing bit expected to be set");
        }
    }

    /**
     * Follows getCause from throwable outward. The LinkedHashSet keeps first-seen order, and a
     * repeated cause makes add return false, ending the loop, so a cycle A→B→A yields [A, B]. Null
     * input gives an empty list.
     */
    public final static List causeChain(Throwable throwable) {
      LinkedHashSet chain = new LinkedHashSet();

      for(Throwable current = throwable; current != null && chain.add(current); current = current.getCause()) {
         ;
      }

      return CollectionUtils2.toList(chain);
   }

    /**
     * Fails when data.a() is below 7, when the first data.w() differs from headerType, or when the
     * next six values are not the character codes of 'vorbis'. If quiet is true, each failure
     * returns false instead of throwing.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray data, boolean quiet) throws ParserException {
        if (data.a() < 7) {
            if (!quiet) {
                throw ParserException.a(null, "too short header: " + data.a());
            }
        } else if (data.w() != headerType) {
            if (!quiet) {
                throw ParserException.a(null, "expected header type " + Integer.toHexString(headerType));
            }
        } else if (data.w() == 118 && data.w() == 111 && data.w() == 114 && data.w() == 98 && data.w() == 105 && data.w() == 115) {
            return true;
        } else {
            if (!quiet) {
                throw ParserException.a(null, "expected characters 'vorbis'");
            }
        }

        return false;
    }

    /**
     * Returns after logging when monitor is null. Otherwise it creates the table with createSql
     * when SQLITE_MASTER has no row of that name, then checks its columns. Each name in the
     * comma-separated columns must exist or SQLiteException is thrown, missing optional columns
     * are added, and leftover columns are only logged.
     */
    public static void verifyTable(final DatabaseMonitor monitor, final SQLiteDatabase database, final String table, final String createSql, final String columns, final String[] additionalColumns) {
        if (monitor == null) {
            Logger.error("Monitor must not be null");
            return;
        }
        Cursor query = null;
        boolean exists = false;
        try {
            query = database.query("SQLITE_MASTER", new String[] { "name" }, "name=?", new String[] { table }, (String)null, (String)null, (String)null);
            exists = query.moveToFirst();
        }
        catch (SQLiteException ex) {
            monitor.logger.logWithArgs("Error querying for table", table, ex);
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            final HashSet<String> columnSet = new HashSet<String>();
            // LIMIT 0 returns no rows but still reports every column name.
            final Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", (String[])null);
            try {
                Collections.addAll(columnSet, rawQuery.getColumnNames());
            }
            finally {
                rawQuery.close();
            }
            for (final String column : columns.split(",")) {
                // remove rather than contains, so the set ends up holding only unexpected columns.
                // With columns {a, b, c} and required "a,b", c is left over and logged.
                if (!columnSet.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            // Pairs of column name and the statement that adds it.
            if (additionalColumns != null) {
                // Even slots hold column names and odd slots the statement to run. {"note", "ALTER
                // TABLE t ADD COLUMN note TEXT"} runs the ALTER only when note is absent.
                for (int i = 0; i < additionalColumns.length; i += 2) {
                    if (!columnSet.remove(additionalColumns[i])) {
                        database.execSQL(additionalColumns[i + 1]);
                    }
                }
            }
            if (!columnSet.isEmpty()) {
                monitor.logger.logWithArgs("Table has extra columns. table, columns", table, TextUtils.join(", ", columnSet));
            }
        }
        catch (SQLiteException ex2) {
            // Any SQLite failure during the column checks is reported with the table name and then
            // rethrown to the caller.
            monitor.errorLogger.logFailure(table, "Failed to verify columns on table that was just created");
            throw ex2;
        }
    }

    /**
     * Returns after logging when the monitor is null. It first removes read and write access for
     * everyone and then grants both back to the owner alone. The clearing must come first, because
     * the owner-only calls do not take access away from others. Each failed step is logged, and
     * the remaining steps still run.
     */
    public static void restrictDatabasePermissions(final DatabaseMonitor databaseMonitor, final SQLiteDatabase sqLiteDatabase) {
        if (databaseMonitor == null) {
            Logger.error("Monitor must not be null");
            return;
        }
        final DatabaseLogger logger = databaseMonitor.logger;
        final String path = sqLiteDatabase.getPath();
        final File file = new File(path);
        if (!file.setReadable(false, false)) {
            logger.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.log("Failed to turn on database write permission for owner");
        }
    }
}
