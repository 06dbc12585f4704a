// The one-argument click adapter under its shrunk name (X9.P_2), as MessageContentRenderer kind 7 wraps the members
// header's user click in it (kind 10 hands the member's id on); the tree holds it as MentionClickWrapper.
package X9

typealias P_2 = app.globalmessages.ui.MentionClickWrapper

/**
 * The gallery pager's effect (X9.W, a suspend lambda over the effect's scope), as MessageContentRenderer kind 5 keys it
 * on the displayed attachment: held nowhere, and no file constructs kind 5, so running it fails.
 */
@Suppress("UNUSED_PARAMETER")
fun W(
    pagerState: androidx.compose.foundation.pager.PagerState,
    attachment: com.branelor.global.messages.ui.models.BranelorAttachment?,
    continuation: Any?,
): Any = app.chat.ui2.RendererSlotWithoutBody("X9.W", 0)
