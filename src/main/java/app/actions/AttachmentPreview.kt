package app.actions

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamDimens
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

abstract class AttachmentPreview {

    companion object {
        /**
         * Shows the image of an image attachment, or the icon of its mime type otherwise.
         */
        @JvmStatic
        fun preview(attachment: Attachment, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(658761848)
            // Same scheme as the list items: 4 or 2 from f(attachment), then 32 or 16 from
            // f(modifier), each set only when its bits in changed are clear.
            var i2 = if ((changed and 6) == 0) {
                (if (composerImpl.changed(attachment)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // 0x13 keeps bits 0, 1 and 4. 18 means bits 1 and 4 are set and bit 0 is clear.
            if ((i2 and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Only a type exactly equal to "image" counts. The comparison is case-sensitive,
                // and a null type is not an image.
                val areEqual = attachment.type == "image"
                composerImpl.startReplaceGroup(-1640750539)
                var data: Comparable<*>?
                if (areEqual) {
                    val url = app.shared.utils.W.G(attachment)
                    data = if (url == null) null else Fk.a_2.e(url, composerImpl.consume(ChatTheme.localStreamCdnImageResizing) as StreamCdnImageResizing)
                    // Falls back to attachment.upload when there is no URL or e returned null.
                    // data may still be null.
                    if (data == null) {
                        data = attachment.upload
                    }
                } else {
                    data = kq.v_2.a(attachment.mimeType)
                }
                composerImpl.endReplaceGroup()
                val dimens = ChatTheme.localDimens
                val startPadding = (composerImpl.consume(dimens) as StreamDimens).M
                val verticalPadding = (composerImpl.consume(dimens) as StreamDimens).K
                val size = (composerImpl.consume(dimens) as StreamDimens).J
                // The content scale follows the same image test as data.
                val contentScale: androidx.compose.ui.layout.ContentScale = if (areEqual) N0.j_2.a else N0.j_2.b
                kq.m_2.c(
                    data,
                    modifier.padding(start = startPadding.dp, top = verticalPadding.dp, bottom = verticalPadding.dp).size(size.dp),
                    contentScale,
                    composerImpl,
                    48,
                    0,
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the caller's original changed, not i2. If t() returns
                // null, no restart is registered.
                scope.updateScope(AttachmentRestartLambda(attachment, modifier, changed, 1))
            }
        }
    }
}
