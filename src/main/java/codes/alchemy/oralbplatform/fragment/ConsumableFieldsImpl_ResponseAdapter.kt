/*
 * Converts ConsumableFields to and from JSON one key at a time, and never opens or closes the
 * object itself, so the caller must already be inside the JSON object on both the reader and the
 * writer. Reading collects each known key into its own nullable local, then builds the data class
 * once the keys run out. Writing emits all seven keys in a fixed order. The startDate value goes
 * through whatever adapter is registered for the AWSDateTime scalar, not a built-in one.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import codes.alchemy.oralbplatform.type.adapter.ConsumableState_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.ConsumableType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsumableFieldsImpl_ResponseAdapter {
   object ConsumableFields : Adapter<codes.alchemy.oralbplatform.fragment.ConsumableFields> {
      /**
       * fromJson maps the index that selectName returns to a field, so index 3 must stay startDate
       * and so on; reordering this list without the when branches would put values into the wrong
       * fields.
       */
      private val RESPONSE_NAMES: List<String> = listOf("consumableId", "deviceId", "consumableType",
          "startDate", "state", "totalSessionCount", "totalSessionDurationSeconds")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
          codes.alchemy.oralbplatform.fragment.ConsumableFields {
        var consumableId: String? = null
        var deviceId: String? = null
        var consumableType: ConsumableType? = null
        var startDate: String? = null
        var state: ConsumableState? = null
        var totalSessionCount: Int? = null
        var totalSessionDurationSeconds: Int? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop
        // ends on any index outside 0 to 6.
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> consumableId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> consumableType = ConsumableType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // The scalar adapter is typed Any, so this cast throws ClassCastException if the
            // registered adapter yields anything but a String.
            3 -> startDate = customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type) 
              .fromJson(reader, customScalarAdapters) as String
            4 -> state = ConsumableState_ResponseAdapter.fromJson(reader, customScalarAdapters)
            5 -> totalSessionCount = IntAdapter.fromJson(reader, customScalarAdapters)
            6 -> totalSessionDurationSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Every field is required here, so a key missing from the JSON leaves its local null and
        // the !! throws NullPointerException.
        return codes.alchemy.oralbplatform.fragment.ConsumableFields(
          consumableId = consumableId!!,
          deviceId = deviceId!!,
          consumableType = consumableType!!,
          startDate = startDate!!,
          state = state!!,
          totalSessionCount = totalSessionCount!!,
          totalSessionDurationSeconds = totalSessionDurationSeconds!!
        )
      }
  
      /**
       * Writes the keys in the same order as RESPONSE_NAMES.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: codes.alchemy.oralbplatform.fragment.ConsumableFields
      ) {
        writer.name("consumableId")
        StringAdapter.toJson(writer, customScalarAdapters, value.consumableId)
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("consumableType")
        ConsumableType_ResponseAdapter.toJson(writer, customScalarAdapters, value.consumableType)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).toJson(writer, customScalarAdapters, value.startDate)
        writer.name("state")
        ConsumableState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("totalSessionCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalSessionCount)
        writer.name("totalSessionDurationSeconds")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalSessionDurationSeconds)
      }
    }
}
