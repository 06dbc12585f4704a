package chattheme

import androidx.compose.runtime.ProvidableCompositionLocal
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography

/** The chat theme's composition locals the chat composables read. */
object ThemeLocals {
    @JvmField
    val OWN_BUBBLE_STYLE: ProvidableCompositionLocal<MessageTheme> = ChatTheme.localOwnMessageTheme

    @JvmField
    val OTHER_BUBBLE_STYLE: ProvidableCompositionLocal<MessageTheme> = ChatTheme.localOtherMessageTheme

    @JvmField
    val COMPOSER_THEME: ProvidableCompositionLocal<MessageComposerTheme> = ChatTheme.localComposerTheme

    @JvmField
    val TYPOGRAPHY: ProvidableCompositionLocal<StreamTypography> = ChatTheme.localTypography

    @JvmField
    val COLORS: ProvidableCompositionLocal<StreamColors> = ChatTheme.localColors
}
