package app.theme

import androidx.compose.ui.graphics.Color

/** Greys of the theme: medium for the text of a row that is disabled. */
object GreyColors {
    val medium: Color = theme.AppColors.buttonDisabledText
}
