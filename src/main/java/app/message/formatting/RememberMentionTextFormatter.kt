package app.message.formatting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamTypography

/**
 * The message thread's text formatter: own messages in [ownTheme]'s text style, others in
 * [otherTheme]'s, mentions clickable ([onMentionClick] gets the user id) in the theme's link colour;
 * [reportFormatting] marks reported messages, [autoTranslation] shows the user's translation.
 */
@Composable
fun rememberMentionTextFormatter(
    reportFormatting: Boolean,
    autoTranslation: Boolean,
    typography: StreamTypography,
    ownTheme: MessageTheme,
    otherTheme: MessageTheme,
    onMentionClick: (String) -> Unit,
): MessageTextFormatter = remember(reportFormatting, autoTranslation, typography, ownTheme, otherTheme, onMentionClick) {
    MessageTextFormatter(
        reportFormatting,
        autoTranslation,
        typography,
        { mine, _ -> if (mine) ownTheme.textStyle else otherTheme.textStyle },
        { mine -> if (mine) ownTheme.linkColor else otherTheme.linkColor },
        MentionDecorator(),
        onMentionClick,
    )
}
