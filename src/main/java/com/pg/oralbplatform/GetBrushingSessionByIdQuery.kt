/*
 * Describes a GraphQL query that fetches a brushing session by filtering sessions on sessionId.
 * The optional id is the only variable. The reply holds a Sessions object whose items each carry
 * __typename plus the sessionFields fragment, which is read into SessionFields. The limit and time
 * window are literals in the document text, so only the id filter varies between calls.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.GetBrushingSessionByIdQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.GetBrushingSessionByIdQuery_ResponseAdapter
import com.pg.oralbplatform.adapter.GetBrushingSessionByIdQuery_VariablesAdapter
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.type.TableIDFilterInput

data class GetBrushingSessionByIdQuery(
  val id: Optional<TableIDFilterInput?>
) : Query<GetBrushingSessionByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetBrushingSessionByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Query.getQueryType()
  )
  .selections(selections = GetBrushingSessionByIdQuerySelections.selections)
  .build()

  override fun adapter(): Adapter<GetBrushingSessionByIdQuery.Data> =
      GetBrushingSessionByIdQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val sessions: Sessions?
  ) : Query.Data

  data class Sessions(
    val items: List<Item?>?
  )

  /**
   * __typename sits beside the fragment data because the document requests it in each item before
   * spreading sessionFields.
   */
  data class Item(
    val __typename: String,
    val sessionFields: SessionFields
  )

  companion object {
    const val OPERATION_ID: String =
        "76fa97005204f57097d827d8223f96d89a2473115ee8ffd7b45c7deee34938dc"

    const val OPERATION_NAME: String = "GetBrushingSessionById"

    val OPERATION_DOCUMENT: String
      get() = "query GetBrushingSessionById(${'$'}id: TableIDFilterInput) { sessions(limit: 1, start: \"1970-01-01T00:00:00+00:00\", end: \"2999-01-01T00:00:00+00:00\", filter: { sessionId: ${'$'}id } ) { items { __typename ...sessionFields } } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"
  }
}
