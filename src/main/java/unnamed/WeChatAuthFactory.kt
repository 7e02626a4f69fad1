package unnamed

import android.content.Context

/**
 * Creates the WeChat authorization manager of an app id.
 */
object WeChatAuthFactory {
    fun create(context: Context, appId: String): WeChatAuthManager =
        WeChatAuthManager(context.applicationContext, appId)
}
