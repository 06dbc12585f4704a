package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the app's theme. */
object ThemeLocals {
    val localColors = staticCompositionLocalOf { AppColors() }
    val localDimens = staticCompositionLocalOf { AppDimens() }

    /** The chat screens' colors and typography (the chat SDK's theme), as app/chat/util3/ChatUtilsKt.kt reads them. */
    val colors: ProvidableCompositionLocal<ThemeColors> get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localColors

    val typography: ProvidableCompositionLocal<ThemeTypography> get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localTypography
}
