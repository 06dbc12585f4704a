/* The empty modifier and a modifier's materializing in the composer (ui's), as DocumentScreenLambda names them. */
package app.ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

typealias Modifiers = ui.Modifiers
