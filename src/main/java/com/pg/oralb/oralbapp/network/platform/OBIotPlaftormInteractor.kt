/*
 * Turns the IoT platform's callback-based startup into a suspending call that runs on an
 * injectable dispatcher. Once startup reports success, it sets up the analytics service from the
 * cached environment. reset only clears the platform's cached environment.
 */
package com.pg.oralb.oralbapp.network.platform

import android.content.Context
import codes.alchemy.awskit.config.Discovery
import codes.alchemy.awskit.config.IotPlatform
import codes.alchemy.awskit.iot.IotAuthState
import codes.alchemy.awskit.iot.IotInteractor
import com.pg.oralb.oralbapp.network.logging.SegmentService
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The platform and dispatcher are constructor parameters with defaults so other instances can be
 * passed in.
 */
class OBIotPlaftormInteractor(
    private val context: Context,
    private val token: String,
    private val iotInteractor: IotInteractor,
    private val segmentService: SegmentService,
    private val iotPlatform: IotPlatform = IotPlatform,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IotPlatformInteractor {
    /**
     * Runs only when an environment is cached and both the key and marketing program are
     * non-blank; sourceId is passed through unchecked.
     */
    private fun configureSegment() {
        val env = iotInteractor.getCachedEnvironment().getOrNull()
        if (env != null
            && env.segmentApiKey.isNotBlank()
            && env.marketingProgram.isNotBlank()) {
            segmentService.initialize(
                segmentApiKey = env.segmentApiKey,
                marketingProgramNumber = env.marketingProgram,
                sourceId = env.segmentSourceId)
        }
    }

    override suspend fun initialize(locale: Locale): IotAuthState {
        return withContext(dispatcher) {
            // Bridges the callback-based platform initialization into a suspending call.
            suspendCoroutine { continuation ->
                launch {
                    iotPlatform.initialize(
                        context = context,
                        discovery = Discovery.Version3(
                            token = token,
                            locale = locale),
                        callback = object : IotPlatform.InitializeCallback {
                            override fun onResult(iotAuthState: IotAuthState) {
                                // Analytics is configured before resuming, so it is ready when
                                // initialize returns.
                                configureSegment()
                                continuation.resume(iotAuthState)
                            }

                            // Platform errors are rethrown to the caller of initialize.
                            override fun onError(e: Exception) = continuation.resumeWithException(e)

                        }
                    )
                }
            }
        }
    }

    override fun reset() {
        iotPlatform.clearCachedEnvironment(context)
    }
}
