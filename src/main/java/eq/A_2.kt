// The chat theme's sizes (the chat SDK's StreamDimens) under their shrunk name (eq.A_2), with the members the channel rows read: a, a row's vertical padding; c, a channel avatar's size.
package eq

import io.getstream.chat.android.compose.ui.theme.StreamDimens

typealias A_2 = StreamDimens

val A_2.a: Float get() = channelItemVerticalPadding

val A_2.c: Float get() = channelAvatarSize

/** A file thumbnail's start padding (app.actions.AttachmentPreview). */
val A_2.M: Float get() = fileThumbnailStartPadding

/** A file thumbnail's top and bottom padding. */
val A_2.K: Float get() = fileThumbnailTopPadding

/** A file thumbnail's size. */
val A_2.J: Float get() = fileThumbnailSize
