/*
 * Fetches one brushing session by its identifier through Apollo. The caller supplies an optional
 * ID filter, and serializeVariables hands it to the variables adapter. The fixed document puts
 * that filter on sessionId, with limit 1 and a time window from 1970 to 2999 written into the
 * text. The response adapter parses the reply into Data, whose sessions wrapper holds items that
 * each carry the shared session fragment.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.GetBrushingSessionByIdQuerySelections
import codes.alchemy.oralbplatform.adapter.GetBrushingSessionByIdQuery_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.GetBrushingSessionByIdQuery_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.type.TableIDFilterInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GetBrushingSessionById
 */
data class GetBrushingSessionByIdQuery(
  val id: Optional<TableIDFilterInput?>
) : Query<GetBrushingSessionByIdQuery.Data> {
  /**
   * Every level may be null: sessions, its items list and each item. Callers must check all three
   * before reading a session.
   */
  data class Data(
    val sessions: Sessions?
  ) : Query.Data

  data class Sessions(
    val items: List<Item?>?
  )

  /**
   * __typename is kept beside the fragment because the document requests it on each item.
   */
  data class Item(
    val __typename: String,
    val sessionFields: SessionFields
  )

  /**
   * Returns the fixed ID constant, which does not change when the document text is edited.
   */
  override fun id(): String = ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Query.type
  )
  .selections(selections = GetBrushingSessionByIdQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = GetBrushingSessionByIdQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter and passes this whole query, so the adapter can read its
    // id field.
    GetBrushingSessionByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * GetBrushingSessionById
     */
    const val OPERATION_NAME: String = "GetBrushingSessionById"

    /**
     * GetBrushingSessionById
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBrushingSessionById(\$id: TableIDFilterInput) { sessions(limit: 1, start: \"1970-01-01T00:00:00+00:00\", end: \"2999-01-01T00:00:00+00:00\", filter: { sessionId: \$id } ) { items { __typename ...sessionFields } } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"

    const val ID: String = "76fa97005204f57097d827d8223f96d89a2473115ee8ffd7b45c7deee34938dc"
  }
}
