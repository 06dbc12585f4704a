/*
 * Picks what to display for an attachment and hands it to kq.m_2.c with a padded, sized modifier.
 * For images it uses the URL passed through the StreamCdnImageResizing read from the composer, and
 * falls back to the upload file. Other types use a value derived from the mime type. The body sits
 * between b0() at the start and t() at the end, and t() runs on both the skip path and the draw
 * path.
 */
package app.actions

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import e0.*
import eq.J
import eq.K
import eq.M
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

abstract class AttachmentPreview {

    companion object {
        /**
         * Shows the image of an image attachment, or the icon of its mime type otherwise.
         */
        @JvmStatic
        fun preview(attachment: Attachment, modifier: Modifier?, composer: e0.k_2?, changed: Int) {
            val composerImpl = composer as e0.o_2
            composerImpl.b0(658761848)
            var i2 = if ((changed and 6) == 0) {
                (if (composerImpl.f(attachment)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (composerImpl.f(modifier)) 32 else 16)
            }
            // Example: changed = 0 with f false for both values gives 2 or 16 = 18, which passes
            // the mask, so A() is consulted. With f true for the attachment the value is 20,
            // masked to 16, so the body runs.
            if ((i2 and 0x13) == 18 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // Only the exact type "image" takes the URL path; any other type, null included,
                // uses the mime type.
                val areEqual = attachment.type == "image"
                composerImpl.Z(-1640750539)
                var data: Comparable<*>?
                if (areEqual) {
                    val url = app.shared.utils.W.G(attachment)
                    data = if (url == null) null else Fk.a_2.e(url, composerImpl.j(eq.h_2.G) as StreamCdnImageResizing)
                    if (data == null) {
                        data = attachment.upload
                    }
                } else {
                    data = kq.v_2.a(attachment.mimeType)
                }
                composerImpl.p(false)
                val dimens = eq.h_2.b
                val startPadding = (composerImpl.j(dimens) as eq.A_2).M
                val verticalPadding = (composerImpl.j(dimens) as eq.A_2).K
                val size = (composerImpl.j(dimens) as eq.A_2).J
                val contentScale: ContentScale = if (areEqual) N0.j_2.a else N0.j_2.b
                kq.m_2.c(
                    data,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.p(modifier, startPadding, verticalPadding, 0f, verticalPadding, 4),
                        size,
                    ),
                    contentScale,
                    composerImpl,
                    48,
                    0,
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.t()
            if (scope != null) {
                // The lambda receives the caller's changed, not the merged i2.
                scope.d = AttachmentRestartLambda(attachment, modifier, changed, 1)
            }
        }
    }
}
