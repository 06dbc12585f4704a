/*
 * The inbox list's one-shot actions as its saved-state restore (app.messages.threadlist.SavedStateRestorer)
 * builds them: a pending value (a count, a message, a channel id) becomes a clicked action, and no
 * value leaves the action idle.
 */
package app.common

import app.ui.ClickAction

@Suppress("UNUSED_PARAMETER")
fun ChannelTitle(value: Any): ClickAction = ClickAction.Clicked

val NoAction: ClickAction get() = ClickAction.Idle
