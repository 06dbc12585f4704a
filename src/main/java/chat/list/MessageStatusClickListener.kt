/*
 * Handles a tap on a chat message according to message.status. Status 2 sends an
 * OpenFailedMessageOptions event to the view model reached through the adapter. Status 3 animates
 * the timestamp, the optional marker and bInfo into view, then schedules them to hide again. Any
 * other status does nothing. A listener is built for one message, holder and showMarker flag, and
 * the delayed hide runs in the view model's coroutine scope rather than on the view.
 */
package chat.list

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.chat.thread.OpenFailedMessageOptions
import com.branelor.chat.ui.models.MessageUI
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageStatusClickListener(
    private val message: MessageUI,
    private val viewHolder: MessageViewHolder2,
    private val showMarker: Boolean,
    private val viewModel: ChatAdapter2
) : View.OnClickListener {

    init {
        // A holder bound to a different message drops the hide scheduled for the old one.
        pendingHides[viewHolder]?.let { (pending, job) ->
            if (pending != message) { job.cancel(); pendingHides.remove(viewHolder) }
        }
    }

    override fun onClick(view: View) {
        // Status is read at click time from the MessageUI captured when the listener was created,
        // so a holder needs a new listener whenever its message changes.
        when (message.status) {
            2 -> {
                viewModel.viewModel.onEvent(OpenFailedMessageOptions(message))
            }
            3 -> {
                with(viewHolder) {
                    if (message.status != 2) {
                        with(binding) {
                            // The transition has to start before the visibility changes so that
                            // ChangeBounds animates the resulting layout shift of root.
                            TransitionManager.beginDelayedTransition(rootLayout, ChangeBounds())
                            timestamp.isVisible = true
                            if (showMarker) messageMarker.isVisible = true
                            if (message.status != 1) bInfo.isVisible =
                                true
                        }
                        // Hide the details again after three seconds
                        pendingHides[viewHolder]?.second?.cancel()
                        pendingHides[viewHolder] = message to adapter.viewModel.viewModelScope.launch {
                            // delay suspends the coroutine without blocking the main thread, so
                            // the details stay visible for 3000 ms while the UI keeps responding.
                            delay(3000)
                            with(binding) {
                                timestamp.isVisible = false
                                // The marker is only touched when showMarker is set, so a row
                                // without a marker is never changed by this listener.
                                if (showMarker) messageMarker.isVisible = false
                                bInfo.isVisible = false
                            }
                        }.also { job ->
                            // Also on cancellation (the view model cleared), so the map keeps no holder.
                            job.invokeOnCompletion { if (pendingHides[viewHolder]?.second === job) pendingHides.remove(viewHolder) }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    private companion object {
        // Hide scheduled for each holder, with the message it was scheduled for.
        val pendingHides = WeakHashMap<MessageViewHolder2, Pair<MessageUI, Job>>()
    }
}
