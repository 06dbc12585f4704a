// Compose's semantics modifier under its shrunk holder (X0.n_2.b): the modifier (or an empty one) with a semantics
// node whose properties the block sets.
package X0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object n_2 {
    @JvmStatic
    fun b(modifier: Modifier?, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        (modifier ?: Modifier).semantics(mergeDescendants, properties)
}
