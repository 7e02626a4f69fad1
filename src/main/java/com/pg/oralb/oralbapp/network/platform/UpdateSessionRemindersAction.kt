/*
 * Sends the floss, tongue-cleaning and rinse answers from a session's reminders to the platform
 * for the given sessionId. It returns false without making any call when the platform is not
 * initialized. Otherwise it returns true or false according to whether the update call reported an
 * error.
 */
package com.pg.oralb.oralbapp.network.platform

import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.util.extensions.toUserPoll
import timber.log.Timber

internal val updateSessionReminders: suspend PlatformService.(reminders: Reminders?, sessionId: String) -> Boolean =
    { reminders: Reminders?, sessionId: String ->

        if (IotPlatformInitializer.isInitialized) {
            // A null reminders object sends all three answers as null; the gum-bleeding answer is
            // not sent here.
            val didFloss = reminders?.didFloss?.toUserPoll()
            val didTongueClean = reminders?.didTongueClean?.toUserPoll()
            val didRinse = reminders?.didRinse?.toUserPoll()

            val dataInteractor = getDataInteractor()

            val updateResult = dataInteractor.updateBrushingSession(
                sessionId = sessionId,
                didFloss = didFloss,
                didTongueClean = didTongueClean,
                didRinse = didRinse
            )
            val updateError = updateResult.exceptionOrNull()
            if (updateError == null) {
                Timber.i("Updated Session Reminders! $sessionId")
                true
            } else {
                Timber.i("Error updating Session Reminders $sessionId")
                Timber.e(updateError)
                false
            }

        } else {
            false
        }
    }
