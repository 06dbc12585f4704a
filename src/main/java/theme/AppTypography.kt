package theme

import androidx.compose.ui.text.TextStyle
import app.support.AppProviders

/** The app's type scale for screens that read a style without a theme: the chat type scale's body and the text-button label. */
object AppTypography {
    private val typography: ChatTypography by lazy { AppProviders.createTypography() }

    val bodyLarge: TextStyle get() = typography.bodyLarge

    val button: TextStyle get() = TextStyles.button
}
