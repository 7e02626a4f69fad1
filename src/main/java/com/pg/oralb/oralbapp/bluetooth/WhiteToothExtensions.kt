/*
 * Turns two callback-based WhiteTooth calls into suspend functions. Each one suspends the caller
 * until the SDK callback fires, then resumes with the success value or throws the failure's
 * exception.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun WhiteTooth.coEndSessionResetMemoryTimer(brush: Brush): Unit = suspendCoroutine { continuation ->
    if (!brush.alwaysUsesSmartGuide())
        endSessionResetMemoryTimer(brush) { result ->
            result.onSuccess { continuation.resume(Unit) }
            result.onFailure { continuation.resumeWithException(it) }
        }
    else continuation.resume(Unit)
}


suspend fun WhiteTooth.coGetCurrentSessionData(brush: Brush): SessionData = suspendCoroutine { continuation ->
    getCurrentSessionData(brush) { result ->
        result.onSuccess { continuation.resume(it) }
        result.onFailure { continuation.resumeWithException(it) }
    }
}
