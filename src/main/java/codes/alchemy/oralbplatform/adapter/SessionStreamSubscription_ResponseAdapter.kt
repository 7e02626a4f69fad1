/*
 * Parses and writes the payload of SessionStreamSubscription. Data reads "sessionStream" and hands
 * it to SessionStream, which reads two required string fields. No fragment is involved here, so
 * SessionStream reads the object in one pass with no rewind, and Data uses obj() without
 * buffering.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.SessionStreamSubscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SessionStreamSubscription_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<SessionStreamSubscription.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sessionStream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionStreamSubscription.Data {
      var sessionStream: SessionStreamSubscription.SessionStream? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sessionStream = SessionStream.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SessionStreamSubscription.Data(
        sessionStream = sessionStream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SessionStreamSubscription.Data) {
      writer.name("sessionStream")
      SessionStream.obj().nullable().toJson(writer, customScalarAdapters,
          value.sessionStream)

    }
  }

  // SessionStream Adapter
  object SessionStream : Adapter<SessionStreamSubscription.SessionStream> {
    /**
     * selectName returns the position in this list, so 0 is sessionId and 1 is consumerId;
     * reordering the list means changing the when branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sessionId", "consumerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionStreamSubscription.SessionStream {
      var sessionId: String? = null
      var consumerId: String? = null
      // Fields may arrive in any order. For example, {"consumerId":"c","sessionId":"s"} matches
      // index 1 first, then 0. The loop ends when selectName returns something other than 0 or 1.
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> consumerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks throw when either key was absent, so an object missing one of them never
      // becomes a SessionStream.
      return SessionStreamSubscription.SessionStream(
        sessionId = sessionId!!,
        consumerId = consumerId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SessionStreamSubscription.SessionStream) {
      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("consumerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerId)

    }
  }
}
