/*
 * The effects and checks app/notes/ChatComposables.kt calls: a one-shot state event handled once (HandleEvent), a
 * block run each time the screen resumes (OnResumeEffect), and whether a message counts as the user's own.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.StateEventWithContent
import io.getstream.chat.android.models.Message

/** Runs [action] with the event's content once it is triggered, then [onConsumed]. */
@Composable
fun <T> HandleEvent(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) =
    EventEffect(event, onConsumed, action)

/** Runs [onResume] each time [lifecycleOwner] resumes (the first time included) while this is composed. */
@Composable
fun OnResumeEffect(lifecycleOwner: LifecycleOwner, key: Any?, onResume: () -> Unit) {
    val currentOnResume by rememberUpdatedState(onResume)
    DisposableEffect(lifecycleOwner, key) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** A message is the user's own when the caller says so or when its sender is [userId]. */
fun isOwnMessage(message: Message, isMine: Boolean, userId: String): Boolean = isMine || message.user.id == userId
