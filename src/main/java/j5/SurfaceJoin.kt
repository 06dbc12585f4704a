// Material3's Surface under its shrunk holder (j5.g_2.d), with the caller's composer: [content] on [color] in
// [shape], raised by [elevation] dp (a shadow).
package j5

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
fun g_2.d(
    modifier: Modifier?,
    shape: Shape,
    color: Long,
    contentColor: Long,
    elevation: Float,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape,
            color = Color(color.toULong()),
            contentColor = Color(contentColor.toULong()),
            shadowElevation = elevation.dp,
        ) {
            (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
