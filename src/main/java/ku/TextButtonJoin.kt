// A text button under the shrunk holder's name (ku.f_2.a, on the stand-in's companion), as the older account page shows
// the user's name with its composer: [text] (in the packed [color], 0 for the button's) inside [contentPadding],
// [onClick] on a tap; [fontSize] keeps the theme's.
package ku

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
fun f_2.Companion.a(
    text: String,
    onClick: Function0<Unit>,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    contentPadding: PaddingValues,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier, contentPadding = contentPadding) {
            Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
