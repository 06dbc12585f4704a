package app.htmltext

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The divider under a tab row, in the call form TabIndicators uses (Material 3's HorizontalDivider). */
@Composable
fun TabRowDefaults.Divider(modifier: Modifier, thickness: Dp, color: Color) {
    HorizontalDivider(modifier, thickness, color)
}
