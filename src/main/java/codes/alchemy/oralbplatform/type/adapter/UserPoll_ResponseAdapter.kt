/*
 * Converts UserPoll to and from its JSON string through UserPoll.fromRawValue and rawValue;
 * UpdateSessionInput_InputAdapter uses it for its four poll fields.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.UserPoll
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserPoll_ResponseAdapter : Adapter<UserPoll> {
  /**
   * A null string fails at !! with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPoll =
      UserPoll.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPoll,
  ) {
    writer.value(value.rawValue)
  }
}
