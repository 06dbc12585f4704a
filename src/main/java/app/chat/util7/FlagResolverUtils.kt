package app.chat.util7

import android.content.Context

/** Flags the app ships as resources: a bool resource, or a string resource holding "true" or "false". */
object FlagResolverUtils {
    /** The flag [name]; [defaultValue] when the app has no such resource. */
    fun resolveFlags(name: String, defaultValue: Boolean, context: Context): Boolean {
        val resources = context.resources ?: return defaultValue
        val boolId = resources.getIdentifier(name, "bool", context.packageName)
        if (boolId != 0) return resources.getBoolean(boolId)
        val stringId = resources.getIdentifier(name, "string", context.packageName)
        if (stringId != 0) return resources.getString(stringId).toBoolean()
        return defaultValue
    }

    /** The id of the resource [name], looked up as a bool first and then as a string; 0 when there is none. */
    fun resolveIdentifier(context: Context, name: String): Int {
        val resources = context.resources ?: return 0
        val boolId = resources.getIdentifier(name, "bool", context.packageName)
        return if (boolId != 0) boolId else resources.getIdentifier(name, "string", context.packageName)
    }
}
