// A semantics block under its shrunk holder (N.a_2), as app.chat.conscrypt.ChatComposeUtils.applySemantics hands it to
// Modifier.semantics: B marks the node as a traversal group, so its children are read together.
package N

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

object a_2 {
    @JvmField
    val B: (SemanticsPropertyReceiver) -> Unit = { it.isTraversalGroup = true }
}
