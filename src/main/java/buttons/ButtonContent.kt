// The content a button's row shows while its action runs: the indeterminate progress indicator (the call form of
// U.j1_2.a, modifier and colour first); a null modifier and a 0 colour are not given (the theme's colour).
package buttons

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ButtonContent(modifier: Modifier?, color: Long) =
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (color != 0L) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
    )
