package unnamed

import android.content.Context
import com.pg.oralb.usermanagement.UserManagementProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Asks WeChat for an authorization code: sends SendAuth.Req through the WeChat SDK and waits
 * until WXEntryActivity resolves WeChatAuth with WeChat's answer.
 */
class WeChatAuthManager(context: Context, private val appId: String) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }

    /**
     * The code on success; a failure when WeChat is missing, the request was not sent, or the user
     * declined or cancelled.
     */
    suspend fun requestAuthorization(callback: UserManagementProvider<*>): Result<String> {
        if (!api.isWXAppInstalled) {
            return Result.failure(IllegalStateException(WeChatError.NOT_INSTALLED.message))
        }
        Timber.d("%s requests WeChat authorization", callback.currentProviderType)
        val state = UUID.randomUUID().toString()
        return suspendCancellableCoroutine { cont ->
            val pending = Consumer<AuthResult> { result ->
                if (cont.isActive) cont.resume(result.toCode())
            }
            WeChatAuth.appId = appId
            WeChatAuth.instance.begin(state, pending)
            cont.invokeOnCancellation { WeChatAuth.instance.cancel(pending) }

            val req = SendAuth.Req()
            req.scope = WeChatScope.USER_INFO.value
            req.state = state
            if (!api.sendReq(req)) {
                val error = WeChatError.LOGIN_REQUEST_FAILED
                WeChatAuth.instance.resolve(AuthFailure(error.code, error.message))
            }
        }
    }

    private fun AuthResult.toCode(): Result<String> = when (this) {
        is GetCodeSuccess -> Result.success(code)
        is AuthFailure -> Result.failure(IllegalStateException("WeChat authorization failed: $code $message"))
        else -> Result.failure(IllegalStateException(WeChatError.USER_CANCELLED.message))
    }
}
