/*
 * The chat SDK's theme (ChatTheme, its colors and typography; the stand-in in stubs/) under the names
 * com/bumptech/glide/ChatUiHelpers.kt reads it by: textPrimary and textSecondary are the high and low emphasis text
 * colors, accent the primary accent, title the third title style.
 */
package chattheme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography

typealias ChatTheme = io.getstream.chat.android.compose.ui.theme.ChatTheme

typealias ChatColors = StreamColors

typealias ChatTypography = StreamTypography

val StreamColors.textPrimary: Color
    get() = textHighEmphasis

val StreamColors.textSecondary: Color
    get() = textLowEmphasis

val StreamColors.accent: Color
    get() = primaryAccent

val StreamTypography.title: TextStyle
    get() = title3
