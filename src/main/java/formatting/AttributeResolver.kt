package formatting

import android.content.Context
import versions.VersionSelection

/** Picks between the local and the remote version of the module [key]. */
interface AttributeResolver {
    fun resolveAttributes(context: Context, key: String, formatter: ChatTextFormatter): VersionSelection
}
