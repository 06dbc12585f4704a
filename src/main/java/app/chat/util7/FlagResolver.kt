package app.chat.util7

import android.content.Context

/** Reads a flag the app ships as a resource, by resource name. */
interface FlagResolver {
    fun resolveFlags(str: String, contexts: Boolean, context: Context): Boolean

    fun resolveIdentifier(context: Context, str: String): Int
}
