// The chat theme's composition locals (the chat SDK's ChatTheme locals) under their shrunk holder (eq.h_2): b, the sizes.
package eq

import androidx.compose.runtime.ProvidableCompositionLocal
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamDimens

object h_2 {
    /** The colors (app.actions.AttachmentListItem). */
    @JvmField
    val a: ProvidableCompositionLocal<StreamColors> = ChatTheme.localColors

    @JvmField
    val b: ProvidableCompositionLocal<StreamDimens> = ChatTheme.localDimens
}
