// The sheet MessageContentRenderer kind 3 draws (G0_2.d: header, shape, modifier, title and body slots, two sizes):
// held nowhere, and no file constructs kind 3, so composing it fails.
package app.htmltext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun G0_2.d(
    header: Any,
    shape: Nq.c_2?,
    modifier: Modifier,
    title: Any,
    body: Any,
    first: Float,
    second: Float,
    composer: Composer,
    changed: Int,
): Unit = throw IllegalStateException("G0_2.d has no body")
