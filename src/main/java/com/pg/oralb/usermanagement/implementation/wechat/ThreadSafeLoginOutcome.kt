/*
 * Runs one WeChat authorization request and suspends the caller until a result arrives, turning
 * that result into a LoginOutcome. The callback stored in manager.authCallback maps a CodeResult
 * to LoginOutcome.Code, and maps an ErrorResult or EmptyRecord to Failed after updating the login
 * state. Setup failures are passed to manager.dispatchAuthResult as ErrorResults. The pending
 * request is held in the shared WeChatAuthCoordinator, whose three fields are only changed while
 * holding its lock. A new request replaces and cancels an older one, and cancelling the coroutine
 * cancels the pending request.
 */
package com.pg.oralb.usermanagement.implementation.wechat

import android.app.Application
import com.pg.oralb.usermanagement.state.UserLoginState
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlin.coroutines.resume
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityListener
import unnamed.CodeResult
import unnamed.EmptyBase
import unnamed.EmptyRecord
import unnamed.ErrorResult
import unnamed.Logger
import unnamed.WeChatAuthCoordinator
import unnamed.WeChatError
import unnamed.WeChatManager
import unnamed.WeChatManagerImpl
import unnamed.WeChatScope

/**
 * loginListener may be null; it is only passed on to updateStateAndNotify in the three failure
 * branches.
 */
@OptIn(ExperimentalUuidApi::class)
internal suspend fun WeChatUserManagementProvider.threadSafeLoginOutcome(
    manager: WeChatManager,
    loginListener: LoginListener<WeChatRuntimeCredentials>?,
): WeChatUserManagementProvider.LoginOutcome = suspendCancellableCoroutine { cont ->
    // The login coroutine stays suspended until the WeChat callback arrives;
    // on cancellation the pending request at the coordinator is dropped.
    cont.invokeOnCancellation { WeChatAuthCoordinator.takePending().second?.invoke() }

    val callback: (result: EmptyBase) -> Unit = h@{
        // Ignores results that arrive after the coroutine was cancelled or already resumed, so a
        // late or repeated callback neither resumes twice nor changes the login state again.
        if (!cont.isActive)
            return@h

        when (it) {
            is CodeResult -> cont.resume(WeChatUserManagementProvider.LoginOutcome.Code(it.code))
            is ErrorResult -> {
                updateStateAndNotify(UserLoginState.AUTHORIZATION_DENIED, null, loginListener)
                cont.resume(WeChatUserManagementProvider.LoginOutcome.Failed)
            }
            EmptyRecord -> {
                updateStateAndNotify(UserLoginState.LOGIN_FAILED_USER_CANCELLED, null, loginListener)
                cont.resume(WeChatUserManagementProvider.LoginOutcome.Failed)
            }
        }
    }

    manager.authCallback = callback

    if (manager.isAppInstalled()) {
        val scope = WeChatScope.USER_INFO
        // Random state that ties the WeChat response to this request.
        val state = Uuid.random().toString()

        // An ErrorResult from this check carries the NOT_INITIALIZED code and message.
        if (manager.sdkConfig == null) {
            Logger.error("WeChat SDK not initialized. Call initialize() first.")
            val error = WeChatError.NOT_INITIALIZED
            manager.dispatchAuthResult(ErrorResult(error.code, error.message))
        } else if (!manager.isAppInstalled()) {
            Logger.warn("WeChat app is not installed on this device")
            val error = WeChatError.NOT_INSTALLED
            manager.dispatchAuthResult(ErrorResult(error.code, error.message))
        } else {
            val authCallback = manager.authCallback
            if (authCallback == null) {
                Logger.error("WeChat login started without an auth callback. Call setAuthCallback() first.")
            } else {
                // The cast requires manager to be a WeChatManagerImpl, since its context and api
                // are needed.
                val impl = manager as WeChatManagerImpl
                val originalCtx = impl.context.applicationContext as? Application

                val cancel: () -> Unit
                if (originalCtx == null) {
                    // Without an Application there is no lifecycle listener, so the cancel action
                    // does nothing.
                    Logger.warn("WeChat decline detection disabled: applicationContext is not an Application, so a declined login will only end when the caller times out")
                    cancel = {}
                } else {
                    // Watches the activity lifecycle to end a request that WeChat left unanswered.
                    val authListener = ActivityListener(originalCtx) {
                        // Clears all three coordinator fields in one locked step, so a second
                        // trigger finds no callback and does nothing.
                        val callbackCached = synchronized(WeChatAuthCoordinator) {
                            val pending = WeChatAuthCoordinator.customCallback
                            WeChatAuthCoordinator.requestState = null
                            WeChatAuthCoordinator.customCallback = null
                            WeChatAuthCoordinator.cancelPending = null
                            pending
                        }
                        // Invoked outside the lock; EmptyRecord reaches the login callback, which
                        // records LOGIN_FAILED_USER_CANCELLED and resumes with Failed.
                        callbackCached?.invoke(EmptyRecord)
                    }
                    // The listener is marked active before it is registered, so it can react to
                    // the first lifecycle event.
                    authListener.isActive = true
                    originalCtx.registerActivityLifecycleCallbacks(authListener)
                    cancel = { authListener.cancel() }
                }

                // Install the new request atomically; a still pending one is replaced.
                val canceledPrevious = synchronized(WeChatAuthCoordinator) {
                    // The previous cancel action is captured and then run at 266 after the lock is
                    // released.
                    val oldCancel = WeChatAuthCoordinator.cancelPending
                    if (WeChatAuthCoordinator.customCallback != null)
                        Logger.warn("WeChat auth request started while another was still pending; replacing it")
                    WeChatAuthCoordinator.requestState = state
                    WeChatAuthCoordinator.customCallback = authCallback
                    WeChatAuthCoordinator.cancelPending = cancel
                    oldCancel
                }
                canceledPrevious?.invoke()

                val scopeValue = scope.value
                val api = impl.api
                // sent is false when no API instance exists; otherwise it is sendReq's result.
                val sent = if (api == null) {
                    Logger.error("WeChat login request not sent: no API instance, call registerApp() first")
                    false
                } else {
                    val req = SendAuth.Req()
                    req.scope = scopeValue
                    // The request carries the same state that was stored in the coordinator, so a
                    // response can be matched to it.
                    req.state = state
                    api.sendReq(req) { }
                }

                if (sent) {
                    Logger.debug("WeChat login request sent successfully")
                } else {
                    Logger.error("Failed to send WeChat login request")
                    val error = WeChatError.LOGIN_REQUEST_FAILED
                    // A failed send is reported as an ErrorResult with the LOGIN_REQUEST_FAILED
                    // code.
                    manager.dispatchAuthResult(ErrorResult(error.code, error.message))
                }
            }
        }
    } else {
        // When WeChat is not installed, the coroutine resumes directly, without going through the
        // callback or the coordinator.
        updateStateAndNotify(UserLoginState.LOGIN_FAILED_PROVIDER_UNREACHABLE, null, loginListener)
        cont.resume(WeChatUserManagementProvider.LoginOutcome.Failed)
    }
}
