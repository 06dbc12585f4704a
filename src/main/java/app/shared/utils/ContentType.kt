/*
 * The view model a ScreenEventSender is bound to: its screen state (three values and a one-shot event) and the
 * screen events it takes.
 */
package app.shared.utils

import kotlinx.coroutines.flow.MutableStateFlow

interface ContentType {
    val stateFlow: MutableStateFlow<MemberAddedState>

    fun send(event: ScreenEvent)
}
