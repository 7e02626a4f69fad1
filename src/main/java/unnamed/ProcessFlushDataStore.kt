package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A preferences DataStore, as the Application names it.
 */
typealias ProcessFlushDataStore = DataStore<Preferences>
