/*
 * Reads scheduled reminder rows through the data source's database and copies each field into an
 * ItemModel. dataSource is lateinit, so it must be assigned before either fetch runs.
 */
package unnamed

class RemoteSyncRepository {

    lateinit var dataSource: RemoteDataSource

    suspend fun fetchAll(): List<ItemModel> {
        val source = dataSource
        // The query result is cast to an iterable of entities, and each row maps to one ItemModel,
        // so an empty table yields an empty list.
        val remoteList =
            DatabaseCalls.performQuery(source.database, true, false, AllRemindersQuery(2, source))
                as Iterable<ScheduledReminderEntity>

        return remoteList.map { remote ->
            ItemModel(
                reminderId = remote.reminderId,
                type = remote.type,
                triggerAtEpochMillis = remote.triggerAtEpochMillis,
                channelId = remote.channelId,
                deepLinkDestination = remote.deepLinkDestination,
                payload = remote.payload,
                enabled = remote.enabled
            )
        }
    }

    suspend fun fetchItem(id: Int): ItemModel? {
        val source = dataSource
        // A missing id gives a null entity, and the let turns that into a null result instead of a
        // model.
        val remote =
            DatabaseCalls.performQuery(source.database, true, false, ReminderByIdQuery(3, id, source))
                as ScheduledReminderEntity?
        return remote?.let {
            ItemModel(
                reminderId = it.reminderId,
                type = it.type,
                triggerAtEpochMillis = it.triggerAtEpochMillis,
                channelId = it.channelId,
                deepLinkDestination = it.deepLinkDestination,
                payload = it.payload,
                enabled = it.enabled
            )
        }
    }
}
