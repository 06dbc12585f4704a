package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The selection mark of the time-zone rows: the same mark as app.ui.components.SelectionIndicator. */
@Composable
fun SelectionIndicator(
    shape: Shape,
    selectedColor: Color,
    unselectedColor: Color,
    selected: Boolean,
    modifier: Modifier = Modifier,
) = app.ui.components.SelectionIndicator(shape, selectedColor, unselectedColor, selected, modifier)
