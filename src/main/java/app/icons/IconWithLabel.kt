/*
 * An icon drawn from a drawable resource, tinted with a packed Color value (Color.value as a Long,
 * the form the decompiled callers hand over).
 */
package app.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun IconWithLabel(resId: Int, modifier: Modifier = Modifier, contentDescription: String? = null, tint: Long) {
    Icon(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color(tint.toULong()),
    )
}
