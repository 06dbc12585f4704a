/*
 * Joins of the first commit's DefaultPollAction (its kinds other than 1 and 5, which no built file picks): the shrunk
 * holders' composables it draws with the composer, the message row's id, and the saved message list scroll state.
 * The composables below are held nowhere and no caller shows what they draw: they draw nothing.
 */
package app.globalmessages.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

@Suppress("UNUSED_PARAMETER")
fun Bp.c0_2.p(composer: Composer, changed: Int) = Unit

@Suppress("UNUSED_PARAMETER")
fun Bp.c0_2.x(composer: Composer, changed: Int) = Unit

@Suppress("UNUSED_PARAMETER")
fun wk.b_2.i(composer: Composer, changed: Int) = Unit

@Suppress("UNUSED_PARAMETER")
fun Fk.a_2.a(composer: Composer, changed: Int) = Unit

@Suppress("UNUSED_PARAMETER")
fun app.shared.utils.W.i(composer: Composer, changed: Int) = Unit

/** A message row's message (Or.h_2's a()). */
fun MessageItemState.a(): Message = message

// The message list scroll state (MessagesLazyListState): a its LazyListState, b its offset handler; a's d its scroll position, whose b is
// the first visible row and c that row's scroll offset (j() each one's value).

val MessagesLazyListState.a: LazyListState get() = lazyListState

val MessagesLazyListState.b: Any? get() = messageOffsetHandler

val LazyListState.d: ListScrollPosition get() = ListScrollPosition(this)

class ListScrollPosition(private val state: LazyListState) {
    val b = ListScrollValue { state.firstVisibleItemIndex }
    val c = ListScrollValue { state.firstVisibleItemScrollOffset }
}

class ListScrollValue(private val read: () -> Int) {
    fun j(): Int = read()
}
