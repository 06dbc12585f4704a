// Compose material3's CardColors under its shrunk name (X), and its constructor from four packed colors (container, content, disabled container, disabled content).
package app.chat.navigation

import androidx.compose.material3.CardColors
import androidx.compose.ui.graphics.Color

typealias X = CardColors

fun X(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    CardColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
