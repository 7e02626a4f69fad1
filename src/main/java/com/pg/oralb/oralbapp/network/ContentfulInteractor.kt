/*
 * Fetches journeyGroup entries from Contentful on Dispatchers.IO and wraps the outcome in
 * ContentfulServiceResult. Both calls resolve the locale first, use it in the query and pass the
 * same locale to JourneyGroup.fromEntry for each entry. A failure becomes Failure, carrying the
 * exception message or a fallback text.
 */
package com.pg.oralb.oralbapp.network

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.QueryOperation
import com.pg.oralb.oralbapp.data.model.JourneyGroup
import com.pg.oralb.oralbapp.util.ContentfulLocaleCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentfulInteractor(private val client: CDAClient) {

    /**
     * Loads every journeyGroup entry for the locale; include(10) asks Contentful to resolve linked
     * entries up to ten levels deep, so nested content comes back in one response.
     */
    suspend fun getData(): ContentfulServiceResult {
        return withContext(Dispatchers.IO) {
            try {
                val locale = ContentfulLocaleCodeUtils.resolveLocaleCode()
                val journeyGroups = client.fetch(CDAEntry::class.java)
                    .withContentType("journeyGroup")
                    .where("locale", locale)
                    .include(10)
                    .all()
                    .items()
                    .map { JourneyGroup.fromEntry(it as CDAEntry, locale) }
                ContentfulServiceResult.SuccessList(
                    journeyGroups = journeyGroups
                )
            } catch (e: Throwable) {
                ContentfulServiceResult.Failure(
                    message = e.message ?: "There was an error fetching the journey Groups"
                )
            }
        }
    }

    /**
     * Looks up one journey group by entry id, resolving only directly linked entries through
     * include(1); an id with no match gives SuccessSingle(null), not Failure.
     */
    suspend fun getJourneyGroupForJourney(entryId: String): ContentfulServiceResult {
        return withContext(Dispatchers.IO) {
            try {
                val locale = ContentfulLocaleCodeUtils.resolveLocaleCode()
                val journeyGroup = client.fetch(CDAEntry::class.java)
                    .withContentType("journeyGroup")
                    .where("locale", locale)
                    .where("sys.id", QueryOperation.HasOneOf, entryId)
                    .include(1)
                    .all()
                    .items()
                    .map { JourneyGroup.fromEntry(it as CDAEntry, locale) }
                    .firstOrNull()

                ContentfulServiceResult.SuccessSingle(journeyGroup)
            } catch (e: Exception) {
                ContentfulServiceResult.Failure(e.message ?: "Error fetching the Journey Group for entry id $entryId")
            }
        }
    }

    sealed class ContentfulServiceResult {
        data class SuccessSingle(val journeyGroup: JourneyGroup?) : ContentfulServiceResult()
        data class SuccessList(val journeyGroups: List<JourneyGroup>?) : ContentfulServiceResult()
        data class Failure(val message: String) : ContentfulServiceResult()
    }

    companion object
}
