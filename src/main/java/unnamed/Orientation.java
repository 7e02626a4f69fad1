/*
 * Holds an int kind and a mutable name, and the name takes a different role in each instance
 * method: a label for toString, the directory prefix that openDatabase enforces, or the URL for
 * createRequest and parseSettings. The static helpers copy fields of a ProfileManager into request
 * headers or a build map. openDatabase checks the path, opens or creates a SQLite file, brings its
 * tables and columns up to a fixed schema, and returns the store even if opening failed, logging
 * each failure instead of throwing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.sydalio.android.FailureException;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import org.json.JSONObject;

public final class Orientation {
   /**
    * Both constants use the name constructor, so kind is 0 and toString prints the name.
    */
   public static final Orientation VERTICAL = new Orientation("VERTICAL");
   public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL");
   /**
    * Chooses toString behavior: 0 or 3 returns name, any other value falls back to Object's
    * default.
    */
   public final int kind;
   public String name;

   public Orientation(int kind) {
      this.kind = kind;
   }

   public Orientation(String name) {
      this.kind = 0;
      this.name = name;
   }

   /**
    * Client type, client version, Accept and device model are always set, even if the model is
    * null; app id, OS build, OS display version and installation id are added only when non-null.
    */
   public static void addCrashlyticsHeaders(ParamsHolder request, ProfileManager appData) {
      if (appData.api != null) {
         request.setHeader("X-CRASHLYTICS-GOOGLE-APP-ID", (String)appData.api);
      }

      request.setHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
      request.setHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.2");
      request.setHeader("Accept", "application/json");
      request.setHeader("X-CRASHLYTICS-DEVICE-MODEL", (String)appData.loggedInCheck);
      if (appData.providerSource != null) {
         request.setHeader("X-CRASHLYTICS-OS-BUILD-VERSION", (String)appData.providerSource);
      }

      if (appData.refreshFunction != null) {
         request.setHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", (String)appData.refreshFunction);
      }

      // Casts profileState, so a value that is not an InstallIdProvider throws ClassCastException
      // before any installation header is set.
      String installId = ((InstallIdProvider)appData.profileState).getInstallIds().installationId;
      if (installId != null) {
         request.setHeader("X-CRASHLYTICS-INSTALLATION-ID", installId);
      }

   }

   /**
    * source is the decimal text of generation (4 becomes "4"); instance is left out when
    * traitsState is null or empty, as TextUtils.isEmpty treats both alike.
    */
   public static HashMap createBuildMap(ProfileManager appData) {
      HashMap map = new HashMap();
      map.put("build_version", (String)appData.pendingValue);
      map.put("display_version", (String)appData.lock);
      map.put("source", Integer.toString(appData.generation));
      String instanceId = (String)appData.traitsState;
      if (!TextUtils.isEmpty(instanceId)) {
         map.put("instance", instanceId);
      }

      return map;
   }

   /**
    * this.name is the required directory prefix. The path must be non-empty and start with it, or
    * FailureException is thrown before anything is opened.
    */
   public StorageConnection openDatabase(String path, boolean plural, boolean useConverted) throws FailureException {
      // Validation comes first, so a bad path never creates a file.
      if (path.isEmpty()) {
         throw new FailureException("Database path is null or empty.");
      } else if (!path.startsWith(this.name)) {
         throw new FailureException("Database path is outside the app's private directory.");
      } else if (plural) {
         // The plural store gets an entries table with only value and converted; the other branch
         // adds draft columns.
         SqlitePluralStore pluralStore = new SqlitePluralStore();
         pluralStore.errorCounter = 0;
         pluralStore.noDBErrorReached = false;
         pluralStore.languageCode = path;
         pluralStore.useConverted = useConverted;
         pluralStore.database = null;
         "ALDBSqlite.open( ".concat("false )");
         if (pluralStore.database != null) {
            Logger3.error(ScreenId._b155, null, "Database already open!");
         } else {
            try {
               // An open failure is logged and leaves database null; the method still goes on and
               // returns the store.
               pluralStore.database = SQLiteDatabase.openDatabase(path, null, 268435472);
            } catch (SQLiteException openError) {
               Logger3.error(ScreenId._b156, openError, "Failed to open/create database. Error: %s", new Object[]{openError.getLocalizedMessage()});
               pluralStore.database = null;
            }

            if (pluralStore.database == null) {
               pluralStore.logError(ScreenId._b157, "Database not open (open).");
            }
         }

         // Each schema step has its own catch, so one failed statement does not stop the ones
         // after it.
         SQLiteDatabase database = pluralStore.database;
         if (database != null) {
            try {
               database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, converted TEXT)");
            } catch (Exception entriesError) {
               Logger3.error(ScreenId._b134, entriesError, "Failed to create entries table. Error: %s", new Object[]{entriesError.getLocalizedMessage()});
            }

            try {
               pluralStore.database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER, version2 INTEGER)");
            } catch (Exception groupsError) {
               Logger3.error(ScreenId._b135, groupsError, "Failed to create groups table. Error: %s", new Object[]{groupsError.getLocalizedMessage()});
            }

            // This check has no catch, so anything hasColumn or addConvertedColumn throws here
            // reaches the caller.
            if (!pluralStore.hasColumn("groups", "version2")) {
               pluralStore.addConvertedColumn("groups", "version2", true);
            }

            try {
               if (!pluralStore.hasColumn("entries", "converted")) {
                  Logger3.info("Column %s not exists in %s table", new Object[]{"converted", "entries"});
                  pluralStore.addConvertedColumn("entries", "converted", false);
               }
            } catch (Exception columnError) {
               Logger3.error(ScreenId._b135b, columnError, "Failed to create converted field column. Error: %s", new Object[]{columnError.getLocalizedMessage()});
            }
         } else {
            pluralStore.logError(ScreenId._b136, "Database is null");
         }

         // Orders the field writes above before the store reference is returned and possibly
         // shared.
         VarHandle.storeStoreFence();
         return pluralStore;
      } else {
         // Same open-and-migrate sequence as the plural branch, with its own log ids.
         SqliteEntryStore entryStore = new SqliteEntryStore();
         entryStore.MAX_ALLOWED_ERROR = 0;
         entryStore.droppedDB = false;
         entryStore.language = path;
         entryStore.useConverted = useConverted;
         entryStore.database = null;
         "ALDBSqlite.open( ".concat("false )");
         if (entryStore.database != null) {
            Logger3.error(ScreenId._155, null, "Database already open (open).");
         } else {
            try {
               entryStore.database = SQLiteDatabase.openDatabase(path, null, 268435472);
            } catch (SQLiteException openError) {
               Logger3.error(ScreenId._156, openError, "Failed to open/create database. Error: %s", new Object[]{openError.getLocalizedMessage()});
               entryStore.database = null;
            }

            if (entryStore.database == null) {
               Logger3.error(ScreenId._157, null, "Failed to open database.");
            }
         }

         SQLiteDatabase database = entryStore.database;
         if (database != null) {
            try {
               // This schema also has draft and draftconverted columns.
               database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, converted TEXT, draftconverted TEXT)");
            } catch (Exception entriesError) {
               Logger3.error(ScreenId._134, entriesError, "Failed to create entries table. Error: %s", new Object[]{entriesError.getLocalizedMessage()});
            }

            try {
               entryStore.database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER, version2 INTEGER)");
            } catch (Exception groupsError) {
               Logger3.error(ScreenId._135, groupsError, "Failed to create groups table. Error: %s", new Object[]{groupsError.getLocalizedMessage()});
            }

            if (!entryStore.hasColumn("groups", "version2")) {
               entryStore.addConvertedColumn("groups", "version2", true);
            }

            try {
               if (!entryStore.hasColumn("entries", "converted")) {
                  Logger3.info("Column %s not exists in %s table", new Object[]{"converted", "entries"});
                  entryStore.addConvertedColumn("entries", "converted", false);
               }
            } catch (Exception columnError) {
               Logger3.error(ScreenId._135b, columnError, "Failed to create converted field column. Error: %s", new Object[]{columnError.getLocalizedMessage()});
            }

            // Only this store checks draftconverted; an entries table without it gets the column
            // added.
            try {
               if (!entryStore.hasColumn("entries", "draftconverted")) {
                  Logger3.info("Column %s not exists in %s table", new Object[]{"draftconverted", "entries"});
                  entryStore.addConvertedColumn("entries", "draftconverted", false);
               }
            } catch (Exception draftColumnError) {
               Logger3.error(ScreenId._135c, draftColumnError, "Failed to create draftconverted field column. Error: %s", new Object[]{draftColumnError.getLocalizedMessage()});
            }
         } else {
            Logger3.error(ScreenId._136, null, "Database is null");
         }

         VarHandle.storeStoreFence();
         return entryStore;
      }
   }

   public ParamsHolder createRequest(HashMap queryParams) {
      // The name doubles as the request URL.
      String url = this.name;
      ParamsHolder request = new ParamsHolder(17);
      request.url = url;
      request.queryParams = queryParams;
      request.headers = new HashMap();
      // Orders the url, params and headers writes before the header calls that follow.
      VarHandle.storeStoreFence();
      request.setHeader("User-Agent", "Crashlytics Android SDK/20.0.2");
      request.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
      return request;
   }

   public JSONObject parseSettings(StatusResult response) {
      String url = this.name;
      int code = response.code;
      CrashLogger logger = CrashLogger.DEFAULT;
      // The status code is always logged at debug level before it is checked.
      StringBuilder builder = new StringBuilder();
      builder.append("Settings response code was: ");
      builder.append(code);
      logger.debug(builder.toString());
      // Only 200 to 203 count as success; 204 or 500 logs an error naming the URL and returns
      // null.
      if (!(code == 200 || code == 201 || code == 202 || code == 203)) {
         builder = new StringBuilder();
         builder.append("Settings request failed; (status: ");
         builder.append(code);
         builder.append(") from ");
         builder.append(url);
         logger.error(builder.toString(), null);
         return null;
      } else {
         String body = response.message;

         try {
            // Malformed JSON logs two warnings, the second with the raw body, and returns null, so
            // callers get null for both HTTP and parse failures.
            JSONObject json = new JSONObject(body);
            return json;
         } catch (Exception parseError) {
            logger.warn("Failed to parse settings JSON from ".concat(url), parseError);
            StringBuilder detail = new StringBuilder();
            detail.append("Settings response ");
            detail.append(body);
            logger.warn(detail.toString(), null);
            return null;
         }
      }
   }

   @Override
   public String toString() {
      // Kinds 1, 2 and any unknown value fall through to Object's toString.
      switch(this.kind) {
      case 0:
         return this.name;
      case 1:
      case 2:
      default:
         return super.toString();
      case 3:
         return this.name;
      }
   }
}
