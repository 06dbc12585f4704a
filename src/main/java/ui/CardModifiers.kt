/*
 * Compose ui's pieces under the names app/oblevel/CardContent.kt uses: the empty modifier (ModifierCompanion.base),
 * Modifiers.materialize, and the top and start alignments of its rows and columns.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier. */
val Modifier.Companion.base: Modifier
    get() = this

/** A row's children at its top. */
val Alignments.top: Alignment.Vertical
    get() = Alignment.Top

/** A column's children at its start. */
val Alignments.start: Alignment.Horizontal
    get() = Alignment.Start

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierFactory.materialize(composer, modifier)
}
