package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Fill of the grey bars of a loading skeleton (theme.PlaceholderColor). */
val PlaceholderBackground: Color = theme.PlaceholderColor

/** Outline of a loading skeleton's card, as of any card (BorderColor). */
val PlaceholderBorder: Color = BorderColor
