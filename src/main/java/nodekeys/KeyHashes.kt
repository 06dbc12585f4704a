@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* The write of a layout node's compound key hash, as app/chat/util3/ChatUtilsKt.kt calls it after its own check (q7.s_2.x). */
package nodekeys

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

internal object KeyHashes {
    fun applyKeyHash(key: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        q7.s_2.x(key, composer, value, block)
}
