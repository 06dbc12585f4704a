package app.chat.ui7

/** The chat query that picks which threads the hidden and archived screen lists (hidden, frozen). */
typealias ThreadTypeFilter = io.getstream.chat.android.models.FilterObject

/** The screen state's one-shot "go back" request (compose-state-events). */
typealias BackAction = app.trigger.OneShotEvent

/** The screen state's one-shot click that carries the thread to open (compose-state-events). */
typealias ClickAction = app.trigger.Trigger
