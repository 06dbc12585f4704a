package app.account

/** Asks the time-zone screen to load the list of zones again. */
object LoadItems : TypingEvent2
