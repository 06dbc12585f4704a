package theme

import androidx.compose.ui.text.TextStyle
import app.support.AppProviders

/**
 * The text styles of the chat and classroom screens, built by AppProviders.createTypography.
 * The companion serves the default set to screens that read a style without a theme.
 */
data class ChatTypography(
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodyMediumBold: TextStyle,
    val bodySmall: TextStyle,
    val labelMedium: TextStyle,
    val labelMediumBold: TextStyle,
    val labelSmall: TextStyle,
    val labelXSmall: TextStyle,
    val labelXXSmall: TextStyle,
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
) {
    companion object {
        private val default: ChatTypography by lazy { AppProviders.createTypography() }
        val bodyMedium: TextStyle get() = default.bodyMedium
        val bodySmall: TextStyle get() = default.bodySmall
    }
}
