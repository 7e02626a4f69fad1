// Stand-in written for this project: the translation SDK's string helpers (src/main/java/unnamed/
// SydalioStrings.java is the vendor's own code and needs the rest of its SDK, which no registry
// serves). Every lookup returns the app's own resource strings, with no remote translations, and
// every setter puts that text on the view.
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

object SydalioStrings {

    @JvmStatic
    fun getString(resId: Int): String = appResources().getString(resId)

    /** [context] gives the resources: a fragment, context, view or Resources; anything else uses the app's. */
    @JvmStatic
    fun getString(resId: Int, context: Any?): String = resourcesOf(context).getString(resId)

    @JvmStatic
    fun getString(resId: Int, formatArgs: Array<out Any?>): String = format(appResources(), resId, formatArgs)

    @JvmStatic
    fun getString(resId: Int, context: Any?, vararg formatArgs: Any?): String =
        format(resourcesOf(context), resId, formatArgs)

    /** A string, or where [resId] names a plurals resource, the quantity string for the first argument. */
    @JvmStatic
    fun getString(resources: Resources, resId: Int, vararg formatArgs: Any?): String =
        if (resources.getResourceTypeName(resId) == "plurals") {
            resources.getQuantityString(resId, formatArgs[0] as Int, *formatArgs)
        } else {
            format(resources, resId, formatArgs)
        }

    @JvmStatic
    fun getFormattedString(resId: Int, context: Any?, vararg formatArgs: Any?): String =
        format(resourcesOf(context), resId, formatArgs)

    @JvmStatic
    fun getContextString(resId: Int, context: Context): String = context.getString(resId)

    @JvmStatic
    fun getFormattedContextString(resId: Int, context: Context, vararg formatArgs: Any?): String =
        format(context.resources, resId, formatArgs)

    @JvmStatic
    fun getResourceString(resId: Int, resources: Resources): String = resources.getString(resId)

    @JvmStatic
    fun getStringFromResources(resId: Int, resources: Resources): String = resources.getString(resId)

    @JvmStatic
    fun getText(resId: Int): String = getString(resId)

    @JvmStatic
    fun text(resId: Int): String = getString(resId)

    @JvmStatic
    fun getPluralString(resources: Resources, resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(resId, quantity, *formatArgs)

    @JvmStatic
    fun getQuantityString(resources: Resources, resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(resId, quantity, *formatArgs)

    /** A styled attribute's text; a reference to a string resource is read from the resources. */
    @JvmStatic
    fun getStringFromArray(typedArray: TypedArray, index: Int): String? = typedArray.getString(index)

    /** Text that may hold a translation key; with no translations it is the text itself. */
    @JvmStatic
    fun getCharSequence(charSequence: CharSequence?): CharSequence? = charSequence

    @JvmStatic
    fun parseText(text: String?): String? = text

    @JvmStatic
    fun resolve(text: String?): String = text ?: ""

    @JvmStatic
    fun setTextFromResource(textView: TextView, resId: Int) {
        textView.setText(resId)
    }

    @JvmStatic
    fun setText(textView: TextView, resId: Int) = setTextFromResource(textView, resId)

    @JvmStatic
    fun setTextResource(textView: TextView, resId: Int) = setTextFromResource(textView, resId)

    /** Null clears the view's text. */
    @JvmStatic
    fun setTextValue(textView: TextView, charSequence: CharSequence?) {
        textView.text = charSequence ?: ""
    }

    @JvmStatic
    fun setTabTextFromResource(tab: TabLayout.Tab, resId: Int) {
        tab.setText(resId)
    }

    @JvmStatic
    fun setTabTextValue(tab: TabLayout.Tab, text: String?) {
        tab.text = text
    }

    private fun format(resources: Resources, resId: Int, formatArgs: Array<out Any?>): String {
        // One array argument is the argument list itself.
        val args = if (formatArgs.size == 1 && formatArgs[0] is Array<*>) formatArgs[0] as Array<*> else formatArgs
        return if (args.isEmpty()) resources.getString(resId) else resources.getString(resId, *args)
    }

    private fun resourcesOf(obj: Any?): Resources = when (obj) {
        is Fragment -> obj.resources
        is Context -> obj.resources
        is View -> obj.resources
        is Resources -> obj
        else -> appResources()
    }

    private fun appResources(): Resources =
        (SydalioSdk.getInstance().context ?: currentApplication())?.resources ?: Resources.getSystem()

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
