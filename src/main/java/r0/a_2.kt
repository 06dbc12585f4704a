// Compose ui's modifier materializing under its shrunk holder name (r0.a_2): d resolves a modifier's composed parts at the composer.
package r0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
