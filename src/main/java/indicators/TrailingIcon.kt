/* The arrow at the end of a row or button that leads on to another screen: the chevron the other rows show. */
package indicators

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.ChevronIcon

@Composable
fun TrailingIcon(tint: Color, modifier: Modifier = Modifier) = ChevronIcon(tint, modifier)
