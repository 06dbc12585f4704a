// The chat theme's composition locals (the chat SDK's ChatTheme locals) under their shrunk holder (eq.h_2): b, the sizes; c, the text styles; G, the CDN image resizing; f, the component factory.
package eq

import androidx.compose.runtime.ProvidableCompositionLocal
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamDimens
import io.getstream.chat.android.compose.ui.theme.StreamTypography

object h_2 {
    /** The colors (app.actions.AttachmentListItem). */
    @JvmField
    val a: ProvidableCompositionLocal<StreamColors> = ChatTheme.localColors

    @JvmField
    val b: ProvidableCompositionLocal<StreamDimens> = ChatTheme.localDimens

    @JvmField
    val c: ProvidableCompositionLocal<StreamTypography> = ChatTheme.localTypography

    /** The channel rows' last-message preview formatter (kq.e_2). */
    @JvmField
    val s: ProvidableCompositionLocal<io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter> =
        ChatTheme.localMessagePreviewFormatter

    /** The preview's icon factory (kq.f_2): the inline contents the preview text may name. */
    @JvmField
    val n: ProvidableCompositionLocal<kq.f_2> = androidx.compose.runtime.staticCompositionLocalOf { kq.f_2 { emptyMap() } }

    /** The CDN image-resizing setting images are loaded under (app.actions.AttachmentPreview). */
    @JvmField
    val G: ProvidableCompositionLocal<io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing> =
        ChatTheme.localStreamCdnImageResizing

    /** The component factory the channel list's slots draw with (chatlist.ContentLambda). */
    @JvmField
    val f: ProvidableCompositionLocal<d_2> = androidx.compose.runtime.staticCompositionLocalOf { object : d_2 {} }

    /** Whether messages are translated automatically. */
    @JvmField
    val O: ProvidableCompositionLocal<Boolean> = ChatTheme.localAutoTranslationEnabled
}
