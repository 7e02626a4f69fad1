/*
 * Extends the Rudder SDK property bag so every keyed put or putValue is also recorded locally,
 * which properties returns as a read-only snapshot.
 */
package com.pg.oralb.oralbapp.network.logging.cdp.rudderstack

import com.rudderstack.android.sdk.core.RudderProperty
import java.util.Collections
import java.util.LinkedHashMap

// Keeps its own copy of every value put in, so the properties can be read back.
class OBRudderProperty : RudderProperty() {
    private val attributes = mutableMapOf<String, Any?>()

    val properties: Map<String, Any?>
        get() = buildProperties()

    private fun buildProperties(): Map<String, Any?> {
        return if (attributes.isEmpty()) {
            emptyMap()
        } else {
            // A fresh copy keeps insertion order, and later puts cannot alter a snapshot already
            // returned.
            Collections.unmodifiableMap(LinkedHashMap(attributes))
        }
    }

    override fun put(key: String?, value: Any?) {
        // Null keys reach the parent but are not recorded; a repeated key overwrites its earlier
        // value.
        key?.let { attributes[it] = value }
        super.put(key, value)
    }

    override fun putValue(key: String?, value: Any?): RudderProperty {
        key?.let { attributes[it] = value }
        return super.putValue(key, value)
    }
}
