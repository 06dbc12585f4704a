/*
 * compose-state-events' EventEffect under the shrunk names app/notes/ChatComposables.kt calls: [q] for an event
 * without content, [p] for one that carries content.
 */
package com.launchdarkly.sdk.android

import androidx.compose.runtime.Composable
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent

@Composable
fun q(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) = EventEffect(event, onConsumed, action)

@Composable
fun <T> p(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) =
    EventEffect(event, onConsumed, action)
