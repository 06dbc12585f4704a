@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Remembers the node's compound key hash and sets it on the node being composed (the layouts emitted by hand call it). */
internal fun updateCompositeKeyHash(value: Int, composer: Composer, keyHash: Int, block: ComposeUiNode.(Int) -> Unit) =
    ComposeHelpers.applyKeyHash(value, composer, keyHash, block)
