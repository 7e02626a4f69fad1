/*
 * Immutable holder for one consumable's fields from a GraphQL response: ids, type, start date,
 * state and session totals, all of them required.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import com.apollographql.apollo3.api.Fragment

data class ConsumableFields(
    val consumableId: String,
    val deviceId: String,
    val consumableType: ConsumableType,
    val startDate: String,
    val state: ConsumableState,
    val totalSessionCount: Int,
    val totalSessionDurationSeconds: Int
) : Fragment.Data
