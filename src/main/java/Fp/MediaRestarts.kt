// Restart lambdas of ChatComposeUtils' media composables under their shrunk names: Fp.c_2 MediaGalleryPage, Fp.d_2
// VideoAttachmentPlayer.
package Fp

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils
import io.getstream.chat.android.models.Attachment

/**
 * Restart lambda: recomposes MediaGalleryPage with the captured arguments, its own Int argument
 * ignored, and changed with bit 0 set passed through e0.w_2.G.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(attachment: Attachment, pagerState: PagerState, page: Int, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.MediaGalleryPage(attachment, pagerState, page, composer, e0.w_2.G(changed or 1)) }

/**
 * Same restart pattern for VideoAttachmentPlayer, reusing the captured nullable modifier and error
 * callback.
 */
@Suppress("UNUSED_PARAMETER")
fun d_2(videoUrl: String?, thumbnailUrl: String?, onPlaybackError: () -> Unit, modifier: Modifier?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.VideoAttachmentPlayer(videoUrl, thumbnailUrl, onPlaybackError, modifier, composer, e0.w_2.G(changed or 1)) }
