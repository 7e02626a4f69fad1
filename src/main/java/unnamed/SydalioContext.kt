package unnamed

import android.content.Context

/**
 * The context an activity attaches for the localization SDK. The SDK's stand-in serves the app's
 * own string resources (no remote translations), so the base context already gives the localized
 * resources and is handed back as it is.
 */
fun Context.wrapWithSydalioContext(): Context = this
