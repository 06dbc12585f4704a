package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier

/** Draws [border] around the element; a null border leaves the modifier unchanged. */
fun Modifier.cardBorder(border: BorderStroke?): Modifier = if (border == null) this else this.border(border)
