package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The radio-style mark at the end of a selectable row: a ring in uncheckedColor, or a ring and a
 * filled dot in checkedColor while checked.
 */
@Composable
fun SelectionIndicator(
    shape: Shape,
    checkedColor: Color,
    uncheckedColor: Color,
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    val color = if (checked) checkedColor else uncheckedColor
    Box(
        modifier = modifier
            .size(20.dp)
            .border(2.dp, color, shape)
            .padding(5.dp)
    ) {
        if (checked) {
            Box(Modifier.fillMaxSize().background(checkedColor, shape))
        }
    }
}
