/*
 * ChatComposables.MediaGalleryFooter under the name and parameters the gallery's footer slot (app/chat/ui2
 * AttachmentListContent.kt) calls it by: the pages and the page shown, the connection, whether the grid of all pages
 * shows, the leading (share) and trailing (gallery) clicks, and the footer's own settings, all left to its defaults
 * (options and campaigns are not the footer's). The footer replaces every setting on its default pass, so the empty
 * modifier, config and slots handed for them are not drawn.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.ConnectionState

@Composable
fun AttachmentMessageList(
    messageId: List<*>,
    pageIndex: Int,
    pageCount: Int,
    connectionState: ConnectionState,
    compact: Boolean,
    onPrimaryAction: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    options: Any?,
    campaigns: Any?,
    modifier: Modifier?,
    elevation: Float,
    transitionId: Long,
    creatorId: Long,
    shape: Dp.l_2?,
    transitionAnimationType: ComposableLambda?,
    popupDelays: ComposableLambda?,
    callInfoCallback: ComposableLambda?,
) {
    val composer = currentComposer
    val unset = m0.c_2.d(0, { _: Any?, _: Any? -> Unit }, composer)
    ChatComposablesClass.MediaGalleryFooter(
        messageId, pageIndex, pageCount, connectionState, compact,
        bt.l_2<Any?, Any?> { onPrimaryAction(it) }, bt.l_2<Any?, Any?> { onSecondaryAction(it) },
        r0.p_2.b, elevation, transitionId, creatorId, shape ?: Dp.l_2(),
        transitionAnimationType ?: unset, popupDelays ?: unset, callInfoCallback ?: unset,
        composer, 0,
    )
}
