/*
 * Raw composer helpers of hand-written bodies (app/documents/ui/ComposeContent.kt): rememberContent remembers
 * [block] (a (Composer, Int) body) as a composable lambda under [key]; updateCompositeKeyHash stores a node's compound
 * key hash and sets it on the node, as Compose's Updater does when the hash changed.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setHash: T.(Int) -> Unit) =
    LayoutNodes.updateKeyHash(hash, composer, value, setHash)
