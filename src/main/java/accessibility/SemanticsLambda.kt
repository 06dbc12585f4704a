package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Semantics properties of a node; kind 10 makes a card one traversal group for screen readers. */
class SemanticsLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            else -> receiver.isTraversalGroup = true
        }
    }
}
