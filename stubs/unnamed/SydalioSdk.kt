// Stand-in written for this project: the translation SDK's entry point (src/main/java/unnamed/
// SydalioSdk.java is the vendor's own code and needs the rest of its SDK, which no registry serves).
// It holds the application context for SydalioStrings; there are no remote translations, so the app's
// own resource strings are the text, and the initial translation update is switched off. SydalioLog,
// SydalioManager, ReadyState and UpdateTask are the members of the SDK that the Application's
// localization start calls.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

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

    /** The translation database; the stand-in has none, so no update is started. */
    @Volatile
    var database: SQLiteDatabase? = null

    /** The folder of downloaded translations; none without a translation server. */
    @Volatile
    var storage: File? = null

    /** Created by [init]; it is ready at once, as there is nothing to download. */
    @Volatile
    var manager: SydalioManager? = null

    /** Whether [UpdateTask]s run on the SDK's worker thread ([execute]) or on the caller's. */
    @JvmField
    var asyncUpdates: Boolean = true

    /** The translation API; its HTTP client is set only where a translation server exists. */
    class Api {
        @Volatile
        var client: OkHttpClient? = null
    }

    @JvmField
    val api = Api()

    private val worker = Executors.newSingleThreadExecutor()

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
        if (manager == null) manager = SydalioManager(this).also { it.setState(ReadyState()) }
    }

    /** Runs [task] on the SDK's worker thread. */
    fun execute(task: Runnable) {
        worker.execute(task)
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

/** The SDK's log: each line goes to the Android log under the tag "Sydalio". */
object SydalioLog {
    private const val TAG = "Sydalio"

    private fun text(message: String, args: Array<out Any?>) =
        if (args.isEmpty()) message else String.format(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Log.d(TAG, text(message, args))
    }

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, text(message, args))
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Log.w(TAG, text(message, args))
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Log.e(TAG, text(message, args))
    }
}

/** The state the SDK's manager reports once it can run a translation update. */
class ReadyState

/** Holds the SDK's state and applies a changed device locale to it. */
class SydalioManager(val sdk: SydalioSdk) {
    private val mutableState = MutableStateFlow<Any?>(null)

    val state: StateFlow<Any?> get() = mutableState

    fun setState(value: Any?) {
        mutableState.value = value
    }

    /**
     * Called when the device configuration changes. The text is the app's own resource strings,
     * which the platform reloads for the new locale, so the manager is at once ready for it.
     */
    fun updateLocaleSettings() {
        setState(ReadyState())
    }

    companion object {
        /** Set while the translation updates must not run. */
        @Volatile
        @JvmStatic
        var updateBlocked: Boolean = false

        @JvmStatic
        fun isUpdateBlocked(): Boolean = updateBlocked

        /** True when a JUnit runner is on the class path, that is, under unit tests. */
        @JvmStatic
        fun isRunningUnitTests(): Boolean =
            try {
                Class.forName("org.junit.Test")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
    }
}

/**
 * One translation update. The stand-in has no translation server, so there is nothing to download:
 * the run only logs that the app's own strings stay in use.
 */
class UpdateTask(val id: Int) : Runnable {
    var sdk: SydalioSdk? = null
    var context: Context? = null
    var client: OkHttpClient? = null
    var callback: Any? = null

    override fun run() {
        SydalioLog.info("update %d: no translation server, the app's own strings stay in use", id)
    }
}
