/*
 * Keeps one cached SQLite translation database per language for an app and fills those databases
 * from a packaged settings archive and from server responses. initialize unpacks the archive into
 * the app-private storage directory, restores the override branch, builds the language set from
 * the package and saved preferences, and runs placeholder conversion when hashKeys is on.
 * getDatabase opens each language lazily, unpacking it first if needed, and caches the connection
 * in databases. parseResponse streams the server JSON into branches, flags and per-group entry
 * transactions, then marks languages absent from the response as deleted and removes their files.
 * The read helpers call recoverFromCorruption on a WrappedException, which wipes storage and
 * re-runs initialize, and then retry the query.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydalio.android.WrappedException;
import com.sydalio.android.LibraryException;
import com.sydalio.android.FailureException;
import com.sydalio.android.ReadException;
import com.sydalio.android.WriteException;
import com.sydalio.android.MissingFileException;
import com.sydalio.android.ConfigException;
import com.sydalio.android.UserSettingsMissingException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AppDataManager {
	/**
	 * Counts recoveries. Nothing shown resets it, so recoverFromCorruption refuses once it exceeds
	 * 2, which means after three recoveries over this object's lifetime.
	 */
	public int corruptionRetries = 0;
	/**
	 * Open connections keyed by language tag, guarded by synchronizing on the map itself. Entries
	 * are closed and removed after placeholder conversion and during recovery, so the next
	 * getDatabase reopens them.
	 */
	public final HashMap<String, StorageConnection> databases;
	public final Context context;
	/**
	 * Created lazily by initialize and kept across re-initialization, so recovery deletes and
	 * refills the same directory.
	 */
	public TarSettingsLoader storage;
	public final LocaleManager dataSource;
	// Branches we have information about, non-null but may be empty
	public final ArrayList<Branch> branches = new ArrayList<>();
	//NonNull but may be empty
	public final HashSet<String> languages;
	public final SydalioSettings config;
	/**
	 * When set, getAppId and getBranchId take their values from this branch instead of configData,
	 * which also moves getDatabaseDir to that branch's app subdirectory.
	 */
	public Branch overrideBranch;
	/**
	 * Highest server version seen. initialize resets it to -1, so the first response carrying any
	 * non-negative __v counts as newer.
	 */
	public int version;
	public boolean initialized = false;
	/**
	 * Fixed at construction from config.convertPlaceholders. It turns on placeholder conversion
	 * and hashed values for parsed entries.
	 */
	public final boolean hashKeys;
	/**
	 * Loaded from configData in initialize and overwritten by parseResponse only when the server
	 * version is newer.
	 */
	public boolean collectMissingEnabled;

	/**
	 * storage is set to null before initialize so that initialize builds the loader. Any exception
	 * thrown by initialize escapes from the constructor.
	 */
	public AppDataManager(Context context, SydalioSettings config, LocaleManager dataSource) throws FailureException, WriteException, MissingFileException, ConfigException, UserSettingsMissingException {
		this.databases = new HashMap<>();

		this.context = context;
		this.dataSource = dataSource;
		this.config = config;
		this.languages = new HashSet<>();
		this.hashKeys = config.convertPlaceholders;
		this.storage = null;

		initialize();
	}

	/**
	 * Returns false without doing anything once corruptionRetries exceeds 2. Otherwise it closes
	 * every cached connection, clears the language set and the initialized flag, deletes the whole
	 * storage directory and runs initialize again; callers retry their query on true.
	 */
	public final boolean recoverFromCorruption() throws FailureException, WriteException, MissingFileException, ConfigException, UserSettingsMissingException {
		if (this.corruptionRetries > 2) {
			Logger3.logError(ScreenId._101, null, "Attempted 3 times to handle corrupted database and failed.");
			return false;
		}

		//Try to delete cached databases
		Logger3.warn("There was an error with the cached database! Clearing cache and trying again...");
		// Clearing under the map's lock matches getDatabase, so the map is not read while it is
		// being emptied.
		synchronized (this.databases) {
			for (StorageConnection connection : this.databases.values()) {
				connection.close();
			}
			this.databases.clear();
		}
		// Cleared so that initialize rebuilds the set from the freshly unpacked package and from
		// preferences.
		this.languages.clear();
		this.initialized = false;
		// The database directory sits beneath storage.directory (see getDatabaseDir), so this
		// removes the package and every database file.
		TarSettingsLoader.deleteDirectory(((File) this.storage.directory).getAbsolutePath(), true);
		//And retry
		this.initialize();
		// Incremented only after initialize returns, so a throwing initialize leaves the count
		// unchanged.
		this.corruptionRetries = this.corruptionRetries + 1;
		return true;
	}

	/**
	 * Synchronized and guarded by initialized, so repeat calls do nothing until
	 * recoverFromCorruption clears the flag. The steps run in this order: unpack, override branch,
	 * flags, languages, conversion, then a check that cached connections are open.
	 */
	public final synchronized void initialize() throws FailureException, WriteException, MissingFileException, ConfigException, UserSettingsMissingException {
		if (this.initialized) {
			//Don't initialize multiple times!
			return;
		}
		this.version = -1;
		// If no settingsFilename is set, use the default one
		final String filename = this.config.settingsFilename != null ? this.config.settingsFilename : "sydalio_settings";
		// Settings and databases are kept in the app's private "Sydalio" directory
		if (storage == null) {
			TarSettingsLoader loader = new TarSettingsLoader();
			loader.languages = new HashSet<String>();
			loader.loaded = false;
			loader.context = context;
			loader.settingsFilename = filename;
			loader.localeManager = dataSource;
			// Mode 0 is Context.MODE_PRIVATE. mkdirs runs only if the directory is missing.
			File dir = context.getDir("Sydalio", 0);
			loader.directory = dir;
			if (!dir.exists()) {
				dir.mkdirs();
			}
			loader.pendingData = null;
			storage = loader;
		}

		// Filled with the set that unpack returns; the hashKeys branch below converts only these
		// languages once the one-time conversion is done.
		Set<String> changedLanguages;
		try {
			// An empty request set is passed. A ReadException failure deletes the whole storage directory
			// before rethrowing, so the next attempt unpacks from scratch.
			changedLanguages = storage.unpack(new HashSet<String>());
		} catch (ReadException e) {
			TarSettingsLoader.deleteDirectory(((File) storage.directory).getAbsolutePath(), true);
			throw e;
		}

		// restore the override branch, if one is selected
		this.overrideBranch = (storage.getUserSettings().hasOverrideBranch() ? storage.getUserSettings().getOverrideBranch() : null);

		this.collectMissingEnabled = ((ConfigData) this.storage.configData).collectMissingEnabled;

		// The set becomes the languages in the package plus the dashboard languages that
		// parseResponse last saved for this app id, minus any language marked deleted.
		this.languages.addAll((HashSet<String>) storage.languages);
		BranchPreferences userSettings = storage.getUserSettings();
		this.languages.addAll(userSettings.prefs2.getStringSet("SydalioDashboardLanguages_" + this.getAppId(), new HashSet<String>()));
		this.removeUnavailableLanguages();

		// One-time conversion, run when hashKeys is on and isLocalConverted is not stored as true.
		// Each database is opened, converted, closed and dropped from the cache; a language with
		// no database counts as a success.
		if (!storage.getUserSettings().prefs2.getBoolean("isLocalConverted", false) && this.hashKeys) {
			// convert the placeholders of all databases once
			boolean success = true;

			for (String language : this.languages) {
				StorageConnection database = this.getDatabase(language);
				boolean currentSuccess = database == null || database.convertPlaceholders();
				if (database != null) {
					database.close();
					synchronized (databases) {
						databases.remove(language);
					}
				}

				// The flag is stored only if every language succeeded. A single failure leaves it
				// unset, so the next initialize converts all languages again.
				success = currentSuccess && success;
			}
			if (success) {
				Logger3.debug("Placeholder conversion runs successfully in all databases.");
				SharedPreferences.Editor prefsEditor = storage.getUserSettings().prefs2.edit();
				prefsEditor.putBoolean("isLocalConverted", true);
				prefsEditor.commit();
			} else {
				Logger3.logError(ScreenId._202, null, "Placeholder conversion runs failed.");
			}
		} else if (this.hashKeys){
			for (String language : changedLanguages) {
				StorageConnection database = this.getDatabase(language);
				if (database != null) {
					database.convertPlaceholders();
				}
				if (database != null) {
					database.close();
					synchronized (databases) {
						databases.remove(language);
					}
				}
			}
		}

		// Removing the flag while hashKeys is off means that turning hashKeys on later triggers a
		// full conversion again.
		if (!this.hashKeys){
			SharedPreferences.Editor prefsEditor = storage.getUserSettings().prefs2.edit();
			prefsEditor.remove("isLocalConverted");
			prefsEditor.commit();
		}

		if (this.isBranchingEnabled()) {
			Logger3.info("Branching is enabled.");
			// no override branch selected: log the configured branch
			if (this.overrideBranch == null) {
				ConfigData data = (ConfigData) this.storage.configData;
				Logger3.info("Current branch name is " + data.branchName + ", id: " + data.branchId);
			} else {
				Logger3.info("Current override branch name is %s, id: %s", this.overrideBranch.name, this.overrideBranch.id);
			}
		}

		// Walks the cached connections. If all are open, the loop marks the manager initialized
		// and returns; the first closed one breaks out to recoverFromCorruption, which re-enters
		// this synchronized method. An empty cache skips the check.
		if (!this.databases.isEmpty()) {
			Iterator<StorageConnection> iterator = this.databases.values().iterator();
			do {
				if (!iterator.hasNext()) {
					// mark as initialized
					this.initialized = true;
					return;
				}
			} while (iterator.next().isOpen());

			//A cached database is not open -> clear and try again
			this.recoverFromCorruption();
		}

		// Also reached after recovery, whether recoverFromCorruption returned true or false.
		this.initialized = true;
		return;
	}

	/**
	 * Example: storage directory "<root>" and app id "abc" give "<root>/abc". Each override
	 * branch's mobileApp therefore gets its own subdirectory.
	 */
	public final String getDatabaseDir() {
		return ((File) storage.directory).getAbsolutePath() + "/" + this.getAppId();
	}

	public final String getBranchId() {
		return (this.overrideBranch != null ? this.overrideBranch.id : ((ConfigData) this.storage.configData).branchId);
	}

	/**
	 * Depends only on the configured branchId; an override branch alone does not enable branching.
	 */
	public final boolean isBranchingEnabled() {
		String branchId = ((ConfigData) this.storage.configData).branchId;
		return branchId != null && !branchId.isEmpty();
	}
		
	public final String getAppId() {
		return (this.overrideBranch != null ? this.overrideBranch.mobileApp : ((ConfigData) this.storage.configData).appId);
	}

	/**
	 * Turns a ConfigException from the loader into UserSettingsMissingException and logs it.
	 */
	public final BranchPreferences getUserSettings() throws UserSettingsMissingException {
		try {
			return this.storage.getUserSettings();
		} catch (ConfigException e) {
			Logger3.error("user settings not available", e);
			// A missing user-settings store is reported as UserSettingsMissingException, so callers handle only that
			// exception.
			throw new UserSettingsMissingException();
		}
	}

	/**
	 * Returns the cached connection or opens one. The result is null when the language is not in
	 * languages, or when its directory cannot be created; in both cases nothing is cached, so a
	 * later call tries again.
	 */
	public final StorageConnection getDatabase(String language) throws FailureException, ConfigException, UserSettingsMissingException {
		String dbDir = this.getDatabaseDir();
		StorageConnection db;
		synchronized (databases) {
			db = databases.get(language);
		}
		if (db == null) {
			boolean unpacked = false;
			synchronized (databases) {
				// Checked again under the lock, so two threads missing the cache together do not
				// both open the same language.
				db = databases.get(language);
				if (db == null && this.isLanguageKnown(language)) {
					// unpack the language from the settings package if there is no database file yet
					if (
							!(new File(String.format(dbDir + "/%s.sqlite", language)).exists())
									&& ((HashSet<String>) this.storage.languages).contains(language)) {
						TarSettingsLoader loader = this.storage;
						HashSet<String> requested = new HashSet<>();
						requested.add(language);
						LocaleManager localeManager = (LocaleManager) loader.localeManager;
						ConfigData configData = (ConfigData) loader.configData;
						String baseLanguage = configData.baseLanguage;
						// LocaleManager decides the set actually unpacked, using the app id, the
						// base language and the single requested language.
						HashSet<String> toUnpack = localeManager.getLanguagesToUnpack(null, configData.appId, baseLanguage, false, requested);
						try {
							loader.unpack(toUnpack);
						} catch (ReadException e) {
							Logger3.logError(ScreenId._201, e, "failed to unpack language: %s", language);
						}
						// Set even when unpack threw, so a database opened after a failed unpack
						// still goes through placeholder conversion.
						unpacked = true;
					}

					File directory = new File(dbDir);
					if (!directory.exists()) {
						if (!directory.mkdirs()) {
							return null;
						}
					}

					Orientation factory = new Orientation(4);
					// The factory's base path is the storage root, while the file path below lies
					// inside the app subdirectory.
					factory.basePath = context.getDir("Sydalio", 0).getAbsolutePath();
					boolean branching = this.isBranchingEnabled();
					this.storage.getUserSettings().hasOverrideBranch();
					db = factory.open(String.format(dbDir + "/%s.sqlite", language), branching, this.hashKeys);
					// Databases just filled from the package get placeholder conversion; existing
					// files were already handled by initialize.
					if (unpacked && this.hashKeys) {
						db.convertPlaceholders();
					}
					databases.put(language, db);
				}
			}
		}
		return db;
	}

	public final boolean isLanguageKnown(String language) {
		// Lookup only, through a read-only view of the shared set.
		return Collections.unmodifiableSet(this.languages).contains(language);
	}

	/**
	 * Collects first and removes afterwards, so the set is not changed while it is being iterated.
	 * Deletion state comes from user settings, keyed by the current app id.
	 */
	public final void removeUnavailableLanguages() throws UserSettingsMissingException {
		Set<String> toRemove = new HashSet<>();
		for (String language : this.languages) {
			if (this.getUserSettings().isLanguageDeleted(this.getAppId(), language)) {
				toRemove.add(language);
			}
		}
		for (String language : toRemove) {
			this.languages.remove(language);
		}
	}

	/**
	 * Streams a JSON object whose "__v" must come before any other key this method handles;
	 * otherwise an IOException reaches the outer catch. Returns false on any parse error before
	 * the language bookkeeping; the response is closed on every path.
	 */
	public final boolean parseResponse(HttpResponse4 response) throws UserSettingsMissingException, IOException {
		CallResult result = new CallResult();
		Logger3.verbose("parsing Server response...");
		// Every language named under "data" is collected here. This set decides which stored
		// languages stay and which are marked deleted.
		final Set<String> languagesForBranch = new HashSet<>();
		long count = 0;
		try {
			boolean hasSeenVersion = false;
			boolean versionIsNewer = false;
			boolean hasSeenBaseLanguage = false;

			response.beginObject();
			while (response.hasNext()) {
				String kv = response.nextName();
				if (kv.equals("_id")) {
					try {
						response.nextString();
					} catch (IOException e) {
						return false;
					}
				} else if (kv.equals("__v")) {
					try {
						int serverVersion = response.nextInt();
						// Example: after initialize the version is -1, so a server value of 5 is
						// newer and sets it to 5. A second response with 5 is not newer, so
						// baseLanguage and the flags are skipped; group entries have their own
						// version check.
						if (this.version < serverVersion) {
							this.version = serverVersion;
							versionIsNewer = true;
						}
					} catch (IOException e) {
						Logger3.logError(ScreenId._113a, e, "Error parsing version info.");
						return false;
					}
					hasSeenVersion = true;
				} else if (kv.equals("baseLanguage")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					//only read the base language in case the version is newer on the server
					if (versionIsNewer) {
						try {
							response.nextString();
						} catch (IOException e) {
							Logger3.logError(ScreenId._114a, e, "Error parsing base language.");
							return false;
						}
						hasSeenBaseLanguage = true;
					} else {
						response.skipValue();
					}
				} else if (kv.equals("masterLanguage")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					//only read the master language in case the version is newer on the server and no base language was read
					if (versionIsNewer && !hasSeenBaseLanguage) {
						try {
							response.nextString();
						} catch (IOException e) {
							Logger3.logError(ScreenId._115a, e, "Missing Baselanguage.");
							return false;
						}
						hasSeenBaseLanguage = true;
					} else {
						response.skipValue();
					}
				} else if (kv.equals("collectMissingEnabled")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					//only update collectMissingEnabled in case the version is newer on the server
					if (versionIsNewer) {
						try {
							this.collectMissingEnabled = response.nextBoolean();
						} catch (IOException e) {
							Logger3.logError(ScreenId._116a, e, "Missing collectMissingEnabled.");
							return false;
						}
					} else {
						response.skipValue();
					}
				} else if (kv.equals("draftModeEnabled")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					//only read draftModeEnabled in case the version is newer on the server
					if (versionIsNewer) {
						try {
							response.nextBoolean();
						} catch (IOException e) {
							Logger3.logError(ScreenId._117a, e, "Missing draftModeEnabled.");
							return false;
						}
					} else {
						response.skipValue();
					}
				} else if (kv.equals("sdkdbgcfg")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					// Parsed whatever the version. The preference is written only when the config
					// carries an enabled value, storing true only for Boolean.TRUE.
					RemoteDebugConfig config = RemoteDebugConfig.parse(response);
					if (config.enabled != null) {
						BranchPreferences userSettings = this.getUserSettings();
						boolean blocked = Boolean.TRUE.equals(config.enabled);
						SharedPreferences.Editor prefsEditor = userSettings.prefs2.edit();
						prefsEditor.putBoolean("SydalioExceptionReportBlocked", blocked);
						prefsEditor.commit();
					}
				} else if (kv.equals("branches")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					try {
						synchronized (this.branches) {
							// The list is cleared before the array is read, so a parse error
							// partway through leaves a partial list. A branch without _id or name
							// is dropped.
							this.branches.clear();
							response.expect(JsonToken.BEGIN_ARRAY);
							// add branches
							while (response.hasNext()) {
								response.beginObject();
								String id = null;
								String name = null;
								String mobileApp = null;
								boolean readOnly = false;
								while (response.hasNext()) {
									kv = response.nextName();
									if (kv.equals("_id")) {
										id = response.nextString();
									} else if (kv.equals("name")) {
										name = response.nextString();
									} else if (kv.equals("mobileApp")) {
										mobileApp = response.nextString();
									} else if (kv.equals("readOnly")) {
										readOnly = response.nextBoolean();
									} else {
										response.skipValue();
									}
								}
								if (id != null && name != null) {
									this.branches.add(new Branch(id, name, mobileApp, readOnly));
									Logger3.verbose("Available branch: %s, %s, %s", name, mobileApp, id);
								}
								response.endObject();
							}
						}
						response.expect(JsonToken.END_ARRAY);
					} catch (IOException e) {
						Logger3.logError(ScreenId._117b, e, "Missing branches.");
						return false;
					}
				} else if (kv.equals("data")) {
					if (!hasSeenVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					Logger3.verbose("Parsing entry data...");
					try {
						response.beginObject();
						while (response.hasNext()) {
							String language = response.nextName();
							Logger3.verbose("Parsing language: '%s'", language);
							languagesForBranch.add(language);
							// Added before getDatabase runs, so isLanguageKnown accepts a language
							// that is new on the server.
							this.languages.add(language);
							response.beginObject();
							StorageConnection db = null;

							while (response.hasNext()) {
								// Opened on the first group, so a language with an empty object
								// opens no database.
								if (db == null) {
									db = this.getDatabase(language);
								}

								String group = response.nextName();
								Logger3.verbose("Parsing group: '%s'", group);

								try {
									response.beginObject();
									int localVersion = -1;
									int groupVersion = -1;
									boolean hasGroupVersion = false;
									while (response.hasNext()) {
										kv = response.nextName();
										if (kv.equals("version")) {
											groupVersion = response.nextInt();
											// With an override branch, localVersion stays -1, so
											// any group version of 0 or higher rewrites the group.
											if (!this.getUserSettings().hasOverrideBranch()) {
												// only compare versions when no override branch is selected
												localVersion = this.getGroupVersion(group, language);
											}
											hasGroupVersion = true;
											continue;
										} else if (kv.equals("entries")) {
											// Within each group, "version" must come before
											// "entries".
											if (!hasGroupVersion) {
												throw new IOException("Trying to parse entries without reading groupVersion!");
											}
											// Example: local 3 and server 4 rewrite the group;
											// local 3 and server 3 fall through to skipValue,
											// which skips the entries object, as it does for
											// unknown keys.
											if (localVersion < groupVersion) {
												synchronized (db) {
													// commit the transaction unless parsing failed
													boolean commit = true;
													try {
														db.beginTransaction();
														db.setGroupVersion(groupVersion, group);

														response.beginObject();
														while (response.hasNext()) {
															String key = response.nextName();
															try {
																response.beginObject();
																String value = null, data = null;
																String hashedValue = null, hashedData = null;
																while (response.hasNext()) {
																	kv = response.nextName();
																	if (kv.equals("v")) {
																		value = response.nextString();
																		// Hashes are computed only when hashKeys is on;
																		// otherwise null goes to putEntry.
																		if (this.hashKeys) {
																			hashedValue = result.hash(value);
																		}
																	} else if (kv.equals("d")) {
																		data = response.nextString();
																		if (this.hashKeys) {
																			hashedData = result.hash(data);
																		}
																	} else {
																		response.skipValue();
																	}
																}
																response.endObject();
																// A key with neither "v" nor "d" is still stored,
																// with null values.
																db.putEntry(key, value, data, hashedValue, hashedData);
																count++;
															} catch (Exception e) {
																commit = false;
																Logger3.logError(ScreenId._118aa, e, "Error parsing entry content for language `%s´ and key `%s`.", language, key);
																return false;
															}
														}
														response.endObject();
													} catch (Exception e) {
														commit = false;
														Logger3.logError(ScreenId._119a, e, "Error parsing entries.");
														return false;
													} finally {
														db.endTransaction(commit);
													}
												}

												Logger3.verbose("Entries parsed so far: %s", count);
												continue;
											}
										}
										response.skipValue();
									}
									response.endObject();
								} catch (IOException e) {
									Logger3.logError(ScreenId._120a, e, "Error parsing groups.");
									return false;
								}
							}
							response.endObject();
						}
						response.endObject();
					} catch (IOException e) {
						Logger3.logError(ScreenId._121a, e, "Error parsing languages.");
						return false;
					}
				} else {
					response.skipValue();
				}
			}
			response.endObject();
			// Opening it unpacks the base language when needed and caches it for getGid and
			// getKeyForInvisibleId.
			if (hasSeenBaseLanguage) {
				// open the database of the base language
				this.getDatabase(this.getBaseLanguage());
			}
		} catch (Exception e) {
			Logger3.logError(ScreenId._122a, e, "Error parsing response.");
			return false;
		} finally {
			Logger3.verbose("Entries parsed in total: %s", count);
			response.close();
		}

		// Reached only after a successful parse. Each known language missing from this response
		// gets deleted flag 1, and each present one is reset to 0, under keys for the current app
		// id.
		for (String language : this.languages) {
			if (!languagesForBranch.contains(language)) {
				BranchPreferences userSettings = this.getUserSettings();
				String appId = this.getAppId();
				Logger3.verbose(AppUtils.concat("Marking language as deleted as it does not exist on the dash: ", language));
				SharedPreferences.Editor prefsEditor = userSettings.prefs2.edit();
				prefsEditor.putInt(BranchPreferences.languageDeletedKey(appId, language), 1);
				prefsEditor.commit();
			}
			else {
				BranchPreferences userSettings = this.getUserSettings();
				String appId = this.getAppId();
				SharedPreferences.Editor prefsEditor = userSettings.prefs2.edit();
				prefsEditor.putInt(BranchPreferences.languageDeletedKey(appId, language), 0);
				prefsEditor.commit();
			}
		}
		this.languages.addAll(languagesForBranch);
		BranchPreferences userSettings = this.getUserSettings();
		String appId = this.getAppId();
		SharedPreferences.Editor prefsEditor = userSettings.prefs2.edit();
		// Saved so that initialize restores these languages on the next start.
		prefsEditor.putStringSet("SydalioDashboardLanguages_" + appId, languagesForBranch);
		prefsEditor.commit();

		// delete the database files of languages that are marked as deleted
		File[] files = new File(this.getDatabaseDir()).listFiles();
		if (files != null) {
			for (File file : files) {
				final String filename = file.getName();

				// strip off the extension to find the name of the language
				String language = filename.substring(0, filename.indexOf('.'));

				if(this.getUserSettings().isLanguageDeleted(this.getAppId(), language)) {
					file.delete();
				}
			}
		}

		this.removeUnavailableLanguages();

		return true;
	}

	/**
	 * Returns -1 when there is no database, or when recovery fails or is refused. After a
	 * successful recovery it recurses, which the corruptionRetries limit bounds.
	 */
	public final int getGroupVersion(String group, String languageTag) throws FailureException, ConfigException, UserSettingsMissingException {
		StorageConnection db = this.getDatabase(languageTag);
		if (db != null) {
			synchronized (db) {
				try {
					return db.getGroupVersion(group);
				} catch (WrappedException e) {
					try {
						if (this.recoverFromCorruption()) {
							return this.getGroupVersion(group, languageTag);
						}
					} catch (LibraryException e1) {
						Logger3.logError(ScreenId._132a, e, "Error getting group version for group %s", group);
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Builds a gid from a checksum of the UTF-8 bytes and a readable fragment of the value. If
	 * that gid already exists as a key in the base language, it appends the next free index.
	 */
	public final synchronized String getGid(String value) throws WrappedException, FailureException, ConfigException, UserSettingsMissingException {
		// Fletcher-32 checksum for wide distribution of hashes
		String language = LocaleManager.language;

		byte[] utf_8 = value.getBytes(StandardCharsets.UTF_8);
		// initialize sums
		int sum1 = 0xffff;
		int sum2 = 0xffff;
		// iterate trough all bytes
		int i = 0;
		int wordlength;
		int tlen = utf_8.length;
		while (tlen > 0) {
			// Bytes are summed in blocks of at most 359 and folded after each block, which keeps
			// the int sums within range; 1000 bytes make blocks of 359, 359 and 282.
			wordlength = (tlen<360 ? tlen : 359 );
			tlen -= wordlength;
			do {
				// add sum2 every byte
				sum1 += utf_8[i++] & 0xff;
				sum2 += sum1;
				--wordlength;
			} while (wordlength > 0);
			// reduce sums
			sum1 = (sum1 & 0xffff) + (sum1 >> 16);
			sum2 = (sum2 & 0xffff) + (sum2 >> 16);
		}
		// output checksum
		String hash = Integer.toHexString((sum1 & 0xffff) + (sum1 >> 16) | ((sum2 & 0xffff) + (sum2 >> 16)) << 16);
		// Integer.toHexString drops leading zeros. Only the 7-digit case is padded back to 8.
		if(hash.length() == 7) {
			hash = "0" + hash;
		}

		// format gid
		String gid = AppDataManager.makeGid(hash, value, null);

		// check if gid is already available
		String baseValue = this.getValue(gid, this.getBaseLanguage());
		// On a collision, the suffix comes from findLastGid. For example, "GIDxxxx.HelloWorld_2"
		// splits on "GID" and then "_" into index 2, giving "_3"; a match without a suffix gives
		// "_1".
		if (baseValue != null) {
			// gid collision: append the index following the last used one
			int index = 0;
			StorageConnection databaseBase = this.getDatabase(this.getBaseLanguage());
			String baseEntryV = null;
			if(databaseBase != null) {
				baseEntryV = databaseBase.findLastGid(gid);
			}
			if (baseEntryV != null) {
				String[] first = baseEntryV.split("GID");
				if (first.length == 2) {
					String second = first[1];
					if (second != null) {
						String[] third = second.split("_");
						if (third.length == 2) {
							index = Integer.parseInt(third[1]);
						}
					}
				}
			}
			gid = AppDataManager.makeGid(hash, value, index + 1);
		}

		return gid;
	}

	public final String getBaseLanguage() {
		return ((ConfigData) this.storage.configData).baseLanguage;
	}

	/**
	 * Example: "Hello, World!" is stripped to "HelloWorld" (10 chars), giving prefix "Hello" plus
	 * tail "World". "Good morning" becomes "Goodmorning" (11 chars), giving "Goodm" plus "-rning".
	 * "Hi" keeps "Hi" with no tail.
	 */
	public static String makeGid(String fletcherLong, String value, Integer index) {
		String regEx = "[^a-zA-Z0-9]";
		value = value.replaceAll(regEx, ""); // remove special characters

		String hashed1 = "";
		String hashed2 = "";
		if (value.length() >= 5)
		{
			hashed1 = value.substring(0, 5);
			int diff = value.length() - hashed1.length();
			if (diff > 0) {
				int len = value.length();
				if(diff > 5) {
					String subStr2 = "-";
					subStr2 += value.substring(len - 5);
					hashed2 = subStr2;
				} else {
					hashed2 = value.substring(len - diff);
				}
			}
		} else {
			hashed1 = value;
		}

		// combine
		String gid = AppUtils.join("GID", fletcherLong, ".", hashed1);
		if (!hashed2.isEmpty()) {
			gid += hashed2;
		}

		// add count of multiple used values
		if (index != null) {
			gid += "_" + index;
		}

		return gid;
	}

	/**
	 * Returns null when the language has no database or the key is missing. After a successful
	 * corruption recovery it retries; a ReadException from recovery is logged and null is
	 * returned.
	 */
	public final String getValue(String key, String language) throws FailureException, ConfigException, UserSettingsMissingException {
		StorageConnection db = this.getDatabase(language);
		String value = null;
		if (db != null) {
			synchronized (db) {
				try {
					value = db.getValue(key);
				} catch (WrappedException e) {
					try {
						if (this.recoverFromCorruption()) {
							return this.getValue(key, language);
						}
					} catch (ReadException e1) {
						Logger3.logError(ScreenId._203, e, "Error getting value for key %s", key);
					}
				}
			}
		}
		return value;
	}

	/**
	 * Follows the same recovery-and-retry pattern as getValue, but only a LibraryException from
	 * recovery is logged.
	 */
	public final TranslationEntry getEntryForKey(String key, String language) throws FailureException, ConfigException, UserSettingsMissingException {
		StorageConnection db = this.getDatabase(language);
		TranslationEntry entry = null;
		if (db != null) {
			synchronized (db) {
				try {
					entry = db.getEntry(key);
				} catch (WrappedException e) {
					try {
						if (this.recoverFromCorruption()) {
							return this.getEntryForKey(key, language);
						}
					} catch (LibraryException e1) {
						Logger3.logError(ScreenId._131, e, "Error getting entry for key %s", key);
					}
				}
			}
		}
		return entry;
	}

	/**
	 * Always searches the base-language database, whatever the current locale.
	 */
	public final String getKeyForInvisibleId(String value) throws FailureException, ConfigException, UserSettingsMissingException {
		StorageConnection db = this.getDatabase(this.getBaseLanguage());
		String entry = null;
		if (db != null) {
			synchronized (db) {
				try {
					entry = db.getKeyForInvisibleId(value);
				} catch (WrappedException e) {
					try {
						if (this.recoverFromCorruption()) {
							return this.getKeyForInvisibleId(value);
						}
					} catch (ReadException e1) {
						Logger3.logError(ScreenId._206, e, "Error getting matching key for invisibleId %s", value);
					}
				}
			}
		}
		return entry;
	}

	/**
	 * Searches the given language's database by value, with the same recovery-and-retry handling
	 * as getValue.
	 */
	public final TranslationEntry getMatchingEntry(String value, String language) throws FailureException, ConfigException, UserSettingsMissingException {
		StorageConnection db = this.getDatabase(language);
		TranslationEntry entry = null;
		if (db != null) {
			synchronized (db) {
				try {
					entry = db.getMatchingEntry(value);
				} catch (WrappedException e) {
					try {
						if (this.recoverFromCorruption()) {
							return this.getMatchingEntry(value, language);
						}
					} catch (ReadException e1) {
						Logger3.logError(ScreenId._205, e, "Error getting matching entry for value %s", value);
					}
				}
			}
		}
		return entry;
	}

	/**
	 * True only when an override branch is stored and config.extendedKeyCheck is set.
	 */
	public final boolean isSdkEnabled() throws UserSettingsMissingException {
		return this.getUserSettings().hasOverrideBranch() && this.config.extendedKeyCheck;
	}
}
