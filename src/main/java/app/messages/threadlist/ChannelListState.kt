package app.messages.threadlist

import app.intents.Debouncer
import app.ui.ClickAction

/**
 * Data-class copy() passes the same Debouncer(350L) along, so every emitted state shares one
 * instance.
 */
internal data class ChannelListState(
    val clientId: Int,
    val userId: String,
    val avatar: String,
    val name: String,
    val language: String,
    val sendAsDirectMessages: ClickAction = ClickAction.Idle,
    val notificationMessage: ClickAction = ClickAction.Idle,
    val navigateToHiddenAndArchived: ClickAction = ClickAction.Idle,
    val debouncer: Debouncer = Debouncer(350L)
)
