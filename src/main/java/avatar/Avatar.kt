package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A round avatar of [size]: the image at [url] when set, else [name] in [textColor] on [backgroundColor]. */
@Composable
fun Avatar(size: Dp, url: String, name: String, textColor: Color, backgroundColor: Color) =
    AccountIcon(size, name, url, textColor, backgroundColor)
