// Compose foundation layout calls under their shrunk holder name (G.d_2): BoxWithConstraints (a) and Spacer (b).
package G

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object d_2 {
    /** The horizontal sides' bits of WindowInsetsSides (left and right, in either layout direction). */
    @JvmField
    val g: Int = 15

    /** BoxWithConstraints(modifier, contentAlignment) { content } drawn into [composer]. */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment, content: Function3<BoxWithConstraintsScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            BoxWithConstraints(modifier, alignment, false) {
                @Suppress("UNCHECKED_CAST")
                val scoped: @androidx.compose.runtime.Composable BoxWithConstraintsScope.() -> Unit =
                    content as @androidx.compose.runtime.Composable BoxWithConstraintsScope.() -> Unit
                scoped()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Spacer(modifier) drawn into [composer]. */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
