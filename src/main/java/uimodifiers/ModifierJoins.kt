/*
 * Compose ui's Modifier and Alignment under the names app/chat/util3/ChatUtilsKt.kt uses: EmptyModifier and
 * ModifierChain for the type, EmptyModifier.instance for the empty modifier, the materializing at the composer, and
 * the alignments.
 */
package uimodifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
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

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val top: Alignment.Vertical = Alignment.Top

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
