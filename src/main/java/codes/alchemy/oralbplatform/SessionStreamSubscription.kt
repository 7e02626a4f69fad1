/*
 * Describes a GraphQL subscription with no variables that streams brushing-session events, in the
 * form the Apollo runtime needs to open it and parse each message. The runtime takes the request
 * text from document() and the name from name(). serializeVariables writes nothing. adapter()
 * decodes each payload into Data, whose SessionStream holds a sessionId and a consumerId.
 * rootField() ties the selection tree to the schema's Subscription type.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.SessionStreamSubscriptionSelections
import codes.alchemy.oralbplatform.adapter.SessionStreamSubscription_ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SessionStreamSubscription : Subscription<SessionStreamSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Subscription.type
  )
  .selections(selections = SessionStreamSubscriptionSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = SessionStreamSubscription_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation doesn't have variables
  }

  /**
   * sessionStream is nullable, so a payload whose sessionStream is null still decodes.
   */
  data class Data(
    val sessionStream: SessionStream?
  ) : Subscription.Data

  /**
   * Both ids are non-null Strings, matching the two fields that document() selects.
   */
  data class SessionStream(
    val sessionId: String,
    val consumerId: String
  )

  /**
   * The class has no properties, so every instance is equal to every other one, and hashCode uses
   * the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "a58a4657c6994531d9378db0ade16a6ee3bee6937848555456550f96eb0c5023"

    const val OPERATION_NAME: String = "SessionStream"

    fun document(): String =
        "subscription SessionStream { sessionStream { sessionId consumerId } }"
  }
}
