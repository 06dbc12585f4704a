/*
 * What a channel's name text (ChannelNameLambda) reads off the chat theme's formatter, typography and colors: the
 * formatter's title (resolveName), the name's style (textStyle, the theme's bold body) and its color (primary, the
 * high-emphasis text color).
 */
package app.chat.compose2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import channelformat.ChannelNameFormatter
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

internal fun ChannelNameFormatter.resolveName(channel: Channel, currentUser: User?): String =
    getDisplayName(channel, currentUser)

internal val StreamTypography.textStyle: TextStyle
    get() = bodyBold

internal val StreamColors.primary: Color
    get() = textHighEmphasis
