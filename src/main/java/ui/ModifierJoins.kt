/*
 * Compose ui's Modifier under the names com/bumptech/glide/ChatUiHelpers.kt uses: Modifier2 and ModifierCompanion for the
 * type, ModifierCompanion.instance for the empty modifier, and ModifierMaterializer for materializing at the composer.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias Modifier2 = Modifier

typealias ModifierCompanion = Modifier

/** The empty modifier. */
val Modifier.Companion.instance: Modifier
    get() = this

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierFactory.materialize(composer, modifier)
}
