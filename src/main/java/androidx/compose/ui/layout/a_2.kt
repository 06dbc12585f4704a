// Compose UI's onPlaced modifier in the compiled call form (androidx.compose.ui.layout.a_2.d): [onPlaced] gets the
// node's layout coordinates once it is placed.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, onPlaced: (Any?) -> Unit): Modifier = modifier.onPlaced { onPlaced(it) }
}
