/*
 * Runs a fire-and-forget session cleanup: cleanup returns at once, while a coroutine on the given
 * scope and dispatcher fetches sessions, reports them to the event notifier, looks each one up by
 * uuid, and then clears brush data.
 */
package com.pg.oralb.oralbapp.data

import com.pg.oralb.oralbapp.AppEventNotifier
import com.pg.oralb.oralbapp.OBAppEventNotifier
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.SessionsInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBSessionDataCleanupUseCase(
    private val sessionsInteractor: SessionsInteractor,
    private val brushRepository: BrushRepository,
    private val appEventNotifier: AppEventNotifier = OBAppEventNotifier,
    private val coroutineScope: CoroutineScope = AppScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SessionDataCleanupUseCase {

    override fun cleanup() {
        coroutineScope.launch(dispatcher) {
            val sessions = sessionsInteractor.getSessionsWithDuration(17476)
            appEventNotifier.onSessionsRetrieved(sessions)

            // Looks the sessions up one at a time, in list order, only after the notifier has
            // received the whole list.
            sessions.forEach {
                sessionsInteractor.getSessionByUuid(it.uuid)
            }

            // When the list is empty, brush data is left untouched.
            if (sessions.isNotEmpty()) {
                brushRepository.clearBrushSession()
            }
        }
    }

}
