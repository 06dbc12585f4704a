/*
 * A composed modifier factory (G.U0_2, in its compiled form: the modifier, the composer and the changed flags). Kind 3:
 * the system bars' padding, as the thread screen pads its box.
 */
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class U0_2(private val kind: Int, private val flags: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "G.U0_2 has no body of kind $kind" }
        val insets: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        @Suppress("UNCHECKED_CAST")
        return (modifier as Modifier).windowInsetsPadding((insets as Function2<Composer, Int, WindowInsets>).invoke(composer as Composer, 0))
    }
}
