/*
 * A class thread's message rows under the names their holders use. MessageViewHolder's row is
 * ScreenContentBinding variant 2 (a card with the text, a file list and a TimeAgo); MessageViewHolder2's is
 * ItemCardBinding variant 1 (the same parts in another order). A tap on the card shows the time, the broadcast
 * marker and the info icon, which HideTimestampCoroutine (or MessageStatusClickListener) hides again.
 */
package chat.list

import android.view.View
import android.view.ViewGroup
import app.binding.ItemCardBinding
import app.ui.content.ScreenContentBinding

/** The row's root (variant 2 roots at layout). */
val ScreenContentBinding.rootLayout: ViewGroup get() = layout

/** The message card, whose tap shows the details. */
val ScreenContentBinding.tertiaryView: View get() = actionView

/** The time the message was written (the TimeAgo). */
val ScreenContentBinding.progressView: View get() = statusView

/** The broadcast marker. */
val ScreenContentBinding.bodyView: View get() = badgeView

/** The info icon. */
val ScreenContentBinding.primaryView: View get() = detailView

/** The time the message was written (the TimeAgo of variant 1). */
internal val ItemCardBinding.timestamp: View get() = fifthView

/** The broadcast marker. */
internal val ItemCardBinding.messageMarker: View get() = sixthView

/** The info icon. */
internal val ItemCardBinding.bInfo: View get() = secondView
