// Shared icon composables of the app's screens (Java callers reach them as forms.list.ComposeUiKt).
package forms.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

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

/** An icon from [resId] with its description, tinted with a packed Color value: app.icons.IconWithLabel under the name Java callers use. */
@Composable
fun IconWithLabel(resId: Int, modifier: Modifier = Modifier, contentDescription: String? = null, tint: Long) =
    app.icons.IconWithLabel(resId, modifier, contentDescription, tint)

/**
 * The events icon in a 24 dp box with 12 dp padding, tinted with a packed Color value (the callers pass no resource;
 * the one the events page shows).
 */
@Composable
fun PaddedDrawableIcon(modifier: Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
    app.icons.IconWithLabel(2131231129, (modifier ?: Modifier).padding(12.dp).size(24.dp), null, tint)
