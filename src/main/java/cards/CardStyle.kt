package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** How a content card is drawn: its outline (null = none), shape, fill and elevation, and its text. */
data class CardStyle(
    val border: BorderStroke?,
    val shape: Shape,
    val containerColor: Color,
    val elevation: Dp,
    val title: String = "",
    val body: String = "",
)
