/*
 * The lambdas MessageContentRenderer builds under the shrunk package Bp: d0_2 kind 1, a gallery option's tap (kind 0 of
 * the renderer, the options menu): the menu closes and the option goes to onOptionClick with the attachment; x_2 kind 1
 * (the kind-3 sheet's title), n_2 kind 5 (the kind-2 grid's items) and T_2 kind 18 (the kind-8 selection bar) are held
 * nowhere and no file constructs those kinds of the renderer: composing them fails.
 */
package Bp

import app.chat.ui2.RendererSlotWithoutBody
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

fun d0_2(
    kind: Int,
    onDismiss: () -> Any?,
    onOptionClick: (Any?, Any?) -> Any?,
    attachment: Attachment?,
    option: MediaGalleryPreviewOption,
): () -> Unit = {
    check(kind == 1) { "Bp.d0_2 has no body of kind $kind" }
    onDismiss()
    onOptionClick(attachment, option)
}

@Suppress("UNUSED_PARAMETER")
fun x_2(state: H6.w_2?, kind: Int): Any = RendererSlotWithoutBody("Bp.x_2", kind)

@Suppress("UNUSED_PARAMETER")
fun n_2(items: List<*>?, user: User?, onItemClick: (Any?) -> Any?, kind: Int): Any = RendererSlotWithoutBody("Bp.n_2", kind)

@Suppress("UNUSED_PARAMETER")
fun T_2(kind: Int, onAction: (Any?) -> Any?, model: na.u_2?): Any = RendererSlotWithoutBody("Bp.T_2", kind)
