/*
 * Compose ui's Modifier under the names app/chat/util3/ChatUtilsKt.kt uses: EmptyModifier and ModifierChain for the
 * type, EmptyModifier.instance for the empty modifier, and the materializing at the composer.
 */
package uimodifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias EmptyModifier = Modifier

typealias ModifierChain = Modifier

/** The empty modifier. */
val Modifier.Companion.instance: Modifier
    get() = this

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier?): Modifier = ui.ModifierFactory.materialize(composer, modifier ?: Modifier)
}
