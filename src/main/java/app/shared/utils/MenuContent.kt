/*
 * A documents screen's menu bar (app/documents/ui/ComposeContent.kt kinds 7, 17) in the raw call form (arguments,
 * composer, changed flags, defaults mask): [title] at the start and [actions] at the end of a 56dp row, on
 * [backgroundColor] (packed; none when 0).
 */
package app.shared.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MenuContent(
    title: @Composable () -> Unit,
    modifier: Modifier?,
    backgroundColor: Long,
    elevation: Float,
    navigationIcon: Any?,
    contentColor: Any?,
    actions: ComposableLambda,
    windowInsets: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val background = if (backgroundColor == 0L) Color.Transparent else Color(backgroundColor.toULong())
        Row(
            (modifier ?: Modifier).fillMaxWidth().height(56.dp).background(background),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { title() }
            actions.invoke(currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
