/*
 * Renders one of two composable bodies depending on kind, with p1 as the composer and p2 as an int
 * flag word. Kind 0 treats target as the gallery activity. It runs F, finishes the activity when
 * qp.a_2.c accepts I().g(), and otherwise provides a value and composes the gallery body built
 * from index and two composition-local reads. Any other kind passes index and target, cast to
 * r0.s_2, to app.util2.V.c.
 */
package app.chat.ui2

import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import Dp.s_2
import androidx.compose.runtime.StaticProvidableCompositionLocal
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator

class PreviewContentLambda(
    val index: Int,
    val kind: Int,
    val target: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        if (kind == 0) {
            // Only T() runs when p2 & 3 equals 2 and A() is true. For example, p2 of 6 gives 2 and
            // may skip, while p2 of 7 gives 3 and always composes.
            if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
            } else {
                val activity = target as MediaGalleryPreviewActivity
                activity.F(composer, 0)
                if (qp.a_2.c(activity.I().g())) {
                    activity.finish()
                } else {
                    val pair = kt.h_2.i(composer)
                    val first = pair.B as Mi.b_2
                    val second = pair.C as androidx.compose.runtime.MutableState<Any?>
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val firstLocalValue = composerImpl.consume(ChatTheme.localDownloadAttachmentUriGenerator) as DownloadAttachmentUriGenerator
                    val secondLocalValue = composerImpl.consume(ChatTheme.localDownloadRequestInterceptor) as DownloadRequestInterceptor

                    var providedValue: X4.n_2? = wi.d0_2.a
                    // Z and p(false) bracket the fallback lookup and run whether or not wi.d0_2.a
                    // was null.
                    composerImpl.startReplaceGroup(-1248812723)
                    if (providedValue == null) {
                        providedValue = app.chat.organization.D_2.s(kq.n_2.a, composerImpl)
                    }
                    composerImpl.endReplaceGroup()

                    val local: StaticProvidableCompositionLocal = kq.n_2.a
                    androidx.compose.runtime.CompositionLocalProvider(local.a(providedValue), androidx.compose.runtime.internal.composableLambda(composerImpl, -1956357752, true, s_2(activity, index, first, second, firstLocalValue, secondLocalValue)), composerImpl, 56)
                }
            }
        } else {
            if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
            } else {
                // target must be an r0.s_2 here, unlike the kind 0 branch, or the cast throws.
                app.util2.V.c(index, 0, composer, target as androidx.compose.ui.Modifier)
            }
        }
    }
}
