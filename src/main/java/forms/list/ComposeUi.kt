// Shared icon composables of the app's screens (Java callers reach them as forms.list.ComposeUiKt).
package forms.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The three-dot "more options" icon of list rows and top bars, tinted and described for accessibility. */
@Composable
fun MoreOptionsIcon(modifier: Modifier?, contentDescription: String?, tint: Color) {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        tint = tint,
    )
}
