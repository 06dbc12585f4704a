// Restart lambdas of ChatComposeUtils' composables under shrunk names of Bp: v0_2 DetailsScreenContent, D_2
// MediaAttachmentThumbnail, e_2 StaffScreenContent.
package Bp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils
import details.DetailsUiState
import io.getstream.chat.android.models.Attachment
import staff.StaffUiState

/**
 * Returns a restart lambda that calls DetailsScreenContent again with the captured arguments;
 * changed has bit 0 set before e0.w_2.G, defaults passes through unchanged, and kind is never
 * read.
 */
@Suppress("UNUSED_PARAMETER")
fun v0_2(state: DetailsUiState, navigateBack: () -> Unit, onEvent: (Any?) -> Unit, modifier: r0.p_2?, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.DetailsScreenContent(state, navigateBack, onEvent, modifier, composer, e0.w_2.G(changed or 1), defaults) }

/**
 * Same pattern for MediaAttachmentThumbnail; modifier may be null and is passed on as given.
 */
@Suppress("UNUSED_PARAMETER")
fun D_2(attachment: Attachment, modifier: Modifier?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.MediaAttachmentThumbnail(attachment, modifier, composer, e0.w_2.G(changed or 1)) }

/**
 * The three callbacks are optional and forwarded as they are, null included; the lambda's own Int
 * argument is ignored.
 */
@Suppress("UNUSED_PARAMETER")
fun e_2(state: StaffUiState, onEvent: ((Any?) -> Unit)?, onBack: (() -> Unit)?, onSelect: ((Any?, Any?, Any?) -> Unit)?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.StaffScreenContent(state, onEvent, onBack, onSelect, composer, e0.w_2.G(changed or 1)) }
