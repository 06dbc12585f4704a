/*
 * The slot bodies MessageContentRenderer's kinds 1, 3, 5, 6, 8 and 9 build under the shrunk names W and b0_2 (a scaffold's
 * top bar and content, the gallery pager's bar). No file constructs those kinds (only kind 7, the message list's empty
 * content, runs) and no file holds these bodies, so each slot fails when composed, as W does for a kind it has no body
 * of.
 */
package app.chat.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.chat.events.N0_2
import com.branelor.global.messages.ui.models.BranelorAttachment

/** A composable slot (with or without a scope argument) whose body no file holds: composing it fails. */
class RendererSlotWithoutBody(private val name: String, private val kind: Int) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw IllegalStateException("$name has no body of kind $kind")

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/** Kind 1: the kind-3 sheet's body (close, state, retry). */
@Suppress("UNUSED_PARAMETER")
fun W(close: () -> Any?, state: H6.w_2?, retry: () -> Any?, kind: Int): Any = RendererSlotWithoutBody("W", kind)

/** Kind 6: the gallery pager's content (attachments, pager state, picked items). */
@Suppress("UNUSED_PARAMETER")
fun W(attachments: Array<BranelorAttachment>?, pagerState: PagerState, selection: X9.n0_2?, kind: Int): Any =
    RendererSlotWithoutBody("W", kind)

/** Kind 7: a paged list's content (items, picked items, action). */
@Suppress("UNUSED_PARAMETER")
fun W(items: LazyPagingItems<*>?, selection: X9.n0_2?, onAction: (Any?) -> Any?, kind: Int): Any = RendererSlotWithoutBody("W", kind)

/** Kind 13: the selection screen's content (selection bar state, action, item callback). */
@Suppress("UNUSED_PARAMETER")
fun W(model: na.u_2?, onAction: (Any?) -> Any?, onItem: (Any?) -> Any?, kind: Int): Any = RendererSlotWithoutBody("W", kind)

/** Kind 17: the kind-9 screen's content (handler, action, fallback). */
@Suppress("UNUSED_PARAMETER")
fun W(handler: N0_2?, onAction: (Any?) -> Any?, fallback: () -> Any?, kind: Int): Any = RendererSlotWithoutBody("W", kind)

/** Kind 7: the gallery pager's top bar (attachments, action, current page). */
@Suppress("UNUSED_PARAMETER")
fun b0_2(attachments: Array<BranelorAttachment>?, onAction: (Any?) -> Any?, page: State<*>, kind: Int): Any =
    RendererSlotWithoutBody("b0_2", kind)
