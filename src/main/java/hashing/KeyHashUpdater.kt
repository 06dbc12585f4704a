@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* The write of a layout node's compound key hash (q7.s_2.x), as com/bumptech/glide/ChatUiHelpers.kt calls it after its own check. */
package hashing

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

internal object KeyHashUpdater {
    /** Remembers [key] in [composer] and applies [value] to the node with [block]. */
    @JvmStatic
    fun update(key: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) = q7.s_2.x(key, composer, value, block)
}
