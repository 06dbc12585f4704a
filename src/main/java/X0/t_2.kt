// Compose ui's SemanticsPropertiesAndroid under its shrunk name (X0.t_2): a is its one key, TestTagsAsResourceId;
// a.a(receiver, value) sets it on a semantics receiver (testTagsAsResourceId = value).
package X0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object t_2 {
    @JvmField
    val a: TestTagsAsResourceId = TestTagsAsResourceId

    object TestTagsAsResourceId {
        @OptIn(ExperimentalComposeUiApi::class)
        @JvmStatic
        fun a(receiver: SemanticsPropertyReceiver, value: Boolean) {
            receiver.testTagsAsResourceId = value
        }
    }
}
