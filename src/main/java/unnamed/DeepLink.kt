package unnamed

import android.net.Uri

/**
 * The kinds of https link StartActivity.handleDeepLink recognises.
 */
enum class DeepLinkType {
    APP_LAUNCH,
    EMAIL_VERIFICATION,
    EMAIL_VERIFICATION_NEEDED,
    PASSWORD_RESET,
    HOME,
    HISTORY,
    GOALS,
    DEVICES,
    CONNECT,
    AWARDS,
    MORE,
    DEV_SETTINGS
}

/**
 * A recognised link: its type and its query parameters.
 */
open class DeepLink(val type: DeepLinkType, val params: Map<String, String>)

/**
 * A dev-settings link; setting is the "setting" query parameter, or null.
 */
class DevSettingsDeepLink(type: DeepLinkType, params: Map<String, String>) : DeepLink(type, params) {
    var setting: String? = null
}

/**
 * Hosts accepted for the app-launch link (/app). They are the app-launch hosts that the manifest's
 * verified link filter declares.
 */
object AppLaunchLinks {
    val allowedHosts: Set<String> = AllowedLinks.allowedHosts
}

/**
 * Hosts accepted for the password-reset return link (/app/password-reset).
 */
object PasswordResetLinks {
    val allowedHosts: Set<String> = AllowedLinks.allowedHosts
}

/**
 * Hosts accepted for the in-app navigation links (/Home, /History, ...).
 */
object NavigationLinks {
    val allowedHosts: Set<String> = AllowedLinks.allowedHosts
}

/**
 * True when the link's path is the given one, case-insensitively, with or without a trailing
 * slash.
 */
fun Uri.hasPath(path: String): Boolean = path.equals(this.path?.trimEnd('/'), ignoreCase = true)
