package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The chevron at the end of a row that opens something. */
@Composable
fun ChevronIcon(tint: Color, modifier: Modifier = Modifier) {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = modifier, tint = tint)
}
