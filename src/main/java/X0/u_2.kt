/*
 * Semantics properties (androidx.compose.ui.semantics SemanticsPropertiesKt) under their shrunk
 * holder (X0): [k] the traversal index, [e] the content description, [d] the click action.
 */
package X0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex

object u_2 {
    @JvmStatic
    fun k(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        receiver.onClick(action = action)
    }
}
