/*
 * The one-shot event effects under the names InterpolatingCurve.ContactsScreen runs them by: a triggered event runs
 * its action once, then its consumed callback (de.palm.composestateevents' NavigationEventEffect).
 */
package app.chat.events

import androidx.compose.runtime.Composable
import de.palm.composestateevents.NavigationEventEffect
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent

@Composable
fun ConsumeEvent(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) =
    NavigationEventEffect(event, onConsumed, action)

@Composable
fun <T> ConsumeEventContent(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) =
    NavigationEventEffect(event, onConsumed, action)
