/*
 * A documents screen's top bar (app/documents/ui/ComposeContent.kt kind 11) in the raw call form (arguments, composer,
 * changed flags): [title] and the [actions] slot on [backgroundColor], in [contentColor] (packed; the current content
 * colour when 0), raised [elevation] dp.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TopBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    actions: ComposableLambda,
    navigationIcon: Any?,
    backgroundColor: Color,
    contentColor: Long,
    elevation: Int,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = backgroundColor,
            contentColor = if (contentColor == 0L) LocalContentColor.current else Color(contentColor.toULong()),
            shadowElevation = elevation.dp,
        ) {
            Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { title() }
                actions.invoke(currentComposer, 0)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
