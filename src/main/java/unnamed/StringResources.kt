package unnamed

/**
 * Looks up an app string by its resource name, as remote config names the texts it refers to
 * ("string_id"). Null before the translation SDK holds the application context (SydalioSdk.init,
 * first thing in MainApplication.onCreate) or when no string has that name.
 */
object StringResources {
    fun getStringById(name: String): String? {
        val context = SydalioSdk.getInstance().context ?: return null
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else SydalioStrings.getString(id, context)
    }
}

/** The app string whose resource name is this text; see [StringResources.getStringById]. */
fun String.getStringByName(): String? = StringResources.getStringById(this)
