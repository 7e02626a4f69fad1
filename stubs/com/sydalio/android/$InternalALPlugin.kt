// Stand-in written for this project: the translation SDK's string shim is not served by any
// registry. The app's code calls it where it would call getString, stringResource or setText;
// here every call returns the app's own resource strings, with no remote translations.
package com.sydalio.android

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment

@Suppress("ClassName")
object `$InternalALPlugin` {

    /** Quantity string: [Resources.getQuantityString] with the given format arguments. */
    @JvmStatic
    fun a(resources: Resources, pluralsId: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(pluralsId, quantity, *formatArgs)

    /** stringResource(id) for composable code. */
    @Composable
    @JvmName("bComposable")
    fun b(id: Int): String = LocalContext.current.resources.getString(id)

    /** The lowered form of [b] that compiled composable code calls with its composer. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun b(id: Int, composer: Composer, changed: Int): String =
        composer.consume(LocalContext).resources.getString(id)

    /**
     * Translation by key: the app's string resource whose entry name is [key]; a key that names
     * no string is text already and comes back as it is, a null key gives [fallback].
     */
    @JvmStatic
    fun b(key: String?, fallback: String): String {
        if (key == null) return fallback
        val context = applicationContext() ?: return key
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }

    /** stringResource(id, formatArgs) for composable code; one array argument is spread. */
    @Composable
    fun c(id: Int, vararg formatArgs: Any?): String {
        val resources = LocalContext.current.resources
        return format(resources, id, formatArgs)
    }

    @JvmStatic
    fun d(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun d(resources: Resources, id: Int): String = resources.getString(id)

    @JvmStatic
    fun e(resources: Resources, id: Int): String = resources.getString(id)

    @JvmStatic
    fun e(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun e(fragment: Fragment, id: Int): String = fragment.getString(id)

    /**
     * A string or, where [id] names a plurals resource, the quantity string for the first
     * argument (which must then be an Int).
     */
    @JvmStatic
    fun e(context: Context, id: Int, vararg formatArgs: Any?): String {
        val resources = context.resources
        return if (resources.getResourceTypeName(id) == "plurals") {
            resources.getQuantityString(id, formatArgs[0] as Int, *formatArgs)
        } else {
            format(resources, id, formatArgs)
        }
    }

    @JvmStatic
    fun f(resources: Resources, id: Int, vararg formatArgs: Any?): String = format(resources, id, formatArgs)

    @JvmStatic
    fun f(context: Context, id: Int, vararg formatArgs: Any?): String = format(context.resources, id, formatArgs)

    @JvmStatic
    fun f(fragment: Fragment, id: Int, vararg formatArgs: Any?): String =
        format(fragment.resources, id, formatArgs)

    /** The text of a styled attribute, as TypedArray.getString gives it. */
    @JvmStatic
    fun g(typedArray: TypedArray, index: Int): String? = typedArray.getString(index)

    /** view.setText(id). */
    @JvmStatic
    fun m(view: TextView, id: Int) {
        view.setText(id)
    }

    @JvmStatic
    fun m(view: TextView, text: CharSequence?) {
        view.text = text
    }

    private fun format(resources: Resources, id: Int, formatArgs: Array<out Any?>): String {
        val args = if (formatArgs.size == 1 && formatArgs[0] is Array<*>) formatArgs[0] as Array<*> else formatArgs
        return if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)
    }

    private fun applicationContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
