// Stand-in written for this project: the translation SDK's entry point (src/main/java/unnamed/
// SydalioSdk.java is the vendor's own code and needs the rest of its SDK, which no registry serves).
// It holds the application context for SydalioStrings; there are no remote translations, so the app's
// own resource strings are the text, and the initial translation update is switched off.
package unnamed

import android.content.Context

class SydalioSdk private constructor() {

    /** The SDK's settings that the app reads. */
    class Settings {
        /** The stand-in has no translation server, so the update at start-up is not run. */
        @JvmField
        var initialUpdateEnabled: Boolean = false
    }

    @JvmField
    val settings = Settings()

    /** The application context, kept from [init]. */
    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /**
     * Called with each new context so that later lookups use its resources. Lookups read the
     * resources of the context they are given, so only the application context is kept here.
     */
    fun refreshResources(context: Context) {
        if (this.context == null) init(context)
    }

    companion object {
        private val instance = SydalioSdk()

        @JvmStatic
        fun getInstance(): SydalioSdk = instance
    }
}
