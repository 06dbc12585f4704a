// Compose foundation's Column in a compiled call form (G.V.b): [content] is a ColumnScope slot; bits 0-3 of
// [defaults] leave the modifier, arrangement, alignment and scroll at their defaults.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object V {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        extra: Any?,
        flags: Int,
        options: Int,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(
                modifier ?: Modifier,
                verticalArrangement ?: Arrangement.Top,
                horizontalAlignment ?: Alignment.Start,
            ) { content(this as ColumnScope, androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
