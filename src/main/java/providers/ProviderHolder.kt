package providers

import android.content.Context
import dagger.internal.Provider

/**
 * A provider built on one source. Kind 3 provides the source itself (the application context);
 * the other kinds read the context from the source provider: kind 0 the context, kind 1 the name
 * of the event database and kind 2 its schema version.
 */
class ProviderHolder(private val source: Any?, private val kind: Int) : Provider<Any?> {
    override fun get(): Any? {
        if (kind == 3) return source
        @Suppress("UNCHECKED_CAST")
        val context = (source as Provider<Any?>).get() as Context
        return when (kind) {
            1 -> "com.google.android.datatransport.events"
            2 -> SCHEMA_VERSION
            else -> context
        }
    }

    companion object {
        const val SCHEMA_VERSION = 7
    }
}
