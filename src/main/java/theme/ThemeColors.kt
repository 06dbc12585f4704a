/* The chat SDK's theme colors and typography under the names app/chat/util3/ChatUtilsKt.kt reads them by; accent is the primary accent. */
package theme

import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.StreamColors

typealias ThemeColors = StreamColors

typealias ThemeTypography = io.getstream.chat.android.compose.ui.theme.StreamTypography

val StreamColors.accent: Color
    get() = primaryAccent
