/*
 * Draws a bottom navigation label, resolving its text from the destination's resource and
 * switching style and color on selection.
 */
package app.classdetail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.designsystem.AppColors
import app.designsystem.SelectedTextStyles
import app.designsystem.UnselectedTextStyles
import app.navigation.BottomNavItem
import app.ui.text.resolveText

/**
 * The item is destructured, so only its first component, the destination, is read.
 */
val BottomBarItemRenderer: @Composable (Boolean, BottomNavItem) -> Unit = { selected, (destination) ->
    val text = resolveText(destination.labelRes)
    val style: TextStyle = if (selected) SelectedTextStyles.label else UnselectedTextStyles.label
    val color = if (selected) MaterialTheme.colorScheme.primary else AppColors.unselectedLabel
    Text(text = text, color = color, style = style)
}
