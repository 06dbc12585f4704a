/* The composition locals app.chat.util6.ChatUtils reads for a message row. */
package chattheme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import attachmentfactory.AttachmentFactory
import chatcomponents.MessageAlignmentProvider
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors

/** The chat theme's colours (the focused message's highlight). */
val LocalChatColors: ProvidableCompositionLocal<StreamColors> get() = ChatTheme.localColors

/**
 * Picks each message row's side; unless a screen provides another, the default puts messages where
 * isMine is true at End and all others at Start.
 */
val LocalMessageAlignmentProvider: ProvidableCompositionLocal<MessageAlignmentProvider> =
    staticCompositionLocalOf { MessageAlignmentProvider.Default }

/**
 * Attachment factories for a message row; the default is an empty list, so none exist unless a
 * screen provides them.
 */
val LocalAttachmentFactories: ProvidableCompositionLocal<List<AttachmentFactory>> = staticCompositionLocalOf { emptyList() }

/**
 * Also defaults to an empty list when nothing is provided.
 */
val LocalPreferredAttachmentFactories: ProvidableCompositionLocal<List<AttachmentFactory>> = staticCompositionLocalOf { emptyList() }
