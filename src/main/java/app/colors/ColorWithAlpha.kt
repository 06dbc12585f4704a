// [color] at [alpha] (the documents bars' tinted button fill, app/documents/ui/ComposeContent.kt).
package app.colors

import androidx.compose.ui.graphics.Color

fun colorWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
