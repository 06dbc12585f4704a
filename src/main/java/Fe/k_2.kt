// A dialog button's content slot (shrunk to Fe.k_2, kind 20, invoked in the button's row with its composer): "Save".
package Fe

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class k_2(private val model: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = when (kind) {
            // Kind 12: the message input's placeholder (MessageComposerContent2, over the composer state).
            12 -> { { Text("Send a message") } }
            else -> { { Text("Save") } }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
